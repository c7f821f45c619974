package com.belremex.framework.monthYearPicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import com.github.dewinjm.monthyearpicker.R

/**
 * Implementation of the Month and Year Picker Dialog
 */
class MonthYearPickerDialog : AlertDialog, DialogInterface.OnClickListener,
    MonthYearPresenter.DateChangeListener {
    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val YEAR = "year"
        private const val MONTH = "month"
    }

    /**
     * onDateChanged fires on every picker change. onDateSet fires only when the positive button is
     * pressed.
     */
    public interface DateChangeListener {
        public fun onDateChanged(year: Int, monthOfYear: Int)

        public fun onDateSet(year: Int, monthOfYear: Int)
    }

    private val themeContext: Context
    private val presenter: MonthYearPresenter
    private val dateChangeListener: DateChangeListener?

    /**
     * Constructs a new date picker dialog.
     *
     * @param context a [Context] used to get the DatePickerDialog's default theme for constructing the dialog
     *
     * @param theme the theme used to style the dialog
     *
     * @param year the initially selected year
     *
     * @param monthOfYear the initially selected month of the year
     */
    constructor(
        context: Context,
        theme: Int,
        year: Int,
        monthOfYear: Int,
        dateChangeListener: DateChangeListener?,
        minDateMs: Long? = null,
        maxDateMs: Long? = null
    ) : super(context, theme) {
        this.dateChangeListener = dateChangeListener
        // getContext() returns the dialog's themed context, so the layout and strings below pick
        // up the theme.
        themeContext = getContext()
        val inflater = LayoutInflater.from(themeContext)
        // The root is null because setView attaches the inflated view.
        val view = inflater.inflate(R.layout.month_year_picker_dialog, null)

        // Set this as the view
        setView(view)
        val okText = themeContext.getString(R.string.ok)
        // Both buttons route to this dialog's onClick, which dispatches on the button id.
        setButton(AlertDialog.BUTTON_POSITIVE, okText, this)
        setButton(
            AlertDialog.BUTTON_NEGATIVE, themeContext.getString(R.string.cancel),
            this
        )

        // Wire up the view
        val view_ : IMonthYearPickerView = MonthYearPickerView(view)

        // Set up months
        val months = MonthsProvider(themeContext).getMonths()
        // The presenter needs the wrapped view and the month labels first. initialize registers
        // this dialog as its listener, which is how changes reach dateChangeListener.
        this.presenter = MonthYearPresenter(view_, months, minDateMs, maxDateMs)
        presenter.initialize(year, monthOfYear, this)
    }

    /**
     * Constructs a new date picker dialog.
     *
     * @param context a [Context] used to get the DatePickerDialog's default theme for constructing the dialog
     *
     * @param theme the theme used to style the dialog
     *
     * @param year the initially selected year
     *
     * @param monthOfYear the initially selected month of the year
     *
     */
    constructor(
        context: Context, theme: Int, year: Int, monthOfYear: Int,
        dateChangeListener: DateChangeListener?, minDateMs: Long?
    ) : this(
        context,
        theme,
        year,
        monthOfYear,
        dateChangeListener,
        minDateMs,
        null
    )

    /**
     * Constructs a new date picker dialog.
     *
     * @param context a [Context] used to get the DatePickerDialog's default theme for constructing the dialog
     *
     * @param theme the theme used to style the dialog
     *
     * @param year the initially selected year
     *
     * @param monthOfYear the initially selected month of the year
     *
     */
    constructor(
        context: Context, theme: Int, year: Int, monthOfYear: Int,
        dateChangeListener: DateChangeListener?
    ) : this(
        context,
        theme,
        year,
        monthOfYear,
        dateChangeListener,
        null,
        null
    )

    /**
     * Constructs a new date picker dialog.
     *
     * @param context a [Context] used to get the DatePickerDialog's default theme for constructing the dialog
     *
     * @param year the initially selected year
     *
     * @param monthOfYear the initially selected month of the year
     */
    constructor(
        context: Context,
        year: Int,
        monthOfYear: Int,
        dateChangeListener: DateChangeListener?
    ) : this(
        context,
        R.style.NumberPickerTheme,
        year,
        monthOfYear,
        dateChangeListener,
        null
    )

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            // Reports the presenter's current values. A null listener means the selection is
            // dropped.
            BUTTON_POSITIVE -> {
                if (dateChangeListener != null) {
                    dateChangeListener.onDateSet(presenter.year, presenter.month)
                }
            }
            BUTTON_NEGATIVE -> {
                // cancel() runs any cancel listener, unlike a plain dismiss.
                cancel()
            }
            else -> return
        }
    }

    override fun onDateChanged(year: Int, monthOfYear: Int) {
        if (this.dateChangeListener != null) {
            this.dateChangeListener.onDateChanged(year, monthOfYear)
        }
    }

    override fun onSaveInstanceState(): Bundle {
        val onSaveInstanceState = super.onSaveInstanceState()

        // Saving year and month lets the selection survive recreation, such as rotation.
        onSaveInstanceState.putInt(YEAR, presenter.year)
        onSaveInstanceState.putInt(MONTH, presenter.month)

        return onSaveInstanceState
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // getInt returns 0 for a missing key.
        val year = savedInstanceState.getInt(YEAR)
        val month = savedInstanceState.getInt(MONTH)

        // Re-initializing pushes the restored values back into the pickers and re-registers this
        // dialog as listener.
        presenter.initialize(year, month, this)
    }

    /**
     * Lets the limit change after construction, in the same milliseconds form as the constructor's
     * minDateMs.
     */
    fun setMinDate(minDate: Long) {
        presenter.setMinDate(minDate)
    }

    fun setMaxDate(maxDate: Long) {
        presenter.setMaxDate(maxDate)
    }
}
