package com.app.xt.weight.pagecontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mabeijianxi.smallvideorecord2.model.MediaObject

/**
 * 视频录制进度条：整条宽度代表最长录制时长，竖线标出最短录制时长的位置。
 */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxDuration = 0
    private var minTime = 0
    private var mediaObject: MediaObject? = null

    fun setMaxDuration(maxDuration: Int) {
        this.maxDuration = maxDuration
        invalidate()
    }

    fun setMinTime(minTime: Int) {
        this.minTime = minTime
        invalidate()
    }

    /** The recording whose length so far the bar fills in. */
    fun setData(mediaObject: MediaObject?) {
        this.mediaObject = mediaObject
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (4 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val recorded = mediaObject?.duration ?: 0
        if (maxDuration > 0 && recorded > 0) {
            paint.color = Color.RED
            canvas.drawRect(0f, 0f, width.toFloat() * minOf(recorded, maxDuration) / maxDuration, height.toFloat(), paint)
        }
        if (maxDuration > 0 && minTime in 1 until maxDuration) {
            val x = width.toFloat() * minTime / maxDuration
            paint.color = Color.WHITE
            canvas.drawRect(x, 0f, x + resources.displayMetrics.density * 2, height.toFloat(), paint)
        }
    }
}
