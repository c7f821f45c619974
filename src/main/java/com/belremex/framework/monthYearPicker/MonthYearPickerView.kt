/*
 * Adapts the two NumberPickers of an inflated layout to the IMonthYearPickerView calls the
 * presenter makes. The presenter sends ranges and current values down, and both pickers report
 * user changes back through one shared listener. Month labels are stored by setMonths and applied
 * each time the month range is updated.
 */
package com.belremex.framework.monthYearPicker

import android.view.View
import android.widget.NumberPicker
import com.github.dewinjm.monthyearpicker.R
import java.util.Calendar

/**
 * The month and year number pickers of the picker dialog's layout.
 */
class MonthYearPickerView(view: View) : IMonthYearPickerView {

    /**
     * The property types decide what findViewById returns, so the layout must hold NumberPickers
     * with these ids or construction fails.
     */
    private val monthPicker: NumberPicker = view.findViewById(R.id.monthNumberPicker)
    private val yearPicker: NumberPicker = view.findViewById(R.id.yearNumberPicker)
    private var months: Array<String> = emptyArray()

    init {
        // Sets how fast the value steps while an arrow is held down; months and years use
        // different rates.
        monthPicker.setOnLongPressUpdateInterval(MONTH_SPINNER_LONG_PRESS_INTERVAL_MS)
        yearPicker.setOnLongPressUpdateInterval(YEAR_SPINNER_LONG_PRESS_INTERVAL_MS)
        // Wrapping is off, so scrolling stops at the ends of the range instead of jumping from the
        // last value back to the first.
        monthPicker.wrapSelectorWheel = false
        yearPicker.wrapSelectorWheel = false
    }

    override fun monthSetValue(month: Int) {
        monthPicker.value = month
    }

    override fun yearSetValue(year: Int) {
        yearPicker.value = year
    }

    override fun setOnValueChanged(onValueChangeListener: NumberPicker.OnValueChangeListener) {
        // Both pickers share one listener, so the listener has to tell them apart by the picker it
        // receives.
        monthPicker.setOnValueChangedListener(onValueChangeListener)
        yearPicker.setOnValueChangedListener(onValueChangeListener)
    }

    /**
     * Limits [field] to [min]..[max] and shows the value of [current] in it. Months are indexes
     * 0 to 11, shown with their labels.
     */
    override fun dateUpdate(field: PickerField, max: Int, min: Int, current: Calendar) {
        when (field) {
            PickerField.MONTH -> {
                // The labels are cleared first, as NumberPicker checks them against the new range.
                monthPicker.displayedValues = null
                monthPicker.minValue = min
                monthPicker.maxValue = max
                // Labels are taken by index: for min 3 and max 11 the picker shows months[3..11],
                // nine labels for nine values. If fewer than max + 1 labels were set, the labels
                // stay cleared and plain numbers are shown.
                if (months.size > max) {
                    monthPicker.displayedValues = months.copyOfRange(min, max + 1)
                }
                // Calendar.MONTH is 0-based, which matches the picker values.
                monthPicker.value = current.get(Calendar.MONTH)
            }
            PickerField.YEAR -> {
                yearPicker.minValue = min
                yearPicker.maxValue = max
                yearPicker.value = current.get(Calendar.YEAR)
            }
        }
    }

    override fun setMonths(months: Array<String>) {
        this.months = months
    }

    override fun getYearPicker(): NumberPicker = yearPicker

    override fun getMonthPicker(): NumberPicker = monthPicker
}
