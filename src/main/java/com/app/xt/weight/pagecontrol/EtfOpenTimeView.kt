/*
 * Shows an opening time and a countdown to it, and reports when the countdown ends. Construction
 * inflates the layout into this frame and wires the countdown's onFinish to the listener's
 * onTimeout. Because the listener is read only when onFinish fires, setOnTimeListener may be
 * called afterwards. updateTime formats the opening time in the device's time zone with its UTC
 * offset, splits the remaining seconds into parts and starts the countdown.
 */
package com.app.xt.weight.pagecontrol

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.format.DateUtils
import app.util.setClickListenerWithDelay
import com.app.xt.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EtfOpenTimeView: FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private lateinit var tvOpenTime: TextView
    private lateinit var rushDownTimerView: RushDownTimerView
    private lateinit var rlOpenTime: RelativeLayout
    private var listener: OnTimeListener? = null

    private fun initView() {
        inflate(context, 2131624548, this)
        tvOpenTime = findViewById(R.id.tvOpenTime)
        rushDownTimerView = findViewById(R.id.rushDownTimerView)
        rlOpenTime = findViewById(R.id.rlOpenTime)
        rlOpenTime.setClickListenerWithDelay {
        }

        rushDownTimerView.setTimeViewListener(object : RushDownTimerView.TimeViewListener {
            override fun onFinish() {
                listener?.onTimeout()
            }
        })
    }

    @SuppressLint("NewApi")
    fun updateTime(systemTime: Long, openTime: Long) {

        // Formats in the device's default time zone. The UTC calendar below only supplies the
        // current instant, so the offset text comes from sdf2's default zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getDefault()
        val tz: TimeZone = TimeZone.getTimeZone("UTC")
        val calendar: Calendar = Calendar.getInstance(tz, Locale.getDefault())
        val sdf2 = SimpleDateFormat("Z")
        val current: Date = calendar.time
        // Pattern Z yields a sign and four digits, such as +0530, which splits into +05 and 30 and
        // becomes +05:30.
        val zone = sdf2.format(current)
        val zoneHH: String = zone.substring(0, 3)
        val zoneMM: String = zone.substring(3, 5)
        val zoneText = "$zoneHH:$zoneMM"

        tvOpenTime.text = "${context.getString(2132020087)}: ${DateUtils.formatMillis(openTime, sdf)} (UTC$zoneText)"
        // split the remaining seconds into days, hours, minutes and seconds
        val left = openTime/1000 - systemTime/1000
        // For left = 90061: dayLeft = 3661 and day = 1, then hour = 1, hourLeft = 61, minute = 1
        // and second = 1. If openTime is before systemTime, left is negative, and Kotlin's
        // truncating / and % make every part zero or negative.
        val dayLeft = left % 86400
        // toIntExact throws ArithmeticException if a part does not fit in an Int.
        val day = Math.toIntExact(left / 86400)
        val hour = Math.toIntExact(dayLeft / 3600)
        val hourLeft = dayLeft % 3600
        val minute = Math.toIntExact(hourLeft / 60)
        val second = Math.toIntExact(hourLeft % 60)
        rushDownTimerView.setTime(day, hour, minute, second)
        rushDownTimerView.start()
    }

    fun setOnTimeListener(timeListener: OnTimeListener) {
        this.listener = timeListener
    }

    interface OnTimeListener {
        fun onTimeout()
    }

}
