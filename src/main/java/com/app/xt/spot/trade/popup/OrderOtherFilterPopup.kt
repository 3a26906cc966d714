/*
 * Shows a filter sheet that slides up from the bottom over trade order lists, and passes the
 * chosen filters to onSubmitListener when the finish button is pressed. The orderType string
 * decides which sections refreshLayoutByOrderType shows and which of direction, order type, status
 * and time range are submitted. onViewCreated looks up the views and wires the buttons, then init
 * shows the needed sections and checks a default time preset. The preset's change listener fills
 * startDate and endDate. Those two yyyy/MM/dd strings are shared by the preset listener, the date
 * pickers and the submit handler. The submit handler turns them into millisecond timestamps for
 * the start and end of each day.
 */
package com.app.xt.spot.trade.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import animation.AnimationBuilder
import animation.AnimationType
import app.format.DateUtils
import app.ui.extensions.setVisibleOrGone
import app.util.getDateOffset
import app.util.hasDigit
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.spot.R
import com.app.xt.uikit.daterangepicker.PopupDateRangePicker
import razerdp.basepopup.compat.BasePopupWindow

/**
 * onSubmitListener gets direction, orderType, status, startTime and endTime in that order. A null
 * argument means that field is not filtered, and the popup passes null for any field its orderType
 * does not use.
 */
