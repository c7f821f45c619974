/*
 * Shows the month-and-year dialog as a DialogFragment. getInstance stores the first month, the
 * year and the date range in the arguments bundle, and onCreateDialog reads them back to build the
 * dialog. An inner listener forwards each dialog event to whatever listener the field holds at
 * that moment. The arguments survive when the fragment is recreated, but the listener field does
 * not, so it has to be set again after a restore.
 */
package com.belremex.framework.monthYearPicker

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.github.dewinjm.monthyearpicker.R

/**
 * Shows a [MonthYearPickerDialog] as a fragment. The listener set with [setDateChangeListener]
 * receives the dialog's changes and the chosen date.
 */
class MonthYearPickerDialogFragment : DialogFragment() {

    /**
     * A null listener means events are dropped. Because the forwarder reads this field on every
     * event, a listener set after the dialog is shown still receives events.
     */
    private var dateChangeListener: MonthYearPickerDialog.DateChangeListener? = null

    fun setDateChangeListener(listener: MonthYearPickerDialog.DateChangeListener?) {
        dateChangeListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws IllegalStateException when the fragment has no bundle, which
        // happens when it was not made through getInstance.
        val args = requireArguments()
        return MonthYearPickerDialog(
            requireContext(),
            R.style.NumberPickerTheme,
            args.getInt(ARG_YEAR),
            args.getInt(ARG_MONTH),
            object : MonthYearPickerDialog.DateChangeListener {
                override fun onDateChanged(year: Int, monthOfYear: Int) {
                    dateChangeListener?.onDateChanged(year, monthOfYear)
                }

                override fun onDateSet(year: Int, monthOfYear: Int) {
                    dateChangeListener?.onDateSet(year, monthOfYear)
                }
            },
            args.getLong(ARG_MIN_DATE),
            args.getLong(ARG_MAX_DATE)
        )
    }

    companion object {
        private const val ARG_MONTH = "month"
        private const val ARG_YEAR = "year"
        private const val ARG_MIN_DATE = "minDate"
        private const val ARG_MAX_DATE = "maxDate"

        /**
         * @param monthIndex the month shown first, 0 for January.
         * @param minDate the earliest date that can be picked, in epoch milliseconds.
         * @param maxDate the latest date that can be picked, in epoch milliseconds.
         */
        @JvmStatic
        fun getInstance(monthIndex: Int, year: Int, minDate: Long, maxDate: Long): MonthYearPickerDialogFragment =
            MonthYearPickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_MONTH, monthIndex)
                    putInt(ARG_YEAR, year)
                    putLong(ARG_MIN_DATE, minDate)
                    putLong(ARG_MAX_DATE, maxDate)
                }
            }
    }
}
