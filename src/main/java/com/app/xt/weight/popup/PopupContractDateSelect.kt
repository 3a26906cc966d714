/*
 * A popup anchored to the bottom of the screen lets the user pick a start date and an end date
 * with one shared set of year, month and day wheels. startTime and endTime hold each date as
 * [year, month, day] strings. timeType decides which of the two lists the wheel listeners write
 * into, and which label they rewrite. Tapping a label switches the target, highlights that label
 * and moves the wheels to its stored date. The confirm button checks that start is not after end
 * and not before initStartTime, then passes both label texts to the listener and dismisses.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.app.xt.R
import com.app.xt.uikit.wheel.XTWheelDayPicker
import com.app.xt.uikit.wheel.XTWheelYearPicker
import app.lang.AppSettings
import app.util.getDateOffset
import app.util.setClickListenerWithDelay
import app.util.showToast
import razerdp.basepopup.compat.BasePopupWindow
/**
 * The constructor's initYear/initMonth/initDay become the end label and the last year on the year
 * wheel. The start date comes from getDateOffset.
 */
class PopupContractDateSelect(context: Context, private val initYear: Int, private val initMonth: Int, private val initDay: Int) :
    BasePopupWindow(context) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order. So the initializers
     * of selectListener and timeType below run after initView. Giving them values that initView
     * depends on would overwrite that state.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        initView()
    }

    private lateinit var cancelTv: TextView
    private lateinit var sureTv: TextView
    private lateinit var title2: TextView
    private lateinit var sTime: TextView
    private lateinit var dTime: TextView
    private lateinit var yearWheel: XTWheelYearPicker
    private lateinit var monthWheel: WheelMonthPicker
    private lateinit var dayWheel: XTWheelDayPicker
    private var selectListener: DateSelectListener? = null

    /**
     * The listeners and confirm checks read this field. Only highlightTimeType changes the label
     * colours.
     */
    private var timeType = 0 // 0: 开始时间, 1: 结束时间

    /**
     * Each list holds the date parts split from a label on '/'. A month or day changed by a wheel
     * is zero-padded, e.g. picking month 3 stores "03". Parts are compared with toInt, so padding
     * never changes the order.
     */
    private lateinit var startTime: MutableList<String>
    private lateinit var endTime: MutableList<String>

    /**
     * This is the lower bound for the start date, checked on confirm. It is assigned only when
     * getDateOffset returns non-null.
     */
    private lateinit var initStartTime: String

    /**
     * Stores the year unpadded and rewrites the active side's label. Only onMonthSelected hands
     * the year and month on to the day wheel.
     */
    private fun onYearSelected(picker: WheelPicker, data: Any, position: Int) {
        if (timeType == 0) {
            startTime[0] = data.toString()
            sTime.text = "${data}/${startTime[1]}/${startTime[2]}"
        } else {
            endTime[0] = data.toString()
            dTime.text = "${data}/${endTime[1]}/${endTime[2]}"
        }
    }

    private fun onMonthSelected(picker: WheelPicker, data: Any, position: Int) {
        if (timeType == 0) {
            startTime[1] = if (data.toString().length == 1) "0$data" else data.toString()
            sTime.text = "${startTime[0]}/${startTime[1]}/${startTime[2]}"
            // After the new month is stored, this passes the active side's year and month to the
            // day wheel.
            dayWheel.setYearAndMonth(startTime[0].toInt(), startTime[1].toInt())
        } else {
            endTime[1] = if (data.toString().length == 1) "0$data" else data.toString()
            dTime.text = "${endTime[0]}/${endTime[1]}/${endTime[2]}"
            dayWheel.setYearAndMonth(endTime[0].toInt(), endTime[1].toInt())
        }
    }

    private fun onDaySelected(picker: WheelPicker, data: Any, position: Int) {
        if (timeType == 0) {
            startTime[2] = if (data.toString().length == 1) "0$data" else data.toString()
            sTime.text = "${startTime[0]}/${startTime[1]}/${startTime[2]}"
        } else {
            endTime[2] = if (data.toString().length == 1) "0$data" else data.toString()
            dTime.text = "${endTime[0]}/${endTime[1]}/${endTime[2]}"
        }
    }

    /**
     * Both animations come from AnimationBuilder with the matching AnimationType.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.get().setType(AnimationType.DISMISS).build()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.get().setType(AnimationType.SHOW).create()
    }

    private fun initView() {
        cancelTv = findViewById(R.id.cancel_tv)
        sureTv = findViewById(R.id.sure_tv)
        title2 = findViewById(R.id.title2)
        sTime = findViewById(R.id.s_time)
        dTime = findViewById(R.id.d_time)
        yearWheel = findViewById(R.id.year_wheel)
        monthWheel = findViewById(R.id.month_wheel)
        dayWheel = findViewById(R.id.day_wheel)

        // Only the "en" result of AppSettings.getLanguage2 replaces the title; otherwise the
        // layout's text stays.
        if (AppSettings.getLanguage2() == "en") {
            title2.text = "Date"
        }

        val textColor = ContextCompat.getColor(context, R.color.f_ff0c0f1a)
        yearWheel.setSelectedItemTextColor(textColor)
        monthWheel.setSelectedItemTextColor(textColor)
        dayWheel.setSelectedItemTextColor(textColor)
        // setBackgroundColor
        ContextCompat.getColor(context, com.app.xt.R.color.white).also {
            yearWheel.setBackgroundColor(it)
            monthWheel.setBackgroundColor(it)
            dayWheel.setBackgroundColor(it)
        }
        // setItemTextColor
        ContextCompat.getColor(context, R.color.f_656565).also {
            yearWheel.setItemTextColor(it)
            monthWheel.setItemTextColor(it)
            dayWheel.setItemTextColor(it)
        }


        // 初始化时间
        dTime.text = "${initYear}/${initMonth}/${initDay}"
        // The start label and initStartTime take the same string. Later code splits it on '/' into
        // three integer parts, so it must have that form.
        getDateOffset(-179)?.let {
            sTime.text = it
            initStartTime = it
        }



        // Both labels must be set before this split. For example, "2024/3/5" becomes
        // ["2024","3","5"].
        startTime = sTime.text.toString().split("/").toMutableList()
        endTime = dTime.text.toString().split("/").toMutableList()

        // The year wheel spans from the start year to the end year and opens on the start date,
        // matching timeType 0.
        yearWheel.apply {
            setYearStart(startTime[0].toInt())
            setSelectedYear(startTime[0].toInt())
            setYearEnd(endTime[0].toInt())
        }

        monthWheel.apply {
            setSelectedMonth(startTime[1].toInt())
        }

        dayWheel.apply {
            setSelectedDay(startTime[2].toInt())
            setYearAndMonth(startTime[0].toInt(), startTime[1].toInt())
        }

        cancelTv.setClickListenerWithDelay {
            dismiss()
        }

        // The checks run in order and stop at the first failure, with a toast. They test start
        // after end, then end before start, then start before initStartTime. Example: start
        // 2024/05/10 and end 2024/05/03 share year and month, so the day comparison rejects it
        // with contract_start_no_end_time.
        sureTv.setClickListenerWithDelay {
            // 比对时间 起始比结束大-》reject
            if (startTime[0].toInt() > endTime[0].toInt()) {
                context.getString(R.string.contract_start_no_end_time)
                    .showToast()
                return@setClickListenerWithDelay
            }
            if (startTime[0].toInt() == endTime[0].toInt()) {
                if (startTime[1].toInt() > endTime[1].toInt()) {
                    context.getString(R.string.contract_start_no_end_time)
                        .showToast()
                    return@setClickListenerWithDelay
                }
            }

            if (startTime[0].toInt() == endTime[0].toInt()) {
                if (startTime[1].toInt() == endTime[1].toInt()) {
                    if (startTime[2].toInt() > endTime[2].toInt()) {
                        context.getString(R.string.contract_start_no_end_time)
                            .showToast()
                        return@setClickListenerWithDelay
                    }
                }
            }

            // These are the same comparisons made from the end side, paired with the
            // contract_end_no_start_time message.
            if (endTime[0].toInt() < startTime[0].toInt())
            {
                context.getString(R.string.contract_end_no_start_time)
                    .showToast()
                return@setClickListenerWithDelay
            }

            if (endTime[0].toInt() == startTime[0].toInt()) {
                if (endTime[1].toInt() < startTime[1].toInt()) {
                    context.getString(R.string.contract_end_no_start_time)
                        .showToast()
                    return@setClickListenerWithDelay
                }
            }

            if (endTime[0].toInt() == startTime[0].toInt()) {
                if (endTime[1].toInt() == startTime[1].toInt()) {
                    if (endTime[2].toInt() < startTime[2].toInt()) {
                        context.getString(R.string.contract_end_no_start_time)
                            .showToast()
                        return@setClickListenerWithDelay
                    }
                }
            }

            // 比对时间 开始时间不早于初始开始时间
            initStartTime.split("/").let {
                // Compares the start label part by part with initStartTime. An earlier year is
                // rejected with most_six_data. So is the same year with an earlier month, or the
                // same year and month with an earlier day. Example: start 2024/01/09 against a
                // bound of 2024/01/10 is rejected.
                sTime.text.toString().split("/").let {
                    if (it[0].toInt() < initStartTime.split("/")[0].toInt()
                        || (it[0].toInt() == initStartTime.split("/")[0].toInt()
                                && it[1].toInt() < initStartTime.split("/")[1].toInt())
                        || (it[0].toInt() == initStartTime.split("/")[0].toInt()
                                && it[1].toInt() == initStartTime.split("/")[1].toInt()
                                && it[2].toInt() < initStartTime.split("/")[2].toInt())
                    ) {
                        context.getString(R.string.most_six_data)
                            .showToast()
                        return@setClickListenerWithDelay
                    }
                }
            }

            // The listener gets the label texts, not the lists. An untouched initial end date such
            // as 2024/3/5 is passed unpadded.
            selectListener?.onDateSelected(
                sTime.text.toString(),
                dTime.text.toString()
            )
            dismiss()
        }

        // The start label is highlighted first, to match timeType 0.
        highlightTimeType(0)
        // Switching sides moves all three wheels to the stored date. setSelectedDay comes before
        // setYearAndMonth, the same order used during setup.
        sTime.setClickListenerWithDelay {
            timeType = 0
            highlightTimeType(timeType)
            yearWheel.setSelectedYear(startTime[0].toInt())
            monthWheel.setSelectedMonth(startTime[1].toInt())
            dayWheel.setSelectedDay(startTime[2].toInt())
            dayWheel.setYearAndMonth(startTime[0].toInt(), startTime[1].toInt())
        }

        dTime.setClickListenerWithDelay {
            timeType = 1
            highlightTimeType(timeType)
            yearWheel.setSelectedYear(endTime[0].toInt())
            monthWheel.setSelectedMonth(endTime[1].toInt())
            dayWheel.setSelectedDay(endTime[2].toInt())
            dayWheel.setYearAndMonth(endTime[0].toInt(), endTime[1].toInt())
        }


        // The item listeners are attached last, after every initial wheel selection has been made.
        yearWheel.setOnItemSelectedListener { picker, data, position ->
            onYearSelected(picker, data, position)
        }
        monthWheel.setOnItemSelectedListener { picker, data, position ->
            onMonthSelected(picker, data, position)
        }
        dayWheel.setOnItemSelectedListener { picker, data, position ->
            onDaySelected(picker, data, position)
        }

    }

    // 时间类型切换
    fun highlightTimeType(type: Int) {
        // The active label gets f_ff2061cc and the other gets f_ff0c0f1a. Any type other than 0 or
        // 1 leaves both labels in f_ff0c0f1a.
        sTime.setTextColor(
            ContextCompat.getColor(
                context,
                if (type == 0) R.color.f_ff2061cc else R.color.f_ff0c0f1a
            )
        )
        dTime.setTextColor(
            ContextCompat.getColor(
                context,
                if (type == 1) R.color.f_ff2061cc else R.color.f_ff0c0f1a
            )
        )
    }

    /**
     * This layout must contain every id looked up in initView.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_date_select_contract_layout)
    }

    /**
     * Returns this so it can be chained after construction. Without a listener, confirming still
     * validates and dismisses.
     */
    fun setSelectListener(selectClick: DateSelectListener): PopupContractDateSelect {
        this.selectListener = selectClick
        return this
    }

    /**
     * Start and end arrive as year/month/day strings separated by '/'.
     */
    interface DateSelectListener {
        fun onDateSelected(startTime: String, endTime: String)
    }
}
