/*
 * Shows a labeled opening time and runs a countdown to it in a nested RushDownTimerView.
 * updateCountdown is the entry point: it writes the label, splits the gap between the two given
 * millisecond instants into days, hours, minutes and seconds, loads them into the timer view and
 * starts it. When that child reports its timeout, the view passes it on to whatever listener was
 * set with setOnTimeListener.
 */
package com.app.xt.uikit.opentime

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.extensions.setSafeOnClickListener
import com.app.xt.uikit.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OpenTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var tvOpenTime: TextView
    private lateinit var rushDownTimerView: RushDownTimerView
    private lateinit var rlOpenTime: RelativeLayout
    private val datePattern = "yyyy-MM-dd HH:mm:ss"
    private val dateFormat = SimpleDateFormat(datePattern, Locale.getDefault())

    init {
        initView()
    }

    /**
     * Inflation must come before the findViewById lookups. It runs from init, so every lateinit
     * view is bound before updateCountdown can be called.
     */
    fun initView() {
        inflate(context, R.layout.xt_kit_layout_open_time_view, this)
        tvOpenTime = findViewById(R.id.tvOpenTime)
        rushDownTimerView = findViewById(R.id.rushDownTimerView)
        rlOpenTime = findViewById(R.id.rlOpenTime)
        rlOpenTime.setSafeOnClickListener {

        }
        rushDownTimerView.setTimeViewListener(object : RushDownTimerView.TimeViewListener {
            override fun onTimeout() {
                // If no listener has been set, the timeout is silently dropped.
                timeListener?.onTimeUp()
            }
        })
    }

    @SuppressLint("NewApi")
    fun updateCountdown(systemTime: Long, openTime: Long) {
        // The label shows the opening time to the minute, in the default time zone, using a
        // formatter built on each call.
        tvOpenTime.text =
            "${context.getString(R.string.opem_time)}(${formatTime(openTime, SimpleDateFormat("yyyy-MM-dd HH:mm"))})"
        // 将毫秒转换为秒
        val systemTimeInSeconds = systemTime / 1000
        // Integer division drops sub-second parts, so for example 90061999 ms becomes 90061 s.
        val openTimeInSeconds = openTime / 1000

        // 计算剩余时间（秒）
        val remainingSeconds = (openTimeInSeconds - systemTimeInSeconds).coerceAtLeast(0L)

        // 计算天、时、分、秒
        val secondsPerDay = 24 * 60 * 60
        val secondsPerHour = 60 * 60
        val secondsPerMinute = 60

        // Remaining time is clamped at zero, since setTime rejects negative parts with a
        // RuntimeException. toIntExact throws ArithmeticException if days exceed the Int range.
        val days = Math.toIntExact(remainingSeconds / secondsPerDay)
        // The remainder is below 86400, so it always fits in an Int. For example, 90061 s gives
        // days 1 and remainder 3661, then hours 1, minutes 1, seconds 1.
        var secondsRemainder = (remainingSeconds % secondsPerDay).toInt()

        val hours = secondsRemainder / secondsPerHour
        secondsRemainder %= secondsPerHour

        val minutes = secondsRemainder / secondsPerMinute
        val seconds = secondsRemainder % secondsPerMinute

        // setTime stops any running timer before loading the new digits, so calling
        // updateCountdown again restarts the count instead of adding a second timer.
        rushDownTimerView.setTime(days, hours, minutes, seconds)
        rushDownTimerView.start()
    }

    fun formatTime(milliseconds: Long, format: SimpleDateFormat): String {
        return format.format(Date(milliseconds))
    }

    private var timeListener: TimeListener? = null

    fun setOnTimeListener(timeListener: TimeListener) {
        this.timeListener = timeListener
    }

    interface TimeListener {
        fun onTimeUp()
    }
}
