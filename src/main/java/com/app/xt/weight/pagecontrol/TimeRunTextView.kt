package com.app.xt.weight.pagecontrol

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 倒计时文本：每秒刷新剩余时间，走完时通知监听。
 * type "1" 显示秒数，"2" 显示 mm:ss，其余（如 "3"）显示 HH:mm:ss。
 */
class TimeRunTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface TimeViewListener {
        fun onFinish()
        fun onTick()
    }

    interface TimeListener {
        fun onTimeEnd()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var leftSeconds = 0L
    private var type = "3"
    private var viewListener: TimeViewListener? = null
    private var timeListener: TimeListener? = null

    private val tick = object : Runnable {
        override fun run() {
            leftSeconds--
            showTime()
            if (leftSeconds <= 0) {
                viewListener?.onFinish()
                timeListener?.onTimeEnd()
            } else {
                viewListener?.onTick()
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun setTimeViewListener(listener: TimeViewListener) {
        viewListener = listener
    }

    fun setTimeViewListener(listener: TimeListener) {
        timeListener = listener
    }

    /** 从 seconds 秒开始倒数。 */
    fun startTimer(seconds: Long, type: String) {
        handler.removeCallbacks(tick)
        this.type = type
        leftSeconds = seconds.coerceAtLeast(0)
        showTime()
        if (leftSeconds > 0) handler.postDelayed(tick, 1000)
    }

    fun startCountDown(seconds: Long, type: String) = startTimer(seconds, type)

    fun stopTimer() {
        handler.removeCallbacks(tick)
    }

    fun cancelCountDown() = stopTimer()

    private fun showTime() {
        val s = leftSeconds.coerceAtLeast(0)
        text = when (type) {
            "1" -> "${s}s"
            "2" -> String.format("%02d:%02d", s / 60, s % 60)
            else -> String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
