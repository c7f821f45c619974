package com.belremex.framework.monthYearPicker

import android.widget.NumberPicker

import java.util.Calendar

/**
 * Implemented by the Month Year Picker View
 */
interface IMonthYearPickerView {
    /**
     * Set the current month value
     *
     * @param month the month to set
     */
    fun monthSetValue(month: Int)

    /**
     * Set the current year value
     *
     * @param year the year to set
     */
    fun yearSetValue(year: Int)

    /**
     * Set the listener to listen to any value change
     */
    fun setOnValueChanged(onValueChangeListener: NumberPicker.OnValueChangeListener)

    /**
     * Set the min and max date
     */
    fun dateUpdate(field: PickerField, max: Int, min: Int, current: Calendar)

    /**
     * The dialog passes MonthsProvider's labels here; DEFAULT_NUMBER_OF_MONTHS is 12.
     */
    fun setMonths(months: Array<String>)

    /**
     * Exposes the underlying pickers so callers can adjust them directly.
     */
    fun getYearPicker() : NumberPicker

    fun getMonthPicker() : NumberPicker
}
