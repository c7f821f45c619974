/*
 * Shows a modal date picker for choosing a time card day and reports the chosen day through
 * onDateSelected. Both the initial selection and the result are converted between LocalDateTime
 * and epoch millis using UTC, so a value passed in and picked back comes out as the same calendar
 * day. Confirm hands over the selection and then calls onDismiss, so callers get one callback
 * after the other.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belremex.cccone.R
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.Color
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

@Composable
fun TimeCardDetailDatePickerDialog(
    selectedDate: LocalDateTime?,
    onDismiss: () -> Unit,
    onDateSelected: (LocalDateTime) -> Unit
) {
    // The result of now() is read as if it were UTC, so the value includes the current time of
    // day.
    val todayMillis = LocalDateTime.now().toInstant(TimeZone.UTC).toEpochMilliseconds()
    // A null selectedDate leaves the picker with no day chosen, which also keeps the OK button
    // disabled.
    val initialMillis = selectedDate?.toInstant(TimeZone.UTC)?.toEpochMilliseconds()
    val state = rememberDatePickerState(
        initialSelectedDateMillis = initialMillis,
        // Only today and earlier dates can be picked
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The picker passes each day as its UTC midnight. For example, if todayMillis is
                // today at 14:30, today's midnight is allowed but tomorrow's midnight is not.
                return utcTimeMillis <= todayMillis
            }
        }
    )

    // OK is enabled only once a day is selected. The selected millis are turned back into a UTC
    // LocalDateTime, so any time of day on selectedDate is not carried over.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    state.selectedDateMillis?.let { millis ->
                        onDateSelected(
                            Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.UTC)
                        )
                    }
                    onDismiss()
                },
                enabled = state.selectedDateMillis != null,
                colors = ButtonDefaults.buttonColors(containerColor = primaryBlue)
            ) {
                Text(stringResource(R.string.ok))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(stringResource(R.string.cancel))
            }
        },
        colors = DatePickerDefaults.colors(
            containerColor = Color.White
        ),
    ) {
        // Title and headline are removed and the mode toggle is hidden, so only calendar selection
        // is offered.
        DatePicker(
            state = state,
            colors = DatePickerDefaults.colors(
                containerColor = Color.White,
                selectedDayContainerColor = primaryBlue,
                selectedDayContentColor = Color.White,
                selectedYearContainerColor = primaryBlue,
                selectedYearContentColor = Color.White,
                todayDateBorderColor = primaryBlue,
                todayContentColor = primaryBlue,
                currentYearContentColor = primaryBlue
            ),
            title = null,
            headline = null,
            showModeToggle = false,
        )
    }
}

@Preview
@Composable
private fun TimeCardDetailDatePickerDialogPreview() {
    TimeCardDetailDatePickerDialog(
        selectedDate = LocalDateTime(2026, 7, 7, 0, 0),
        onDismiss = { },
        onDateSelected = { }
    )
}
