/*
 * Bottom-anchored popup with three wheels for picking a year, month and day, starting at the
 * constructor's date. The initializer finds and wires the views through initView and then records
 * the starting month. Changing the month or the year pushes the new values into the day wheel.
 * selectedMonth holds the latest month, so a change of year can be paired with it. The confirm
 * button passes the wheels' current values and the popup itself to the listener from
 * setSelectClickListener but does not dismiss the popup, so closing it is left to that listener.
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
import app.ui.extensions.setSafeOnClickListener
import com.app.xt.R
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.app.xt.uikit.wheel.XTWheelDayPicker
import com.app.xt.uikit.wheel.XTWheelYearPicker
import razerdp.basepopup.compat.BasePopupWindow

class PopupTradeTimeSelect(context: Context,private val year: Int,private val month:Int,private val day:Int) : BasePopupWindow(context) {

    /**
     * Latest month picked on the month wheel, read by the year listener; it stays 0 until the
     * initializer copies month into it.
     */
    private var selectedMonth = 0

    /**
     * Slides out toward the bottom, matching the bottom gravity set in the initializer, while the
     * show animation slides in from the bottom.
     */
    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation().withTranslation(AnimationType.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.asAnimation().withTranslation(AnimationType.FROM_BOTTOM).toShow()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_trade_date_select_layout)
    }

    init {
        popupGravity = Gravity.BOTTOM
        initView()
        // Set after initView, so a change of year is paired with the starting month even if the
        // month wheel has not reported a selection yet.
        selectedMonth = month
    }

    fun initView() {
        cancelTv = findViewById(R.id.cancel_tv)
        sureTv = findViewById(R.id.sure_tv)
        yearWheel = findViewById(R.id.year_wheel)
        monthWheel = findViewById(R.id.month_wheel)
        dayWheel = findViewById(R.id.day_wheel)
        // Items are cast to Int, so a wheel item of any other type throws ClassCastException. The
        // day wheel is updated so its days follow the chosen month.
        monthWheel.setOnItemSelectedListener { picker, data, position ->
            dayWheel.setMonth(data as Int)
            selectedMonth = data
        }
        // Takes the month from selectedMonth rather than from the month wheel, so the day wheel
        // gets the last month the month listener saw.
        yearWheel.setOnItemSelectedListener { picker, data, position ->
            dayWheel.setYearAndMonth(data as Int, selectedMonth)
            "initView: $data $position"
        }

        // Three colors from resources: one for the selected item's text, one for the wheel
        // background and one for the other items' text.
        val currentSelectedTextColor = ContextCompat.getColor(context, R.color.text_1E2127)
        val currentBgColor =
            ContextCompat.getColor(context, com.app.xt.R.color.white)
        val currentTextColor = ContextCompat.getColor(context, R.color.bg_14181A)

        yearWheel.setSelectedItemTextColor(currentSelectedTextColor)
        monthWheel.setSelectedItemTextColor(currentSelectedTextColor)
        dayWheel.setSelectedItemTextColor(currentSelectedTextColor)

        yearWheel.setBackgroundColor(currentBgColor)
        monthWheel.setBackgroundColor(currentBgColor)
        dayWheel.setBackgroundColor(currentBgColor)

        yearWheel.setItemTextColor(currentTextColor)
        monthWheel.setItemTextColor(currentTextColor)
        dayWheel.setItemTextColor(currentTextColor)

        // Each wheel starts at the year, month and day passed to the constructor.
        yearWheel.setSelectedYear(year)
        monthWheel.setSelectedMonth(month)
        dayWheel.setSelectedDay(day)

        cancelTv.setSafeOnClickListener {
            dismiss()
        }

        // Nothing happens when no listener is set.
        sureTv.setSafeOnClickListener {
            if (null != selectClickListener) {
                val currentYear = yearWheel.currentYear
                val currentMonth = monthWheel.currentMonth
                val currentDay = dayWheel.currentDay
                // The null check above guards the !!. The values are read at tap time, so they
                // reflect where the wheels stand at that moment.
                selectClickListener!!.onSelect(
                    currentYear,
                    currentMonth,
                    currentDay,
                    this@PopupTradeTimeSelect
                )
            }
        }
    }

    /**
     * These are assigned in initView, which the initializer calls, so they are set before any
     * listener can run.
     */
    private lateinit var cancelTv: TextView
    private lateinit var sureTv: TextView
    private lateinit var yearWheel: XTWheelYearPicker
    private lateinit var monthWheel: WheelMonthPicker
    private lateinit var dayWheel: XTWheelDayPicker

    private var selectClickListener: SelectClickListener? = null
    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setSelectClickListener(selectClick: SelectClickListener): PopupTradeTimeSelect {
        this.selectClickListener = selectClick
        return this
    }

    interface SelectClickListener {
        fun onSelect(year: Int, month: Int, day: Int, popup: PopupTradeTimeSelect)
    }

}
