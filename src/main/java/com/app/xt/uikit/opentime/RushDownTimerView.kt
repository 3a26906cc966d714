/*
 * Displays a day/hour/minute/second countdown as eight single-digit TextViews and lowers it by one
 * second per tick. setTime stops any earlier run and loads the digits. start schedules a
 * java.util.Timer whose task posts a message to a Handler, and each message runs tick, which
 * borrows down the digit chain like a mechanical counter. Once counting begins, the state lives
 * only in the TextView text; the Int digit fields just seed it through updateViews. When every
 * digit has run out, finish cancels the timer and calls the TimeViewListener.
 */
package com.app.xt.uikit.opentime

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.app.xt.uikit.R
import java.util.Timer
import java.util.TimerTask

/**
 * 描述：带时间的自定义View
 */
class RushDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These digits hold the split from the last setTime call. updateViews copies them to the
     * TextViews, and tick never reads them.
     */
    private var dayTens: Int = 0//天的十位数字
    private var dayOnes: Int = 0
    private var hourTens: Int = 0
    private var hourOnes: Int = 0
    private var minTens: Int = 0
    private var minOnes: Int = 0
    private var secTens: Int = 0
    private var secOnes: Int = 0

    private lateinit var tvDayDecade: TextView
    private lateinit var tvDayUnit: TextView
    private lateinit var tvHourDecade: TextView
    private lateinit var tvHourUnit: TextView
    private lateinit var tvMinDecade: TextView
    private lateinit var tvMinUnit: TextView
    private lateinit var tvSecDecade: TextView
    private lateinit var tvSecUnit: TextView
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Keeps the day count before the cap of 99, so start can refuse to run for longer spans.
     */
    private var remainingDays: Int = 0 // 用于存储剩余天数
    private var timeViewListener: TimeViewListener? = null

    fun setTimeViewListener(listener: TimeViewListener?) {
        this.timeViewListener = listener
    }

    private val attributes: AttributeSet? = attrs

    init {
        initView()
    }

    fun initView() {
        // The three boolean attributes choose which layout is inflated and all default to false.
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.OpenTimer)
        val isWrapIndex = typedArray.getBoolean(R.styleable.OpenTimer_isWrapIndex, false)
        val normalTextView = typedArray.getBoolean(R.styleable.OpenTimer_normalTextView, false)
        val isFixedIndex = typedArray.getBoolean(R.styleable.OpenTimer_isFixedIndex, false)
        typedArray.recycle()

        // 根据 attrs 中的属性决定加载哪个布局
        if (isFixedIndex) {
            inflate(context, R.layout.xt_kit_layout_count_timer_view_fixed, this)
        } else if (isWrapIndex) {
            inflate(context, R.layout.xt_kit_layout_count_timer_view_wrap, this)
        } else if (normalTextView) {
            inflate(context, R.layout.xt_kit_layout_count_timer_view_normal, this)
        } else {
            inflate(context, R.layout.xt_kit_layout_count_timer_view, this)
        }
        tvHourDecade = findViewById(R.id.tv_hour_decade)
        tvHourUnit = findViewById(R.id.tv_hour_unit)
        tvDayDecade = findViewById(R.id.tv_day_decade)
        tvDayUnit = findViewById(R.id.tv_day_unit)
        tvMinDecade = findViewById(R.id.tv_min_decade)
        tvMinUnit = findViewById(R.id.tv_min_unit)
        tvSecDecade = findViewById(R.id.tv_sec_decade)
        tvSecUnit = findViewById(R.id.tv_sec_unit)
    }

    /**
     * Days above 99 are shown as 99, and any negative or out-of-range part throws
     * RuntimeException. For example, 7 days 23 hours 5 minutes 9 seconds loads digits 0,7 2,3 0,5
     * 0,9.
     */
    fun setTime(day: Int, hour: Int, min: Int, sec: Int) {
        stopTimer()
        remainingDays = day // 存储剩余天数

        val displayDay = if (day > 99) 99 else day // 最多显示两位数

        if ((displayDay < 365) && (hour < 24) && (min < 60) && (sec < 60) && displayDay > -1 && hour > -1 && min > -1 && sec > -1) {
            dayTens = displayDay / 10
            dayOnes = displayDay - dayTens * 10
            hourTens = hour / 10
            hourOnes = hour - hourTens * 10
            minTens = min / 10
            minOnes = min - minTens * 10
            secTens = sec / 10
            secOnes = sec - secTens * 10
        } else {
            throw RuntimeException("Time format is error,please check out your code")
        }
        updateViews()
    }

    /**
     * 开始倒计时
     */
    fun start() {
        if (remainingDays > 99) {
            return // 如果超过99天，不启动倒计时
        }

        // stopTimer and finish null both objects, so after either of them a fresh Timer and task
        // are created here.
        if (timer == null) {
            timer = Timer()
        }
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    handler.sendEmptyMessage(0)
                }
            }
        }
        // With a delay of 0 the first tick fires right away, so the display drops by one second as
        // soon as start is called.
        timer?.schedule(timerTask, 0, 1000)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view. This
     * moves tick, which edits TextViews, off the Timer thread and onto that one.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            tick()
        }
    }

    /**
     * Unlike stopTimer, this also notifies the listener, and it is reached only from tick when the
     * count hits zero.
     */
    fun finish() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null

        }
        if (timer != null) {
            timer!!.cancel()
            timer = null

        }

        if (timeViewListener != null) {
            timeViewListener?.onTimeout()
        }
    }

    /**
     * Each decrement returns true only when its digit went below zero and wrapped, and that wrap
     * triggers a borrow from the next digit. For example, 00:00:10 becomes 00:00:09: the seconds
     * unit wraps to 9, then the seconds tens digit goes from 1 to 0 with no further borrow.
     */
    fun tick(): Boolean {
        if (decrementWrapAt9(tvSecUnit)) {
            if (decrementWrapAt5(tvSecDecade)) {
                if (decrementWrapAt9(tvMinUnit)) {
                    if (decrementWrapAt5(tvMinDecade)) {
                        if (decrementWrapAt9(tvHourUnit)) {
                            if (decrementWrapAt2(tvHourDecade)) {
                                // After the hour tens digit wraps to 2, forcing the unit to 3
                                // makes the hours read 23 rather than 29.
                                tvHourUnit.text = "3"
                                if (decrementWrapAt9(tvDayUnit)) {
                                    // The day tens digit wrapping means every digit was already
                                    // zero, so the display is reset to all zeros and the countdown
                                    // ends.
                                    if (decrementWrapAt2(tvDayDecade)) {
                                        tvDayDecade.text = "0"
                                        tvDayUnit.text = "0"
                                        tvHourDecade.text = "0"
                                        tvHourUnit.text = "0"
                                        tvMinDecade.text = "0"
                                        tvMinUnit.text = "0"
                                        tvSecDecade.text = "0"
                                        tvSecUnit.text = "0"
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The digit is parsed from the TextView text and wraps to 5, which suits the tens digit of
     * minutes and seconds.
     */
    fun decrementWrapAt5(tv: TextView): Boolean {
        val tvInt = tv.text.toString().toInt()
        val newValue = tvInt - 1
        if (newValue < 0) {
            tv.text = "5"
            return true
        } else {
            tv.text = newValue.toString()
        }
        return false
    }

    fun decrementWrapAt9(tv: TextView): Boolean {
        val tvInt = tv.text.toString().toInt()
        val newValue = tvInt - 1
        if (newValue < 0) {
            tv.text = "9"
            return true
        } else {
            tv.text = newValue.toString()
        }
        return false
    }

    /**
     * Hour tens digits wrap to 2. For the day tens digit the wrapped value is overwritten at once,
     * because a wrap there ends the count.
     */
    fun decrementWrapAt2(tv: TextView): Boolean {
        val tvInt = tv.text.toString().toInt()
        val newValue = tvInt - 1
        if (newValue < 0) {
            tv.text = "2"
            return true
        } else {
            tv.text = newValue.toString()
        }
        return false
    }

    /**
     * 停止倒计时
     **/
    fun stopTimer() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

    }

    /**
     * Only setTime calls this; during counting, tick edits the TextViews directly.
     */
    fun updateViews() {
        tvDayDecade.text = dayTens.toString()
        tvDayUnit.text = dayOnes.toString()
        tvHourDecade.text = hourTens.toString()
        tvHourUnit.text = hourOnes.toString()
        tvMinDecade.text = minTens.toString()
        tvMinUnit.text = minOnes.toString()
        tvSecDecade.text = secTens.toString()
        tvSecUnit.text = secOnes.toString()
    }

    interface TimeViewListener {
        fun onTimeout()
    }
}
