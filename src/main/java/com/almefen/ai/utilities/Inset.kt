package com.almefen.ai.utilities

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import kotlin.math.max

/**
 * Pads a screen's root by the system bars on the chosen sides, on top of the padding it already
 * has; screens drawn behind the bars use it to keep their content clear of them.
 */
object Inset {

    fun View.addSystemWindowInsetToPadding(
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        applyInsetsToPadding(this, left, top, right, bottom, false)
    }

    /**
     * As addSystemWindowInsetToPadding, but the bottom also makes room for the keyboard while it
     * is shown.
     */
    fun addSystemWindowInsetToPaddingWithKeyboardAdjustment(
        view: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        applyInsetsToPadding(view, left, top, right, bottom, true)
    }

    private fun applyInsetsToPadding(
        view: View,
        left: Boolean,
        top: Boolean,
        right: Boolean,
        bottom: Boolean,
        withKeyboard: Boolean
    ) {
        val initialLeft = view.paddingLeft
        val initialTop = view.paddingTop
        val initialRight = view.paddingRight
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = if (withKeyboard) windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            v.updatePadding(
                left = initialLeft + if (left) bars.left else 0,
                top = initialTop + if (top) bars.top else 0,
                right = initialRight + if (right) bars.right else 0,
                bottom = initialBottom + if (bottom) max(bars.bottom, keyboard) else 0
            )
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