class OrderOtherFilterPopup(
    context: Context,
    @OrderType val orderType: String,
    val isGrid: Boolean = false,
    private val onSubmitListener: ((
        direction: String?,
        orderType: String?,
        status: String?,
        startTime: Long?,
        endTime: Long?
    ) -> Unit)? = null
) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private lateinit var closeIcon: ImageView
    private lateinit var directionGroup: RadioGroup // 方向
    private lateinit var orderTypeMarketButton: RadioButton // 市价
    private lateinit var orderTypeLimitButton: RadioButton // 限价
    private lateinit var orderTypeGroup: RadioGroup // 类型
    private lateinit var statusGroup: RadioGroup // 状态
    private lateinit var timeGroup: RadioGroup // 时间
    private lateinit var timeLayout: ConstraintLayout // 时间
    private lateinit var statusLayout: ConstraintLayout // 状态
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var finishButton: AppCompatTextView
    private lateinit var orderTypeLayout: ConstraintLayout // 类型
    private lateinit var directionLayout: ConstraintLayout // 方向
    private lateinit var startTimeView: TextView // 开始时间
    private lateinit var endTimeView: TextView // 结束时间
    private lateinit var titleText: TextView // 标题
    private lateinit var dateTitleText: TextView // 标题
    /**
     * startDate and endDate hold yyyy/MM/dd strings, or null when that side of the range is unset.
     * A time preset writes both at once, while a date picker writes only its own side.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    /**
     * init reads views that are assigned in onViewCreated, so those lateinit fields must already
     * be set by the time it runs; otherwise the first access throws.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setMinHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        refreshLayoutByOrderType()
        // isGrid is only assigned after onViewCreated has run, so the default preset is set here.
        timeGroup.check(if (isGrid) R.id.rbtn_time_2 else R.id.rbtn_time_3)
    }

    override fun onCreateDismissAnimation(
        width: Int,
        height: Int
    ): Animation? =
        AnimationBuilder.instance()
            .setType(AnimationType.SLIDE_OUT_BOTTOM)
            .buildDismiss()


    override fun onCreateShowAnimation(
        width: Int,
        height: Int
    ): Animation? =
        AnimationBuilder.instance()
            .setType(AnimationType.SLIDE_IN_BOTTOM)
            .buildShow()

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_order_other_filter)

    override fun onViewCreated(contentView: View) {
        closeIcon = findViewById(R.id.closeIv)
        directionGroup = findViewById(R.id.rgTypeDirection)
        orderTypeMarketButton = findViewById(R.id.rbtnOrder2)
        orderTypeLimitButton = findViewById(R.id.rbtnOrder3)
        orderTypeGroup = findViewById(R.id.rgTypeOrder)
        timeLayout = findViewById(R.id.timeLayout)
        statusLayout = findViewById(R.id.statusLayout)
        cancelButton = findViewById(R.id.cancelBtn)
        finishButton = findViewById(R.id.finishBtn)
        orderTypeLayout = findViewById(R.id.orderTypeLayout)
        directionLayout = findViewById(R.id.directionLayout)
        statusGroup = findViewById(R.id.rgTypeStatus)
        timeGroup = findViewById(R.id.rgTypeTime)
        startTimeView = findViewById(R.id.s_time)
        endTimeView = findViewById(R.id.d_time)
        titleText = findViewById(R.id.title)
        dateTitleText = findViewById(R.id.dateTitle)

        // The string array needs at least two entries, because index 1 labels the market button
        // and index 0 labels the limit button.
        val array = context.resources.getStringArray(R.array.deal_type_allcoin)
        orderTypeMarketButton.text = array[1] //市价
        orderTypeLimitButton.text = array[0] //限价

        // 初始化选择
        orderTypeGroup.check(R.id.rbtnOrder1)
        // The first button of each group stands for "all", so the sheet opens with no direction,
        // type or status filter.
        directionGroup.check(R.id.rbtn1)
        statusGroup.check(R.id.rbtnStatus1)

        closeIcon.setClickListenerWithDelay { dismiss() }

        // Resets every group to its opening choice. If a custom date had cleared the time preset,
        // checking the preset again fires the time listener, and the listener refills startDate
        // and endDate.
        cancelButton.setClickListenerWithDelay {
            orderTypeGroup.check(R.id.rbtnOrder1)
            directionGroup.check(R.id.rbtn1)
            statusGroup.check(R.id.rbtnStatus1)
            timeGroup.check(if (isGrid) R.id.rbtn_time_2 else R.id.rbtn_time_3)
            // The date boxes get the same background that the time listener sets, so a reset looks
            // like a preset pick.
            startTimeView.background = ContextCompat.getDrawable(context, R.drawable.spot_radio_trade_perce_select_bg_3dp)
            endTimeView.background = ContextCompat.getDrawable(context, R.drawable.spot_radio_trade_perce_select_bg_3dp)
        }

        finishButton.setClickListenerWithDelay {
            // Only rbtn1 and rbtn2 are matched by id. Any other checked id, including none, maps
            // to SELL.
            val direction = when (directionGroup.checkedRadioButtonId) {
                R.id.rbtn1 -> null
                R.id.rbtn2 -> "BUY"
                else -> "SELL"
            }
            // This local shadows the orderType property, which is why the when below reaches the
            // property through this@OrderOtherFilterPopup.
            val orderType = when (orderTypeGroup.checkedRadioButtonId) {
                R.id.rbtnOrder1 -> null
                R.id.rbtnOrder2 -> "MARKET"
                else -> "LIMIT"
            }
            // Status is matched only for rbtnStatus2 to rbtnStatus5. rbtnStatus1 or no checked
            // status gives null, meaning all statuses.
            val status = when (statusGroup.checkedRadioButtonId) {
                R.id.rbtnStatus2 -> "FILLED" //全部成交
                R.id.rbtnStatus3 -> "PARTIALLY_FILLED" //部分成交
                R.id.rbtnStatus4 -> "CANCELED" //已取消
                R.id.rbtnStatus5 -> "EXPIRED" //已过期
                else -> null
            }

            //仅时间：仅带日期，不可单独筛选方向或类别
            //委托单：仅带方向
            //成交记录：带方向和时间
            //历史委托：带条件和时间
            when (this@OrderOtherFilterPopup.orderType) {
                "ONLY_TIME" -> {
                    // ONLY_TIME and HISTORY accept both dates or neither. A one-sided range shows
                    // a toast and returns early, which skips the dismiss at the end, so the sheet
                    // stays open for a correction.
                    if (startDate == null && endDate != null) {
                        showToast(context.getString(R.string.select_start_time))
                        return@setClickListenerWithDelay
                    }
                    if (endDate == null && startDate != null) {
                        showToast(context.getString(R.string.select_end_time))
                        return@setClickListenerWithDelay
                    }
                    // Slashes become dashes and a time is appended. The start date gets 00:00:00
                    // and the end date gets 23:59:59, so both whole days fall inside the range.
                    // For example, yyyy/MM/dd becomes "yyyy-MM-dd 23:59:59" for the end date.
                    onSubmitListener?.invoke(
                        null,
                        null,
                        null,
                        startDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 00:00:00") },
                        endDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 23:59:59") }
                    )
                }

                "ORDERING" -> {
                    // ORDERING sends only the direction, even though time presets still update
                    // startDate and endDate.
                    onSubmitListener?.invoke(
                        direction,
                        null,
                        null,
                        null,
                        null,
                    )
                }

                "DEAL" -> {
                    // DEAL sends direction and dates without the both-or-neither check. A lone
                    // date is sent with null for the other bound.
                    onSubmitListener?.invoke(
                        direction,
                        null,
                        null,
                        startDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 00:00:00") },
                        endDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 23:59:59") }
                    )
                }

                "HISTORY" -> {
                    if (startDate == null && endDate != null) {
                        showToast(context.getString(R.string.select_start_time))
                        return@setClickListenerWithDelay
                    }
                    if (endDate == null && startDate != null) {
                        showToast(context.getString(R.string.select_end_time))
                        return@setClickListenerWithDelay
                    }
                    onSubmitListener?.invoke(
                        direction,
                        orderType,
                        status,
                        startDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 00:00:00") },
                        endDate?.let { DateUtils.parseMillis(it.replace("/", "-") + " 23:59:59") }
                    )
                }
            }
            // Reached after any branch that did not return early. If orderType matches none of the
            // four strings, nothing is submitted, but the sheet still closes.
            dismiss()
        }

        // Registered here so that the default preset checked in init fills startDate and endDate
        // before any submit.
        timeGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbtn_time_2) {
                //7天
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                // The offset is -6 because today counts as one day: today plus the six days before
                // it make 7. In the same way, -29 gives 30 days and -89 gives 90.
                startTimeView.text = getDateOffset(-6)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
            } else if (checkedId == R.id.rbtn_time_3) {
                //1个月
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                startTimeView.text = getDateOffset(-29)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
            } else if (checkedId == R.id.rbtn_time_4) {
                //3个月
                endTimeView.text = DateUtils.formatNow("yyyy/MM/dd")
                startTimeView.text = getDateOffset(-89)
                startDate = startTimeView.text.toString()
                endDate = endTimeView.text.toString()
            }
            // This runs for every change, including the -1 id that clearCheck reports. A custom
            // date pick therefore keeps its dates and only resets the backgrounds.
            startTimeView.background = ContextCompat.getDrawable(context, R.drawable.spot_radio_trade_perce_select_bg_3dp)
            endTimeView.background = ContextCompat.getDrawable(context, R.drawable.spot_radio_trade_perce_select_bg_3dp)
        }
        startTimeView.setClickListenerWithDelay { showDatePicker(it, true) }
        endTimeView.setClickListenerWithDelay { showDatePicker(it, false) }
    }

    //调出选择日期
    private fun showDatePicker(view: TextView, isStartTime: Boolean) {
        // Any text containing a digit is taken to be yyyy/MM/dd and split into three parts. A box
        // with no digits opens the picker on today.
        val dateList = if (view.text.toString().hasDigit()) {
            view.text.toString().split("/")
        } else {
            DateUtils.formatNow("yyyy/MM/dd").split("/")
        }
        // dateList holds year, month and day as strings, and each is parsed to Int to set the
        // picker's starting date.
        val selectPop = PopupDateRangePicker(context, dateList[0].toInt(), dateList[1].toInt(), dateList[2].toInt())
        selectPop.setOnSelectListener(object : PopupDateRangePicker.SelectListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(selectYear: Int, selectMonth: Int, selectDay: Int, popup: PopupDateRangePicker) {
                // A start date may not be later than endDate, and an end date may not be earlier
                // than startDate. The comparison goes by year, then month, then day. An equal date
                // passes, and so does a bound that is still null.
                if (isStartTime) {
                    //开始时间,不能选择比结束时间更大的
                    if (endDate != null) {
                        // Example: with endDate in month 5, day 10 of the same year, picking month
                        // 5, day 12 fails the third check and shows the toast.
                        val maxList = endDate!!.split("/")
                        if (selectYear > maxList[0].toInt()) {
                            showToast(context.getString(R.string.no_max_endtime))
                            return
                        } else if (selectYear == maxList[0].toInt() && selectMonth > maxList[1].toInt()) {
                            showToast(context.getString(R.string.no_max_endtime))
                            return
                        } else if (selectYear == maxList[0].toInt() && selectMonth == maxList[1].toInt() && selectDay > maxList[2].toInt()) {
                            showToast(context.getString(R.string.no_max_endtime))
                            return
                        }
                    }
                } else {
                    if (startDate != null) {
                        val minList = startDate!!.split("/")
                        if (selectYear < minList[0].toInt()) {
                            showToast(context.getString(R.string.no_min_starttime))
                            return
                        } else if (selectYear == minList[0].toInt() && selectMonth < minList[1].toInt()) {
                            showToast(context.getString(R.string.no_min_starttime))
                            return
                        } else if (selectYear == minList[0].toInt() && selectMonth == minList[1].toInt() && selectDay < minList[2].toInt()) {
                            showToast(context.getString(R.string.no_min_starttime))
                            return
                        }
                    }
                }
                // The picked date no longer matches a preset, so the preset is unchecked. The
                // listener then receives -1 and leaves startDate and endDate alone.
                timeGroup.clearCheck()
                // Month and day are padded to two digits, so month 3 becomes "03" while 12 stays
                // "12". This keeps the text in the form that showDatePicker and the submit parsing
                // split by slash.
                view.text =
                    "$selectYear/${if (selectMonth < 10) "0$selectMonth" else selectMonth}/${if (selectDay < 10) "0$selectDay" else selectDay}"
                if (isStartTime) {
                    startDate = view.text.toString()
                } else {
                    endDate = view.text.toString()
                }
                popup.dismiss()
            }
        }).showPopupWindow()
    }

    /**
     * Sections are only switched on here, apart from ONLY_TIME, which hides the direction section
     * and the date title. Any section not named keeps its inflated visibility, and ORDERING has no
     * branch at all.
     */
    private fun refreshLayoutByOrderType() {
        val his = orderType == "HISTORY"
        if (his) {
            timeLayout.setVisibleOrGone(true)
            statusLayout.setVisibleOrGone(true)
            orderTypeLayout.setVisibleOrGone(true)
        }
        // ONLY_TIME also replaces the sheet title with the date-filter string.
        if (orderType == "ONLY_TIME") {
            //如果是仅根据时间筛选 方向UI不展示
            directionLayout.setVisibleOrGone(false)
            timeLayout.setVisibleOrGone(true)
            titleText.text = context.getString(R.string.spot_date_filter)
            dateTitleText.setVisibleOrGone(false)
        }
        // DEAL shows only the time section in addition to the default sections, matching the
        // direction and dates it submits.
        if (orderType == "DEAL") {
            //成交
            timeLayout.setVisibleOrGone(true)
        }
    }
}
