/*
 * Shows a time stored in a view model's state as a form field and lets the user pick a new time in
 * a Material 3 time picker dialog. The model's collected state supplies the label, the text, the
 * placeholder and the error, warning and enabled styling. The local showPicker flag alone controls
 * whether the dialog is shown. Tapping the field hides the keyboard, clears focus, waits briefly,
 * reports focus gained and opens the dialog. Confirming builds a date-time from the picked hour
 * and minute and passes it to onTimeChanged.
 */
package com.belremex.cccone.app.ui.compose.component.form

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerDialog
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.services.toLocalDateTime
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.R

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * The picked value is only handed to onTimeChanged and is not written back here, so the shown text
 * changes only when the model's display changes.
 */
@Composable
fun FormFieldTimeView(
    modifier: Modifier = Modifier,
    viewModel: FormFieldPropertyViewModel<LocalDateTime>,
    onTimeChanged: (LocalDateTime) -> Unit
) {
    val context = LocalContext.current
    val focusManager: FocusManager = LocalFocusManager.current
    val formField =
        viewModel.model.collectAsState()
    // The shown text comes from display, while value only seeds the picker, so the two can differ;
    // a blank display shows the placeholder instead.
    val display = formField.value.display
    val scope = rememberCoroutineScope()
    var showPicker by remember { mutableStateOf(false) }

    val value = formField.value.value
    // With no stored value the picker starts at the current local time, so a null value at 14:35
    // gives an initial hour of 14 and an initial minute of 35.
    val time = value?.time ?: LocalTime.now()

    val currentHour = time.hour
    val currentMinute = time.minute
    val currentValue = display
    // The state is remembered at this level rather than inside the dialog, so it outlives each
    // opening; the hour it reports is 0 to 23 even though the face shows a 12-hour clock.
    val timePickerState = rememberTimePickerState(
        initialHour = currentHour,
        initialMinute = currentMinute,
        is24Hour = false,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val isEnabled = formField.value.isEnabled
        // The supporting text color puts a required-field error first (red), then a warning
        // (orange), else secondary text. The clock icon is drawn at half alpha when the field is
        // disabled or read-only.
        TextBoxView(
            label = formField.value.label,
            isEnabled = isEnabled,
            isReadOnly = formField.value.isReadOnly,
            isFocused = formField.value.isFocused,
            isError = formField.value.hasRequiredFieldError,
            supportingText = formField.value.validationError?.message,
            supportingTextColor = if (formField.value.hasRequiredFieldError) Color.Red else if (formField.value.hasWarning) warningOrange else secondaryText,
            textFieldContent = { _ ->
                if (currentValue.isNotBlank()) {
                    Text(
                        text = currentValue,
                        color = primaryText,
                        fontSize = 15.sp,
                    )
                } else {
                    // The placeholder turns primary blue while focused; otherwise it is light
                    // grey, at half alpha when disabled, and a null placeholder shows empty text.
                    Text(
                        text = formField.value.placeholder ?: "",
                        color = if (formField.value.isFocused) primaryBlue else lightGrey.copy(alpha = if (formField.value.isEnabled) 1f else 0.5f),
                        fontSize = 15.sp,
                    )
                }
            },
            rightView = {
                val alpha = if (formField.value.isEnabled && !formField.value.isReadOnly) 1f else 0.5f
                 Image(
                    painterResource(id = R.drawable.ic_task_clock),
                    contentDescription = null,
                     alpha = alpha,
                    modifier = Modifier.size(
                         width = 20.dp, height = 14.dp
                    ),
                )
            },
            action = {
                scope.launch {
                    // This runs in a coroutine from scope, so the delay suspends instead of
                    // blocking the UI; the keyboard and focus are cleared before the dialog
                    // appears over the field.
                    KeyboardUtil.hide(context as Activity)
                    focusManager.clearFocus()

                    // Short pause after hiding the keyboard before opening the picker
                    delay(200)
                    // Focus is reported as gained only after the pause, just before the dialog
                    // opens.
                    viewModel.onFocusChanged(true)
                    showPicker = true
                }
            }
        )
        // The dialog exists only while showPicker is true; OK, Cancel and dismiss all reset it, and
        // OK and Cancel also report focus lost.
        if (showPicker)  {
            // On OK, a Calendar holding the current date and time gets its hour of day and minute
            // replaced. For example, 9:05 PM gives hour 21 and minute 5, so the result is today at
            // 21:05 with the current seconds kept. The empty modeToggleButton gives no switch to
            // keyboard input.
            TimePickerDialog(
                onDismissRequest = {
                    showPicker = false
                },
                confirmButton = {
                    TextButton(onClick = {
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                        calendar.set(Calendar.MINUTE, timePickerState.minute)
                        calendar.isLenient = false
                        onTimeChanged(
                            calendar.time.toLocalDateTime()
                        )
                        viewModel.onFocusChanged(false)
                        showPicker = false
                    }) {
                        Text("OK")
                    }
                },
                title = {
                    Text("Select Time")
                },
                modeToggleButton = {
                },
                dismissButton = {
                    TextButton(onClick = {
                        viewModel.onFocusChanged(false)
                        showPicker = false
                    }) {
                        // Cancel does not reset timePickerState, so reopening the dialog shows the
                        // abandoned selection rather than the stored time.
                        Text("Cancel")
                    }
                },
                content = {
                    androidx.compose.material3.TimePicker(
                        state = timePickerState,
                    )
                }
            )
        }
    }
}
