/*
 * Shows a target opening time as a formatted date line plus a countdown. updateTime writes the
 * formatted target and splits the remaining seconds into days, hours, minutes and seconds for the
 * RushDownTimerView, then starts it. When that timer reports finish, the event is passed on to the
 * listener set by setOnTimeListener. Views are found once in initView during construction, so the
 * lateinit fields are ready as soon as the constructor returns.
 */
package com.app.xt.weight.pagecontrol

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.xt.R
import app.format.DateUtils
import app.util.setClickListenerWithDelay
import java.text.SimpleDateFormat

class OpenTimeView : FrameLayout {
    lateinit var tvOpenTime: TextView
    lateinit var rushDownTimerView: RushDownTimerView
    lateinit var rlOpenTime: RelativeLayout

    private var timeListener: OnTimeFinishListener? = null
    interface OnTimeFinishListener {
        fun onTimeFinished()
    }

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    fun initView() {
        inflate(context, R.layout.view_opentime, this)
        tvOpenTime = findViewById(R.id.tvOpenTime)
        rushDownTimerView = findViewById(R.id.rushDownTimerView)
        rlOpenTime = findViewById(R.id.rlOpenTime)
        rlOpenTime.setClickListenerWithDelay {
        }
        // If no listener has been set yet, the finish event is dropped.
        rushDownTimerView.setTimeViewListener(object : RushDownTimerView.TimeViewListener{
            override fun onFinish() {
                timeListener?.onTimeFinished()
            }
        })
    }

    /**
     * @param systemTime 当前时间
     * @param openTime 目标时间（毫秒）
     */
    @SuppressLint("NewApi")
    fun updateTime(systemTime: Long, openTime: Long) {
        tvOpenTime.text =
            context.getString(R.string.trading_page_rush_news_time) + ": " + DateUtils.formatMillis(
                openTime,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        // Both times are cut to whole seconds before subtracting, then each remainder peels off
        // one unit. For 90061 seconds: days=1 with day=3661, hours=1 with hours-remainder 61, then
        // minutes=1 and seconds=1.
        val seconds = (openTime / 1000 - systemTime / 1000)
        val day = seconds % 86400
        val hours = day % 3600
        val mm = hours % 60
        // toIntExact throws ArithmeticException if a part does not fit in an Int.
        rushDownTimerView.setTime(
            Math.toIntExact(seconds / 86400),
            Math.toIntExact(day / 3600),
            Math.toIntExact(hours / 60),
            Math.toIntExact(mm)
        )
        rushDownTimerView.start()
    }


    fun setOnTimeListener(timeListener : OnTimeFinishListener) {
        this.timeListener = timeListener
    }
}
