/*
 * Draws a full background ring and, on top of it, a round-capped arc whose sweep is the stored
 * percentage. The view is redrawn whenever setProgress changes that value.
 */
package com.zenreria.zdzq.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆形进度条：灰色底环 + 粉色进度弧，进度 0..100
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressValue = 0
    /**
     * Six density-independent pixels converted to pixels, for example 18 px at density 3. Both
     * paints and the inset use this value.
     */
    private val strokeWidth = 6f * resources.displayMetrics.density
    private val rect = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The qualified this is needed here: inside apply, a plain strokeWidth would refer to the
        // Paint's own property.
        strokeWidth = this@CircularProgressView.strokeWidth
        color = 0xFFEEEEEE.toInt()
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = 0xFFFF6B9D.toInt()
    }

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped. For example, 150 draws a full ring and -5 draws an empty
        // one.
        progressValue = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insets the oval by half the stroke width. The stroke is centred on the path, so this
        // keeps it inside the padded bounds.
        rect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(rect, 0f, 360f, false, backgroundPaint)
        // Starts at -90 degrees, the top, and sweeps clockwise by progress*360/100. For example,
        // 25 gives a 90-degree arc.
        canvas.drawArc(rect, -90f, progressValue * 360f / 100, false, progressPaint)
    }
}
