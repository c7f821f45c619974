/*
 * Holds the chosen month as a Calendar set to the first day of that month, and keeps the month and
 * both pickers within the min and max dates. initialize must run first: it stores the listener,
 * gives the view its labels and its change listener, and draws the pickers. After that, every
 * picker change or bound change clamps the date and redraws both pickers.
 */
package com.belremex.framework.monthYearPicker

import android.widget.NumberPicker
import java.util.Calendar

/**
 * Keeps the month and year pickers inside the allowed range: the years run from the minimum
 * date's to the maximum date's, and in those two years only the months inside the range are
 * offered. Months are indexes 0 to 11.
 */
class MonthYearPresenter(
    private val view: IMonthYearPickerView,
    private val months: Array<String>,
    minDateMs: Long?,
    maxDateMs: Long?
) : NumberPicker.OnValueChangeListener {

    /**
     * Notified on every change of the pickers.
     */
    interface DateChangeListener {
        fun onDateChanged(year: Int, monthOfYear: Int)
    }

    /**
     * A null bound falls back to the default range, so the pickers always have finite limits.
     */
    private val minDate: Calendar = calendarOf(minDateMs ?: DEFAULT_MIN_DATE_MS)
    private val maxDate: Calendar = calendarOf(maxDateMs ?: DEFAULT_MAX_DATE_MS)
    private val current: Calendar = Calendar.getInstance()
    private var listener: DateChangeListener? = null

    val year: Int
        get() = current.get(Calendar.YEAR)

    val month: Int
        get() = current.get(Calendar.MONTH)

    fun initialize(year: Int, monthOfYear: Int, listener: DateChangeListener) {
        this.listener = listener
        // clear removes the time of day and every other field getInstance filled in, so the date
        // becomes exactly the first of the month at midnight.
        current.clear()
        current.set(year, monthOfYear, 1)
        view.setMonths(months)
        view.setOnValueChanged(this)
        updatePickers()
    }

    fun setMinDate(minDate: Long) {
        this.minDate.timeInMillis = minDate
        updatePickers()
    }

    fun setMaxDate(maxDate: Long) {
        this.maxDate.timeInMillis = maxDate
        updatePickers()
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (picker === view.getYearPicker()) {
            // Only the one field changes and the day stays 1, so moving away from a 31-day month
            // never rolls over into the following month.
            current.set(Calendar.YEAR, newVal)
        } else {
            current.set(Calendar.MONTH, newVal)
        }
        // Redrawing happens before the listener is told, so the listener sees the clamped value.
        // For example, with a max date in March 2030, moving the year to 2030 while December is
        // shown reports (2030, 2).
        updatePickers()
        listener?.onDateChanged(year, month)
    }

    private fun updatePickers() {
        // The current date is first moved inside the range.
        if (current.before(minDate)) {
            // Only the bound's year and month are copied; the day is set to 1, like every other
            // current value.
            current.set(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), 1)
        } else if (current.after(maxDate)) {
            current.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), 1)
        }
        view.dateUpdate(PickerField.YEAR, maxDate.get(Calendar.YEAR), minDate.get(Calendar.YEAR), current)
        // Only the two boundary years narrow the months. With a min date in May 2020, the year
        // 2020 offers months 4 to 11 and any later year offers 0 to 11.
        val minMonth = if (year == minDate.get(Calendar.YEAR)) minDate.get(Calendar.MONTH) else 0
        val maxMonth = if (year == maxDate.get(Calendar.YEAR)) maxDate.get(Calendar.MONTH) else DEFAULT_NUMBER_OF_MONTHS - 1
        view.dateUpdate(PickerField.MONTH, maxMonth, minMonth, current)
    }

    private companion object {
        // 1900-01-01 and 2100-12-31, UTC.
        const val DEFAULT_MIN_DATE_MS = -2208988800000L
        const val DEFAULT_MAX_DATE_MS = 4133894400000L

        /**
         * Returns a Calendar in the default time zone set to the given instant.
         */
        fun calendarOf(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
    }
}
