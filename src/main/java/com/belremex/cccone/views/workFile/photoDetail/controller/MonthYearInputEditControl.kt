/*
 * Provides a month/year input: the text field shows date as a two-digit month and a four-digit
 * year, and a delegate button opens a month/year picker dialog whose choice goes to
 * onDateSelectedListener. The picker opens at date or the current month, limited by minDate and
 * maxDate or by the default bounds. The control never assigns the picked value to date itself, so
 * the field changes only when the owner sets date. A binding adapter lets layouts set the text
 * size.
 */
package com.belremex.cccone.views.workFile.photoDetail.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.databinding.MonthYearInputEditLayoutBinding
import com.belremex.framework.core.common.tools.toDate
import com.belremex.framework.core.common.tools.toOneIndexedMonth
import com.belremex.framework.core.common.tools.toZeroIndexedMonth
import com.belremex.framework.monthYearPicker.MonthYearPickerDialog
import com.belremex.framework.monthYearPicker.MonthYearPickerDialogFragment
import com.belremex.framework.ui.android.tools.FragmentUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * These bounds are passed to the picker whenever minDate or maxDate is null.
 */
val DEFAULT_MIN_DATE: LocalDate = LocalDate.of(1950, 1, 1)
val DEFAULT_MAX_DATE: LocalDate = LocalDate.of(2050, 1, 1)

@BindingAdapter("monthYearInputDisplayTextSize")
fun MonthYearInputEditControl.setDisplayTextSize(sizeSp: Int?)
{
    // A null size from the layout leaves the current text size unchanged.
    sizeSp?.let {
        this.setTextSize(it)
    }
}

/**
 * Presents an edit or interactive control that allows for month/year selection.
 */
class MonthYearInputEditControl : ConstraintLayout
{
    /**
     * The minimum date available for selection.
     */
    var minDate: LocalDate? = null

    /**
     * The maximum date available for selection.
     */
    var maxDate: LocalDate? = null

    var date : LocalDate? = null
    set(value) {
        // The text is written before the field is stored. A null date clears the text.
        dateText.setText(
            value?.format(DateTimeFormatter.ofPattern("MM/yyyy")),
            TextView.BufferType.EDITABLE)

        field = value
    }

    var hintText : String? = null
    set(value) {
        field = value
        dateTextInputLayout.hint = value
    }

    /**
     * An optional callback that will be triggered when a new date has been selected.
     */
    var onDateSelectedListener : OnDateSelectedListener? = null

    /**
     * Backing field for binding.
     */
    private val binding: MonthYearInputEditLayoutBinding

    /**
     * References the date text field.
     */
    private val dateText: TextInputEditText

    /**
     * References the date text input layout.
     */
    private val dateTextInputLayout: TextInputLayout

    /**
     * References the delegate button that presents the month/year picker.
     */
    private val delegateButton: Button

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout is inflated straight into this ConstraintLayout, and the three views are kept
        // for later updates.
        binding = MonthYearInputEditLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        dateText = binding.dateText
        dateTextInputLayout = binding.dateTextInputLayout
        delegateButton = binding.delegateButton

        (context as? LifecycleOwner)?.let {
            // A lifecycle owner is set only when the context is one; otherwise the binding has
            // none.
            binding.lifecycleOwner = it
        }

        delegateButton.setOnClickListener(this::onDatePressed)
    }

    override fun setEnabled(enabled: Boolean)
    {
        super.setEnabled(enabled)

        // The child views are disabled along with the control, so a disabled control can't open
        // the picker.
        this.dateTextInputLayout.isEnabled = this.isEnabled
        this.dateText.isEnabled = this.isEnabled
        this.delegateButton.isEnabled = this.isEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The formatted date is written again on each attach, so the field shows date rather than
        // whatever text it held before.
        dateText.setText(
                date?.format(DateTimeFormatter.ofPattern("MM/yyyy")),
                TextView.BufferType.EDITABLE)
    }

    fun setTextSize(sizeSp: Int)
    {
        // The value is applied in sp, the unit TextView uses for a plain float size.
        this.dateText.textSize = sizeSp.toFloat()
    }

    private fun onDatePressed(view: View?)
    {
        val now = LocalDate.now()

        // A null maxDate leaves no practical upper limit on the year, since LocalDate.MAX has the
        // largest year.
        val maxYear = (this.maxDate ?: LocalDate.MAX).year
        var yearToShow =  date?.year ?: now.year
        var monthToShow = date?.month ?: now.month

        // A year beyond the maximum is pulled back to the maximum year with the current month. For
        // example, with maxDate in year 2030 and date in year 2040, the picker opens in 2030.
        if (yearToShow > maxYear) {
            yearToShow = maxYear
            monthToShow = now.month
        }

        // The picker takes a zero-based month and millisecond bounds, so the month and both limits
        // are converted first.
        val month = monthToShow.toZeroIndexedMonth()
        val minDate = this.minDate?.let { it.toDate() } ?: DEFAULT_MIN_DATE.toDate()
        val maxDate = this.maxDate?.let { it.toDate() } ?: DEFAULT_MAX_DATE.toDate()
        val dialog = MonthYearPickerDialogFragment.getInstance(
                month,
                yearToShow,
                minDate.time,
                maxDate.time)

        // The view's context must be an AppCompatActivity for the picker to be shown.
        val activity = this.context as AppCompatActivity
        // When a fragment transaction can't be committed, the dialog is not shown and the click
        // does nothing.
        if (FragmentUtil.canCommitFragmentTransaction(activity))
        {
            dialog.show(activity.supportFragmentManager, null)
            dialog.setDateChangeListener(object : MonthYearPickerDialog.DateChangeListener
            {
                override fun onDateSet(year: Int, monthOfYear: Int)
                {
                    // The picker's zero-based month is turned back into a one-based month, and the
                    // date gets a fixed day of the month, so only month and year carry meaning.
                    val date = LocalDate.of(year, monthOfYear.toOneIndexedMonth(), 3)
                    onDateSelectedListener?.onDateSelected(date)
                }

                // Intermediate changes while scrolling the picker are ignored; only a confirmed
                // date reaches the listener.
                override fun onDateChanged(year: Int, monthOfYear: Int)
                {

                }
            })
        }
    }
}
