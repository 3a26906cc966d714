/*
 * Shows a countdown as eight single-digit TextViews (tens and units for days, hours, minutes and
 * seconds) and lowers it by one second per tick. setTime splits the values into digit fields and
 * writes them to the views. start schedules a Timer whose task posts a message to TimerHandler, so
 * tick runs on the handler's looper thread rather than the Timer thread. tick uses the view texts
 * as the live state, and when every digit wraps it zeroes the display and calls stop, which
 * cancels the timer and notifies the listener.
 */
package com.app.xt.weight.pagecontrol

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.xt.R
import java.util.Timer
import java.util.TimerTask

class RushDownTimerView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // days
    private var dayDecade = 0 // 0-9
    private var dayUnit = 0
    // hour
    private var hourDecade = 0
    private var hourUnit = 0
    // min
    private var minDecade = 0
    private var minUnit = 0
    // second
    private var secDecade = 0
    private var secUnit = 0
    /**
     * Unclamped day count from setTime; start refuses to run when it is above 99, even though the
     * display is clamped to 99.
     */
    private var totalDays = 0    // total days
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var timeViewListener: TimeViewListener? = null
    private lateinit var dayDecadeView: TextView
    private lateinit var dayUnitView: TextView
    private lateinit var hourDecadeView: TextView
    private lateinit var hourUnitView: TextView
    private lateinit var minDecadeView: TextView
    private lateinit var minUnitView: TextView
    private lateinit var secDecadeView: TextView
    private lateinit var secUnitView: TextView


    private val handler = TimerHandler()

    @SuppressLint("HandlerLeak")
    inner class TimerHandler() : Handler() {
        override fun handleMessage(msg: Message) {
            tick()
        }
    }

    init {
        initViews()
    }

    /**
     * invoke after every 1s
     * @return always false
     */
    fun tick(): Boolean {
        // A digit is decremented only if the digit below it wrapped, because && stops at the first
        // false. Example: 00d 01h 00m 00s gives seconds units 0→9, seconds tens 0→5, minutes units
        // 0→9, minutes tens 0→5, then hours units 1→0 returns false, leaving 00d 00h 59m 59s. When
        // hours tens wraps, hours units is forced to 3, so hours restart at 23.
        if (decrementWithWrapAt9(secUnitView)
            && decrementWithWrapAt5(secDecadeView)
            && decrementWithWrapAt9(minUnitView)
            && decrementWithWrapAt5(minDecadeView)
            && decrementWithWrapAt9(hourUnitView)
            && decrementWithWrapAt2(hourDecadeView).also { if (it) hourUnitView.text = "3" }
            && decrementWithWrapAt9(dayUnitView)
            && decrementWithWrapAt2(dayDecadeView)
        ) {
            // Reached only when all eight digits wrapped, meaning the display was all zeros before
            // this tick; the wrapped values are overwritten with zeros.
            dayDecadeView.text = "0"
            dayUnitView.text = "0"
            hourDecadeView.text = "0"
            hourUnitView.text = "0"
            minDecadeView.text = "0"
            minUnitView.text = "0"
            secDecadeView.text = "0"
            secUnitView.text = "0"

            stop()
        }
        return false
    }

    fun stopTimers() {
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
        timer = null
    }

    fun initViews() {
        val attributeArray =
            context.obtainStyledAttributes(attrs, R.styleable.TicketTimer)
        // Indices 0, 1 and 2 of the TicketTimer styleable pick the layout: index 0 wins over 1 and
        // 1 over 2, and a default layout is used when none is set.
        val isAlipayStyle = attributeArray.getBoolean(1, false)
        val isIconStyle = attributeArray.getBoolean(2, false)
        val isMeiTuanStyle =
            attributeArray.getBoolean(0, false)
        attributeArray.recycle()
        var childViewId = 2131624541
        if (isMeiTuanStyle) {
            childViewId = 2131624547
        } else if (isAlipayStyle) {
            childViewId = 2131624543
        } else if (isIconStyle) {
            childViewId = 2131624542
        }
        // Inflates the chosen layout into this LinearLayout; every such layout must contain all
        // eight digit ids looked up below.
        View.inflate(context, childViewId, this)
        hourDecadeView = findViewById(R.id.tv_hour_decade)
        hourUnitView = findViewById(R.id.tv_hour_unit)
        dayDecadeView = findViewById(R.id.tv_day_decade)
        dayUnitView = findViewById(R.id.tv_day_unit)
        minDecadeView = findViewById(R.id.tv_min_decade)
        minUnitView = findViewById(R.id.tv_min_unit)
        secDecadeView = findViewById(R.id.tv_sec_decade)
        secUnitView = findViewById(R.id.tv_sec_unit)
    }

    /**
     * decrease every (0-5)
     * @param tv
     * @return whether triggered on border
     */
    fun decrementWithWrapAt5(tv: TextView): Boolean {
        // Throws NumberFormatException if the text is not an integer. Example: "0" becomes -1, so
        // the text is set to "5" and true tells the caller to borrow from the next digit.
        var number = tv.text.toString().toInt()
        number -= 1
        if (number < 0) {
            number = 5
            tv.text = number.toString() + ""
            return true
        }
        tv.text = number.toString() + ""
        return false
    }

    /**
     * decrease every (0-9)
     * @param tv
     * @return whether triggered on border
     */
    fun decrementWithWrapAt9(tv: TextView): Boolean {
        var number = tv.text.toString().toInt()
        number -= 1
        if (number < 0) {
            number = 9
            tv.text = number.toString() + ""
            return true
        }
        tv.text = number.toString() + ""
        return false
    }

    /**
     * decrease every (0-2)
     * @param tv
     * @return whether triggered on border
     */
    fun decrementWithWrapAt2(tv: TextView): Boolean {
        var number = tv.text.toString().toInt()
        number -= 1
        if (number < 0) {
            number = 2
            tv.text = number.toString() + ""
            return true
        }
        tv.text = number.toString() + ""
        return false
    }

    /**
     * set time to be displayed
     */
    fun setTime(mDay: Int, hour: Int, min: Int, sec: Int) {
        // Cancels any running countdown, so start must be called again after setting a new time.
        stopTimers()
        totalDays = mDay
        var day = mDay
        if (day > 99) day = 99
        if (day >= 365 || hour >= 24 || min >= 60 || sec >= 60) {
            throw RuntimeException("Time format is error,please check out your code")
        } else if (day < 0 || hour < 0 || min < 0 || sec < 0) {
            throw RuntimeException("Time format is error,please check out your code")
        }
        // Example: setTime(3, 14, 7, 45) gives digit pairs 0 3, 1 4, 0 7 and 4 5; a day value of
        // 150 is shown as 99.
        dayDecade = day / 10
        dayUnit = day - dayDecade * 10
        hourDecade = hour / 10
        hourUnit = hour - hourDecade * 10
        minDecade = min / 10
        minUnit = min - minDecade * 10
        secDecade = sec / 10
        secUnit = sec - secDecade * 10
        updateViews()
    }

    /**
     * start timer
     */
    fun start() {
        if (totalDays > 99) return
        if (timerTask != null) return
        // A cancelled Timer cannot be reused, so stopTimers nulls both fields and this recreates
        // them. Calling start again while a task is scheduled does nothing.
        if (timer == null) timer = Timer()
        if (timerTask == null) timerTask = object : TimerTask() {
            override fun run() {
                handler.sendEmptyMessage(0)
            }
        }
        // Delay 0 runs the first tick at once, so the display drops one second as soon as start is
        // called, then again every 1000 ms.
        timer?.schedule(timerTask, 0, 1000)
    }

    fun stop() {
        stopTimers()
        // The listener is notified after cancelling, whether stop came from tick or from a direct
        // call.
        if (null != timeViewListener) timeViewListener?.onFinish()
    }

    /**
     * update display
     */
    fun updateViews() {
        dayDecadeView.text = dayDecade.toString() + ""
        dayUnitView.text = dayUnit.toString() + ""
        hourDecadeView.text = hourDecade.toString() + ""
        hourUnitView.text = hourUnit.toString() + ""
        minDecadeView.text = minDecade.toString() + ""
        minUnitView.text = minUnit.toString() + ""
        secDecadeView.text = secDecade.toString() + ""
        secUnitView.text = secUnit.toString() + ""
    }

    fun setTimeViewListener(timeViewListener: TimeViewListener?) {
        this.timeViewListener = timeViewListener
    }

    interface TimeViewListener {
        fun onFinish()
    }
}
