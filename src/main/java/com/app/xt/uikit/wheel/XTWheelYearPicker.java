/*
 * Shows a wheel of consecutive years from yearStart through yearEnd, both included, and keeps it
 * turned to selectedYear. Each change of a bound rebuilds the list through updateYears, which then
 * reapplies the selection. This keeps the wheel on the same year rather than on the same index.
 */
package com.app.xt.uikit.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * WheelYearPicker: the years from a start year through an end year.
 */
public class XTWheelYearPicker extends WheelPicker {

    public int yearStart = 1900;
    public int yearEnd = 2100;
    public int selectedYear;

    public XTWheelYearPicker(Context context) {
        this(context, null);
    }

    public XTWheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears();
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        applySelectedYear();
    }

    public void setYearStart(int start) {
        yearStart = start;
        updateYears();
    }

    public void setYearEnd(int end) {
        yearEnd = end;
        updateYears();
    }

    public void setSelectedYear(int year) {
        selectedYear = year;
        applySelectedYear();
    }

    public int getCurrentYear() {
        // Reads the year at the wheel's current position. The cast holds because updateYears fills
        // the data with Integer values only.
        return (Integer) getData().get(getCurrentItemPosition());
    }

    private void updateYears() {
        List<Integer> data = new ArrayList<>();
        for (int year = yearStart; year <= yearEnd; year++) {
            data.add(year);
        }
        super.setData(data);
        applySelectedYear();
    }

    private void applySelectedYear() {
        // The position is the offset from yearStart: with yearStart 1900, the year 1990 becomes
        // item 90.
        setSelectedItemPosition(selectedYear - yearStart);
    }
}
