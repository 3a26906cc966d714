/*
 * Bottom popup with year and month wheels that start at the values passed to the constructor.
 * Confirming sends the wheels' current year and month to the listener, if one is set, and then
 * dismisses; cancelling only dismisses.
 */
package com.app.xt.weight.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.setClickListenerWithDelay
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.app.xt.R
import com.app.xt.uikit.wheel.XTWheelYearPicker
import razerdp.basepopup.compat.BasePopupWindow

class PopupDateSelect(context: Context, private val year: Int, private val month: Int)
    : BasePopupWindow(context) {

    private var selectListener: OnDateSelectListener? = null
    private lateinit var cancelTv: TextView
    private lateinit var sureTv: TextView
    private lateinit var yearWheel: XTWheelYearPicker
    private lateinit var monthWheel: WheelMonthPicker


    init {
        popupGravity = Gravity.BOTTOM
        // Views are looked up and styled during construction, after the gravity is set.
        initView()
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_date_select_layout)
    }

    private fun initView() {
        cancelTv = findViewById(R.id.cancel_tv)
        sureTv = findViewById(R.id.sure_tv)
        yearWheel = findViewById(R.id.year_wheel)
        monthWheel = findViewById(R.id.month_wheel)

        // Both wheels share the same selected-text colour, background and item colour, so they
        // look alike.
        val wheelSelectColor = ContextCompat.getColor(context, R.color.keyTextColor)
        yearWheel.setSelectedItemTextColor(wheelSelectColor)
        monthWheel.setSelectedItemTextColor(wheelSelectColor)
        val wheelBgColor = ContextCompat.getColor(context, com.app.xt.R.color.white)
        yearWheel.setBackgroundColor(wheelBgColor)
        monthWheel.setBackgroundColor(wheelBgColor)
        val wheelItemTextColor = ContextCompat.getColor(context, R.color.normal_text_color)
        yearWheel.setItemTextColor(wheelItemTextColor)
        monthWheel.setItemTextColor(wheelItemTextColor)

        // The constructor values only set where the wheels start; the result is read from the
        // wheels when the user confirms.
        yearWheel.setSelectedYear(year)
        monthWheel.setSelectedMonth(month)

        cancelTv.setClickListenerWithDelay {
            dismiss()
        }
        // The listener is looked up at click time, so it can be attached at any point after
        // construction.
        sureTv.setClickListenerWithDelay {
            // With no listener, confirming only dismisses.
            selectListener?.apply { onDateSelected(yearWheel.currentYear, monthWheel.currentMonth) }
            dismiss()
        }
    }

    fun setSelectListener(selectClick: OnDateSelectListener): PopupDateSelect {
        selectListener = selectClick
        return this
    }

    fun interface OnDateSelectListener {
        fun onDateSelected(year: Int, month: Int)
    }

}
