package com.almefen.ai.utilities

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView

/**
 * Builds a TextView's text piece by piece: each style call applies to the text appended just
 * before it, and create() puts the result on the view.
 */
class SpanUtils private constructor(private val textView: TextView) {

    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = setSpan(ForegroundColorSpan(color))

    fun setTypeface(typeface: Typeface): SpanUtils = setSpan(TypefaceSpan(typeface))

    /**
     * Makes the last piece tappable, drawn in the given colour, underlined or not.
     */
    fun setClickSpan(color: Int, underline: Boolean, onClick: () -> Unit): SpanUtils =
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })

    fun create(): SpannableStringBuilder {
        textView.text = builder
        // Needed for the click spans to receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        return builder
    }

    private fun setSpan(span: Any): SpanUtils {
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    companion object {
        fun with(textView: TextView): SpanUtils = SpanUtils(textView)
    }
}
