/*
 * Shows a month calendar with a list of the schedules on the selected day. When the calendar moves
 * to a different month, the listener set in initView2 stores the year and month in the view model
 * and asks it to load that month's schedules. The observer in initData then marks every schedule
 * date on the calendar and filters the list to the selected day. Picking another day in the same
 * month filters the list already loaded, without reloading. The view model's year, month,
 * selectedTab and currency fields are shared by the listener, the month popup and the observer.
 */
package com.app.xt.ui.act

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.xt.BR
import com.app.xt.R
import com.app.xt.adapter.ScheduleAdapter
import com.app.xt.data.resp.ScheduleResp
import com.app.xt.databinding.ActivityCalendarLayoutBinding
import com.app.xt.uikit.wheel.XTWheelDayPicker
import com.app.xt.vm.CommonViewModel
import com.app.xt.weight.popup.PopupDateSelect
import com.app.xtlib.base.act.BaseVMActivity
import com.necer.enumeration.CalendarState
import com.necer.enumeration.CheckModel
import app.ui.extensions.setVisibleOrGone
import org.joda.time.LocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.formatMillis
import app.util.isNotEmptyString
import app.util.setClickListenerWithDelay
import app.util.toDateString
import widgets.CalendarPainter

class CalendarActivity : BaseVMActivity<ActivityCalendarLayoutBinding>() {

    private val mViewModel: CommonViewModel by viewModel()
    /**
     * Null until initView2 runs; the observer uses it to mark dates.
     */
    private var calendarPainter: CalendarPainter? = null

    @SuppressLint("SetTextI18n")
    override fun initView2() {
        mBinding.setVariable(BR.headTitle, getString(R.string.schedule))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@CalendarActivity)
        mBinding.recyclerView.adapter = mAdapter

        val nonageSimpleCalendar = mBinding.calendar
        calendarPainter = CalendarPainter(this@CalendarActivity, nonageSimpleCalendar)
        nonageSimpleCalendar.setCalendarPainter(calendarPainter)
        nonageSimpleCalendar.setCalendarState(CalendarState.MONTH)
        // Navigation is limited to these bounds.
        nonageSimpleCalendar.setDateInterval("2011-01-01", "2031-12-31")
        nonageSimpleCalendar.setWeekCalendarBackground { _, _, _ ->
            ContextCompat.getDrawable(this@CalendarActivity, R.drawable.calendar_transparent_bg)
        }

        nonageSimpleCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        // Every selection change records the day of month in selectedTab, which the month popup
        // reuses.
        nonageSimpleCalendar.setOnCalendarChangedListener { _, year, month, localDate, _ ->
            mViewModel.selectedTab = localDate.dayOfMonth
            // A load happens only when the year or month differs from the values last stored, so
            // taps within one month stay local.
            if (year != mViewModel.year || month != mViewModel.month) { // new month
                mViewModel.year = year
                mViewModel.month = month
                // Set before the load so the observer filters the new list by the newly selected
                // day.
                mViewModel.currency = localDate.toString()
                // Single-digit months are zero-padded, so 3 becomes "03" while 12 stays "12"; the
                // same padded form builds the load key "year-03".
                mBinding.monthText.text = year.toString() + "    " + ( if (month.toString().length == 1) "0$month" else month)
                mViewModel.loadScheduleList("$year-" + ( if (month.toString().length == 1) "0$month" else month))
            } else { // current month
                mViewModel.currency = localDate.toString()

                // only the schedules of the selected day
                val list = mViewModel.scheduleList.value?.filter {
                    // A schedule is kept when its formatted time contains the selected date
                    // string; schedules with a null timeMs are dropped.
                    it.timeMs?.formatMillis()?.contains(mViewModel.currency) == true
                }
                mAdapter.setList(list)
                // Shows either the list or the empty layout, never both.
                if (mAdapter.itemCount > 0) {
                    mBinding.noDataLayout.setVisibleOrGone(false)
                    mBinding.recyclerView.setVisibleOrGone(true)
                } else {
                    mBinding.noDataLayout.setVisibleOrGone(true)
                    mBinding.recyclerView.setVisibleOrGone(false)
                }
            }
        }
    }

    private fun buildTitleDate(): String {
        val localDate = LocalDate()
        // Today's date with dashes replaced by slashes, then the weekday in parentheses; Joda
        // numbers Monday as 1 through Sunday as 7, so the else branch covers Sunday.
        return "" + localDate.toString().replace("-", "/") + '(' + when (localDate.dayOfWeek) {
            1 -> getString(R.string.monday_full)
            2 -> getString(R.string.tuesday_full)
            3 -> getString(R.string.wednesday_full)
            4 -> getString(R.string.thursday_full)
            5 -> getString(R.string.friday_full)
            6 -> getString(R.string.saturday_full)
            else -> getString(R.string.sunday_full)
        } + ')'
    }

    override fun initEvents() {
        mBinding.titleLayout.backIcon.setClickListenerWithDelay() {
            finish()
        }
        mBinding.todayText.setClickListenerWithDelay {
            // Both today controls jump the calendar, which fires the change listener and so
            // reloads or refilters as needed.
            mBinding.calendar.toToday()
        }
        mBinding.todayButton.setClickListenerWithDelay {
            mBinding.calendar.toToday()
        }
        mBinding.monthText.setClickListenerWithDelay {
            PopupDateSelect(this@CalendarActivity, mViewModel.year, mViewModel.month).setSelectListener(object : PopupDateSelect.OnDateSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onDateSelected(year: Int, month: Int) {
                    // Clamps the kept day to the target month: with selectedTab 31 and a returned
                    // limit of 30, the jump goes to day 30.
                    val dateMonth = XTWheelDayPicker.daysInMonth(year, month)
                    if (mViewModel.selectedTab <= dateMonth) {
                        mBinding.calendar.jumpDate(year, month, mViewModel.selectedTab)
                    } else {
                        mBinding.calendar.jumpDate(year, month, dateMonth)
                    }
                    // The label is also set here, with the same padding as the listener.
                    mBinding.monthText.text = "$year" + "    " + ( if (month.toString().length == 1) "0$month" else month)
                }
            }).showPopupWindow()
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initData() {
        mBinding.todayText.text = buildTitleDate()

        // Runs on each new schedule list. It marks all dated schedules, then shows only those on
        // the current day.
        mViewModel.scheduleList.observe(this) { scheduleList ->
            val dateList = scheduleList.mapNotNull { schedule ->
                schedule.timeMs?.let { timeMs -> LocalDate(timeMs.toDateString()) }
            }
            calendarPainter?.setMarkedDates(dateList)
            val list = scheduleList.filter {
                it.timeMs?.formatMillis()?.contains(mViewModel.currency) == true
            }
            mAdapter.setList(list)
            if (mAdapter.itemCount > 0) {
                mBinding.noDataLayout.setVisibleOrGone(false)
                mBinding.recyclerView.setVisibleOrGone(true)
            } else {
                mBinding.noDataLayout.setVisibleOrGone(true)
                mBinding.recyclerView.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Built lazily, on first use in initView2.
     */
    private val mAdapter by lazy {
        ScheduleAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter.getItem(position) as ScheduleResp).also {schedule ->
                    if (isNotEmptyString(schedule.url)) {
                        // Only schedules with a non-empty url open a web page; other taps do
                        // nothing.
                        H5WebViewActivity.start(this@CalendarActivity, schedule.url)
                    }
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_calendar_layout

    /**
     * Hands this screen's view model to the base activity.
     */
    override fun getViewModel(): CommonViewModel {
        return mViewModel
    }

}
