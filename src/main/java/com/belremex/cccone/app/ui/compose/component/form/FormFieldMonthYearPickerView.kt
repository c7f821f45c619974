/*
 * Shows a month-and-year form field from a FormFieldPropertyViewModel and opens a month/year
 * picker dialog fragment when the field is tapped. The composable collects the view model's model
 * state and draws it through TextBoxView, colouring the supporting text by error or warning. A
 * click hides the keyboard, clears focus, waits, marks the field focused and raises a local flag.
 * In the next composition that flag builds the dialog from the stored value, clamped to the
 * model's bounds. A confirmed choice becomes the first day of that month at midnight, goes to
 * onValueChanged, and the field's focus is released.
 */
package com.belremex.cccone.app.ui.compose.component.form

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.workFile.photoDetail.controller.DEFAULT_MAX_DATE
import com.belremex.cccone.views.workFile.photoDetail.controller.DEFAULT_MIN_DATE
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.common.tools.toDate
import com.belremex.framework.monthYearPicker.MonthYearPickerDialog
import com.belremex.framework.monthYearPicker.MonthYearPickerDialogFragment
import com.belremex.framework.ui.android.tools.FragmentUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.number

@Composable
fun FormFieldMonthYearPickerView(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    viewModel: FormFieldPropertyViewModel<LocalDateTime?>,
    backgroundColor: Color? = null,
    onValueChanged: (LocalDateTime) -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // collectAsState recomposes on every emission, so label, display text and flags always follow
    // the view model.
    val model by viewModel.model.collectAsState()
    val display = model.display
    val scope = rememberCoroutineScope()

    // Kept across recompositions but used only as a one-shot trigger: the click sets it, and the
    // composition that shows the dialog clears it.
    var showDatePicker by remember { mutableStateOf(false) }

    val onClick : () -> Unit = {
        scope.launch {
            // The cast expects the composition's context to be an Activity and throws
            // ClassCastException otherwise.
            KeyboardUtil.hide(context as Activity)
            focusManager.clearFocus()
            // The 200 ms pause lets the keyboard hide and focus clear before the field reports
            // focus and the picker opens.
            delay(200)
            viewModel.onFocusChanged(true)
            showDatePicker = true
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TextBoxView(
            width = width,
            label = model.label,
            isEnabled = model.isEnabled,
            isReadOnly = model.isReadOnly,
            isFocused = model.isFocused,
            isError = model.hasRequiredFieldError,
            supportingText = model.validationError?.message,
            supportingTextColor = when {
                // A required-field error wins over a warning when both are set.
                model.hasRequiredFieldError -> Color.Red
                model.hasWarning -> warningOrange
                else -> secondaryText
            },
            contentBackgroundColor = backgroundColor,
            textFieldContent = {
                if (display.isNotBlank()) {
                    Text(
                        text = display,
                        color = primaryText,
                        fontSize = 15.sp
                    )
                } else {
                    // Shown only while display is blank; a null placeholder renders as empty text.
                    Text(
                        text = model.placeholder ?: "",
                        color = if (model.isFocused) primaryBlue else lightGrey.copy(
                            alpha = if (model.isEnabled) 1f else 0.5f
                        ),
                        fontSize = 15.sp
                    )
                }
            },
            rightView = {
                Image(
                    painter = painterResource(id = R.drawable.ic_account_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp, 14.dp),
                    alpha = if (model.isEnabled && !model.isReadOnly) 1f else 0.5f
                )
            },
            action = onClick
        )

        if (showDatePicker) {
            val now = org.threeten.bp.LocalDate.now()

            // With no maxValue, LocalDate.MAX means the year clamp below never takes effect.
            val maxDate = model.maxValue?.let {
                org.threeten.bp.LocalDate.of(it.year, it.month.number, it.day)
            } ?: org.threeten.bp.LocalDate.MAX
            val currentYear = now.year
            val currentMonth = now.monthValue
            val accidentYear = model.value?.year ?: currentYear
            val accidentMonth = model.value?.month?.number ?: currentMonth
            // If the stored year is past the max year, the year becomes the max year and the month
            // falls back to today's month. For example, a value of May 2030 with a max of
            // 2025-12-31 in March gives 2025 and month 3.
            val year = if (accidentYear <= maxDate.year) accidentYear else maxDate.year
            val month = if (accidentYear <= maxDate.year) accidentMonth else currentMonth
            // Bounds go to epoch milliseconds through toDate() with the day kept; DEFAULT_MIN_DATE
            // and DEFAULT_MAX_DATE are used when a bound is absent.
            val minMillis = model.minValue?.let {
                org.threeten.bp.LocalDate.of(it.year, it.month.number, it.day).toDate().time
            } ?: DEFAULT_MIN_DATE.toDate().time
            val maxMillis = model.maxValue?.let {
                org.threeten.bp.LocalDate.of(it.year, it.month.number, it.day).toDate().time
            } ?: DEFAULT_MAX_DATE.toDate().time

            val activity = context as AppCompatActivity
            // No dialog appears when a fragment transaction cannot be committed, yet the flag is
            // still cleared below.
            if (FragmentUtil.canCommitFragmentTransaction(activity)) {
                // getInstance takes a zero-based month, hence month - 1 (March is passed as 2).
                val pickerFragment =
                    MonthYearPickerDialogFragment.getInstance(month - 1, year, minMillis, maxMillis)

                pickerFragment.show(activity.supportFragmentManager, null)
                pickerFragment.setDateChangeListener(object: MonthYearPickerDialog.DateChangeListener {
                    override fun onDateSet(year: Int, monthOfYear: Int) {
                        // The picker reports a zero-based month, and the day is fixed at 1. For
                        // example, year 2024 with monthOfYear 0 gives 2024-01-01T00:00.
                        val date = org.threeten.bp.LocalDate.of(year, monthOfYear + 1, 1)
                        onValueChanged(date.toKotlinLocalDateTime())
                        viewModel.onFocusChanged(false)
                        showDatePicker = false
                    }

                    // Intermediate scrolling is ignored; only a confirmed set changes the value.
                    override fun onDateChanged(year: Int, monthOfYear: Int) {}
                })
            }

            // Cleared right after the dialog is shown so a later recomposition does not open a
            // second one; the fragment manager keeps the dialog alive.
            showDatePicker = false
        }
    }
}

/**
 * Copies the year, month and day fields into a kotlinx LocalDateTime at midnight with zero
 * nanoseconds.
 */
private fun org.threeten.bp.LocalDate.toKotlinLocalDateTime(): LocalDateTime {
    return LocalDateTime(
        year = year,
        month = monthValue,
        day = dayOfMonth,
        hour = 0,
        minute = 0,
        second = 0,
        nanosecond = 0
    )
}
