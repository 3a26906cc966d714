/*
 * Shows a bottom popup with year, month and day wheels, which open on the date given to the
 * constructor. The wheels are tied together through listeners. A month change updates the day
 * wheel and the stored currentMonth, and a year change then reuses that stored month, so the day
 * range follows both. Confirming passes the three current values and the popup to the registered
 * SelectListener, while cancelling dismisses.
 */
package com.app.xt.uikit.daterangepicker

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.app.xt.uikit.R
import com.app.xt.uikit.wheel.XTWheelDayPicker
import com.app.xt.uikit.wheel.XTWheelYearPicker
import razerdp.basepopup.compat.BasePopupWindow

/**
 * The three selected values are only the starting positions of the wheels. They are applied once
 * in initViews and never read again.
 */
class PopupDateRangePicker(
    context: Context,
    private val selectedYear: Int,
    private val selectedMonth: Int,
    private val selectedDay: Int
) : BasePopupWindow(context) {

    private lateinit var cancelTv: TextView
    private lateinit var sureTv: TextView
    private lateinit var yearWheel: XTWheelYearPicker
    private lateinit var monthWheel: WheelMonthPicker
    private lateinit var dayWheel: XTWheelDayPicker
    /**
     * This stays null until setOnSelectListener is called, so until then the confirm button does
     * nothing.
     */
    private var selectListener: SelectListener? = null

    init {
        setPopupGravity(Gravity.BOTTOM)
        initViews()
    }

    // Initialised after the views are set up, overriding any value set by the listeners meanwhile
    private var currentMonth = selectedMonth

    private fun initViews() {
        cancelTv = findViewById(R.id.cancel_tv)
        sureTv = findViewById(R.id.sure_tv)
        yearWheel = findViewById(R.id.year_wheel_uikit)
        monthWheel = findViewById(R.id.month_wheel_uikit)
        dayWheel = findViewById(R.id.day_wheel_uikit)
        // The data is cast to Int, which assumes the month wheel reports its months as Int values.
        // The month is stored so that a later year change can rebuild the days for the same month.
        monthWheel.setOnItemSelectedListener { picker, data, position ->
            // 更新月份变化的处理逻辑
            dayWheel.setMonth(data as Int)
            currentMonth = data
        }
        // The year wheel reports only the year, so the last stored month is passed along to build
        // the day list for that year and month.
        yearWheel.setOnItemSelectedListener { picker, data, position ->
            // 更新年份变化的处理逻辑
            dayWheel.setYearAndMonth(data as Int, currentMonth)
        }
        // 设置字体颜色
        val primaryColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
        yearWheel.setSelectedItemTextColor(primaryColor) // 选中的年份颜色
        monthWheel.setSelectedItemTextColor(primaryColor) // 选中的月份颜色
        dayWheel.setSelectedItemTextColor(primaryColor) // 选中的日期颜色
        // 设置背景颜色
        val bgColor = ContextCompat.getColor(context, R.color.backgroundPrimaryColor)
        yearWheel.setBackgroundColor(bgColor) // 年份选择器背景颜色
        monthWheel.setBackgroundColor(bgColor) // 月份选择器背景颜色
        dayWheel.setBackgroundColor(bgColor) // 日期选择器背景颜色

        val textColor = ContextCompat.getColor(context, R.color.textTertiaryColor)
        yearWheel.setItemTextColor(textColor)
        monthWheel.setItemTextColor(textColor)
        dayWheel.setItemTextColor(textColor)

        // The wheels are preset after their listeners are attached.
        yearWheel.setSelectedYear(selectedYear)
        monthWheel.setSelectedMonth(selectedMonth)
        dayWheel.setSelectedDay(selectedDay)

        cancelTv.setOnClickListener { dismiss() }
        // Confirming does not dismiss the popup. The listener receives the popup so that it can
        // dismiss it itself.
        sureTv.setOnClickListener {
            selectListener?.onDateSelected(
                yearWheel.currentYear,
                monthWheel.currentMonth,
                dayWheel.currentDay,
                this
            )
        }
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.DISMISS_TYPE)
            .buildDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW_TYPE)
            .buildShow()
    }

    /**
     * Returns this so that registration can be chained after the constructor, and a second call
     * replaces the earlier listener.
     */
    fun setOnSelectListener(selectClick: SelectListener): PopupDateRangePicker {
        this.selectListener = selectClick
        return this
    }

    /**
     * initViews looks up cancel_tv, sure_tv and the three wheel ids in this layout.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_date_range_picker_popup)
    }

    interface SelectListener {
        fun onDateSelected(year: Int, month: Int, day: Int, popup: PopupDateRangePicker)
    }
}
