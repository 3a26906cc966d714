package com.app.xt.uikit.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WheelDayPicker
 * <p>
 */
public class XTWheelDayPicker extends WheelPicker {

    /**
     * Shared by all instances and keyed by day count (28 to 31). The cached lists are handed to
     * the wheel as they are, so they must not be changed.
     */
    public static final Map<Integer, List<Integer>> dayCache = new HashMap<>();

    public int year;
    public int month;
    public int selectedDay;

    public Calendar calendar = Calendar.getInstance();

    public XTWheelDayPicker(Context context) {
        this(context, null);
    }

    public XTWheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        // Days are loaded before the selection is applied, so the position exists in the data.
        updateDays();

        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        applySelectedDay();
    }

    /**
     * Get current day of the month
     *
     * @return Current Day
     */
    public int getCurrentDay() {
        List<?> data = getData();
        String currentDay = String.valueOf(data.get(getCurrentItemPosition()));
        return Integer.valueOf(currentDay);
    }

    /**
     * Get display month
     *
     * @return The month of display
     */
    public int getMonth() {
        return month;
    }

    /**
     * Obtain the selected day
     *
     * @return Selected day
     */
    public int getSelectedDay() {
        return selectedDay;
    }

    /**
     * Get displayed year
     *
     * @return The year of display
     */
    public int getYear() {
        return year;
    }

    /**
     * Set the month displayed
     *
     * @param month month
     */
    public void setMonth(int month) {
        // The month is stored 0-based to match Calendar. Callers pass 1 to 12.
        this.month = month - 1;
        updateDays();
    }

    /**
     * Initial selected day
     *
     * @param selectedDay Selected day
     */
    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
        applySelectedDay();
    }

    /**
     * Set the displayed month and year
     * <p>
     *
     * @param year
     * @param month
     */
    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month - 1;
        updateDays();
    }

    /**
     * Set the display year
     *
     * @param year Year
     */
    public void setYear(int year) {
        this.year = year;
        updateDays();
    }

    /**
     * Update date
     */
    public final void updateDays() {
        calendar.set(Calendar.YEAR, year);// Years
        calendar.set(Calendar.MONTH, month);// Months since January
        // daysInMonth expects a 1-based month, hence the +1.
        int maxDays = daysInMonth(year, month + 1);// Days in the month
        List<Integer> data = dayCache.get(maxDays);
        if (data == null) {
            data = new ArrayList<>();
            for (int i = 1; i <= maxDays; i++) {
                data.add(i);
            }
            dayCache.put(maxDays, data);
        }
        super.setData(data);
    }

    public static int daysInMonth(Integer year, Integer month) {
        int month$ = month - 1;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month$);
        // Pinning day 1 keeps today's day from rolling the date into the next month. For example,
        // day 31 with February would otherwise count March.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Select the item matching the selected day
     */
    public final void applySelectedDay() {
        // Day 1 is position 0.
        setSelectedItemPosition(selectedDay - 1);
    }


    /********************** Not Support for Setting Data **********************/
    @Override
    public void setData(List data) {
        // Data is always derived from year and month. updateDays goes through super.setData.
        throw new UnsupportedOperationException("You can not invoke setData in WheelDayPicker");
    }

}
