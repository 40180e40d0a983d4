package com.almefen.ai.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base of the app's dialogs: a see-through window as wide as the screen, so each
 * dialog's own layout draws the card.
 */
abstract class BaseDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
