/*
 * Bottom-anchored filter popup that collects an optional direction and a date range and hands them
 * to onSubmitListener as (direction, start millis, end millis, timeMode). Views are bound in
 * onViewCreated. The time radio group's listener fills the date texts and the startDate, endDate
 * and timeMode fields for the preset ranges, while the nested DateSelectionListener writes a
 * custom date from PopupDateRangePicker into the same fields. Finish turns the stored yyyy/MM/dd
 * strings into millis at day start and day end, and restoreSelection pushes an earlier submission
 * back into the radio groups and texts.
 */
package com.app.xt.wallets.fundinghistory.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.format.DateUtils
import app.ui.extensions.dpToPxFloat
import app.util.formatMillis
import app.util.getDateOffset
import app.util.hasDigit
import app.util.setClickListenerWithDelay
import app.util.setTopMargin
import app.util.showToast
import com.app.xt.uikit.daterangepicker.PopupDateRangePicker
import com.app.xt.wallets.R
import razerdp.basepopup.compat.BasePopupWindow

/**
 * directionHas decides whether the direction section is shown and whether restoreSelection touches
 * the direction group.
 */
class DateAndDirectionFilterPopup(
    context: Context,
    private val directionHas: Boolean,
    private val onSubmitListener: ((Int?, Long?, Long?, Int?) -> Unit),
) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var closeIcon: ImageView
    private lateinit var dividerLine: View
    private lateinit var dateTipsView: TextView
    private lateinit var directionGroup: RadioGroup
    private lateinit var timeLayout: ConstraintLayout
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var finishButton: AppCompatTextView
    private lateinit var directionLayout: ConstraintLayout
    private lateinit var startTimeView: TextView
    private lateinit var endTimeView: TextView
    private lateinit var titleView: TextView
    private lateinit var dateTitleView: TextView
    private lateinit var timeGroup: RadioGroup

    /**
     * Dates are held as yyyy/MM/dd strings and stay null until a preset, a picked date or
     * restoreSelection sets them; a null date is submitted as a null timestamp.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * 1, 2 and 3 mark the presets, 4 a custom range, and null means nothing was chosen.
     */
    private var timeMode: Int? = null

    companion object {
        val defaultTimeMode: Int? = null
    }

    /**
     * updateModeLayout reads lateinit views, so this block works only if onViewCreated has already
     * assigned them; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        updateModeLayout()
    }

    /**
     * Each preset sets the end to today and the start to getDateOffset(-6), (-29) or (-89), copies
     * both texts into startDate and endDate, and stores timeMode 1, 2 or 3. A cleared group
     * arrives as -1, which matches no branch, so only the backgrounds below are reset and the
     * dates stay.
     */
    private fun onTimeRadioChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtn_time_2 -> {
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                startTimeView.text = getDateOffset(-6)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
                timeMode = 1
            }
            R.id.rbtn_time_3 -> {
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                startTimeView.text = getDateOffset(-29)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
                timeMode = 2
            }
            R.id.rbtn_time_4 -> {
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                startTimeView.text = getDateOffset(-89)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
                timeMode = 3
            }
        }
        startTimeView.background = ContextCompat.getDrawable(context, R.drawable.wallets_radio_trade_perce_select_bg_3dp)
        endTimeView.background = ContextCompat.getDrawable(context, R.drawable.wallets_radio_trade_perce_select_bg_3dp)
    }

    /**
     * Shows or hides the direction section, divider and date title together, and picks the title
     * text by directionHas.
     */
    private fun updateModeLayout() {
        if (directionHas) {
            directionLayout.visibility = View.VISIBLE
            dateTitleView.visibility = View.VISIBLE
            dividerLine.visibility = View.VISIBLE
            dateTipsView.setTopMargin(4)
            titleView.text = context.getText(R.string.spot_other_filter)
        } else {
            directionLayout.visibility = View.GONE
            dateTitleView.visibility = View.GONE
            dividerLine.visibility = View.GONE
            titleView.text = context.getText(R.string.spot_date_filter)
            dateTipsView.setTopMargin(dpToPxFloat(20f, dateTipsView.context))
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_wallet_date_direction_filter)
    }

    override fun onViewCreated(contentView: View) {
        closeIcon = findViewById(R.id.closeIv)
        dividerLine = findViewById(R.id.line2)
        dateTipsView = findViewById(R.id.dateTips)
        directionGroup = findViewById(R.id.rgTypeDirection)
        timeLayout = findViewById(R.id.timeLayout)
        cancelButton = findViewById(R.id.cancelBtn)
        finishButton = findViewById(R.id.finishBtn)
        directionLayout = findViewById(R.id.directionLayout)
        startTimeView = findViewById(R.id.s_time)
        endTimeView = findViewById(R.id.d_time)
        titleView = findViewById(R.id.title)
        dateTitleView = findViewById(R.id.dateTitle)

        timeGroup = findViewById(R.id.rgTypeTime)

        // rbtn1 is the no-direction choice; Finish maps it to defaultTimeMode, which is null.
        directionGroup.check(R.id.rbtn1)

        closeIcon.setClickListenerWithDelay {
            dismiss()
        }
        // Resets to no direction and the rbtn_time_3 preset. RadioGroup.check does nothing when
        // the id is already checked, so clearing first makes the listener fire and recompute the
        // dates from today.
        cancelButton.setClickListenerWithDelay {
            directionGroup.check(R.id.rbtn1)
            timeGroup.clearCheck()
            timeGroup.check(R.id.rbtn_time_3)
            timeMode = 2
            startTimeView.background = ContextCompat.getDrawable(context, R.drawable.wallets_radio_trade_perce_select_bg_3dp)
            endTimeView.background = ContextCompat.getDrawable(context, R.drawable.wallets_radio_trade_perce_select_bg_3dp)
        }

        finishButton.setClickListenerWithDelay {
            // rbtn1 gives null, rbtn2 gives 0 and any other id gives 1, the same codes
            // restoreSelection maps back.
            val direction = when (directionGroup.checkedRadioButtonId) {
                R.id.rbtn1 -> defaultTimeMode
                R.id.rbtn2 -> 0
                else -> 1
            }
            // Slashes become dashes and a time is appended, so a start of yyyy/MM/dd becomes
            // "yyyy-MM-dd 00:00:00" and an end gets 23:59:59, covering both whole days.
            val startTimeStamp = startDate?.let {
                DateUtils.parseMillis(it.replace("/", "-") + " " + "00:00:00")
            }
            val endTimeStamp = endDate?.let {
                DateUtils.parseMillis(it.replace("/", "-") + " " + "23:59:59")
            }

            onSubmitListener.invoke(direction, startTimeStamp, endTimeStamp, timeMode)
            dismiss()
        }

        // Any later check of a preset, including from Cancel and restoreSelection, runs through
        // onTimeRadioChecked.
        timeGroup.setOnCheckedChangeListener { group, checkedId ->
            onTimeRadioChecked(group, checkedId)
        }

        startTimeView.setClickListenerWithDelay {
            showDatePicker(it, true)
        }

        endTimeView.setClickListenerWithDelay {
            showDatePicker(it, false)
        }
    }

    /**
     * Applies an earlier submission; call it after the views exist.
     */
    fun restoreSelection(directionType: Int?, startTime: Long?, endTime: Long?, timeMode: Int?) {
        if (directionHas) {
            when (directionType) {
                0 -> directionGroup.check(R.id.rbtn2)
                1 -> directionGroup.check(R.id.rbtn3)
                else -> directionGroup.check(R.id.rbtn1)
            }
        }

        // Checking a preset fires onTimeRadioChecked, which recomputes both dates from today, so
        // startTime and endTime are ignored for modes 1 to 3.
        when (timeMode) {
            2 -> timeGroup.check(R.id.rbtn_time_3)
            1 -> timeGroup.check(R.id.rbtn_time_2)
            3 -> timeGroup.check(R.id.rbtn_time_4)
            else -> {
                timeGroup.clearCheck()
                startDate = startTime?.let { it.formatMillis("yyyy/MM/dd") }
                endDate = endTime?.let { it.formatMillis("yyyy/MM/dd") }

                // The texts change only when both dates are known; a single restored date is kept
                // in its field but not shown.
                if (startDate != null && endDate != null) {
                    startTimeView.text = startDate
                    endTimeView.text = endDate
                }
            }
        }
    }

    /**
     * Opens the picker at the date in the tapped text, or at today when that text has no digit
     * yet.
     */
    private fun showDatePicker(dateTextView: TextView, isStartTime: Boolean) {
        val dateParts = if (dateTextView.text.toString().hasDigit()) {
            dateTextView.text.toString().split("/")
        } else {
            DateUtils.formatNow("yyyy/MM/dd").split("/")
        }

        // Expects three numeric parts; text that holds a digit but lacks the yyyy/MM/dd shape
        // makes toInt throw.
        val year = dateParts[0].toInt()
        val month = dateParts[1].toInt()
        val day = dateParts[2].toInt()

        PopupDateRangePicker(context, year, month, day)
            .setOnSelectListener(DateSelectionListener(isStartTime, this@DateAndDirectionFilterPopup, dateTextView))
            .showPopupWindow()
    }

    /**
     * Receives the picked date for one of the two texts and writes it into the outer popup's
     * private fields, which Kotlin lets a nested class reach.
     */
    private class DateSelectionListener(
        private val isStartTime: Boolean,
        private val filterPopup: DateAndDirectionFilterPopup,
        private val textView: TextView,
    ) : PopupDateRangePicker.SelectListener {

        override fun onDateSelected(year: Int, month: Int, day: Int, popup: PopupDateRangePicker) {
            // A start date may not lie after the end date, nor an end date before the start date.
            val allowedMin = if (isStartTime) {
                // Compares year, then month, then day. With an end of y/03/10, picking y/03/11
                // fails on the day check, while y/03/10 itself is allowed. A null end accepts any
                // start.
                filterPopup.endDate?.split("/")?.let { end ->
                    when {
                        year > end[0].toInt() -> false
                        year == end[0].toInt() && month > end[1].toInt() -> false
                        year == end[0].toInt() && month == end[1].toInt() && day > end[2].toInt() -> false
                        else -> true
                    }
                } ?: true
            } else {
                filterPopup.startDate?.split("/")?.let { start ->
                    when {
                        year < start[0].toInt() -> false
                        year == start[0].toInt() && month < start[1].toInt() -> false
                        year == start[0].toInt() && month == start[1].toInt() && day < start[2].toInt() -> false
                        else -> true
                    }
                } ?: true
            }

            // The return inside let leaves onDateSelected, so after the toast the picker stays
            // open and no field changes.
            if (!allowedMin) {
                if (isStartTime) {
                    filterPopup.context.getString(R.string.no_max_endtime).let { message ->
                        showToast(message)
                        return
                    }
                } else {
                    filterPopup.context.getString(R.string.no_min_starttime).let { message ->
                        showToast(message)
                        return
                    }
                }
            }

            // Clearing drops any preset; the group listener receives -1 and only resets the
            // backgrounds, so the dates set below are not overwritten.
            filterPopup.timeGroup.clearCheck()
            // 4 marks a custom date range
            filterPopup.timeMode = 4

            // Month and day are zero-padded, so month 3 and day 7 give yyyy/03/07, the shape that
            // the split comparisons, showDatePicker and Finish parse.
            textView.text = "$year/${if (month < 10) "0$month" else month}/${if (day < 10) "0$day" else day}"

            if (isStartTime) {
                filterPopup.startDate = textView.text.toString()
            } else {
                filterPopup.endDate = textView.text.toString()
            }
            popup.dismiss()
        }
    }

    /**
     * Show and dismiss animations come from AnimationBuilder with the matching AnimationType.
     */
    override fun onCreateShowAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.SHOW)
            .toShow()
    }

    override fun onCreateDismissAnimation(width: Int, height: Int): Animation? {
        return AnimationBuilder.create()
            .withType(AnimationType.DISMISS)
            .toDismiss()
    }
}
