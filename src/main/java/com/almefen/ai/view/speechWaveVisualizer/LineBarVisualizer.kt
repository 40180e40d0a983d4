package com.almefen.ai.view.speechWaveVisualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws the latest speech levels as vertical bars centred on the middle line, newest on the
 * right. setData takes the recognizer's rms (dB, about -2 to 10); reset() clears the bars.
 */
class LineBarVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val levels = ArrayDeque<Float>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setData(rms: Float) {
        // Maps the rms range onto 0..1 of the half height, keeping a thin bar for silence.
        levels.addLast(((rms - MIN_RMS) / (MAX_RMS - MIN_RMS)).coerceIn(MIN_LEVEL, 1f))
        while (levels.size > BAR_COUNT) levels.removeFirst()
        invalidate()
    }

    fun reset() {
        levels.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width.toFloat() / BAR_COUNT
        val barWidth = slot / 2
        val centerY = height / 2f
        val first = BAR_COUNT - levels.size
        levels.forEachIndexed { index, level ->
            val left = (first + index) * slot + (slot - barWidth) / 2
            val halfHeight = level * height / 2
            canvas.drawRect(left, centerY - halfHeight, left + barWidth, centerY + halfHeight, paint)
        }
    }

    private companion object {
        const val BAR_COUNT = 30
        const val MIN_RMS = -2f
        const val MAX_RMS = 10f
        const val MIN_LEVEL = 0.05f
    }
}
