/*
 * Shows a form date field and a dialog for picking its date. The field text, label, error state
 * and focus flag come from the view model's state flow. Tapping the field hides the keyboard,
 * clears focus, waits, marks the field focused and opens the dialog. Confirming passes the picked
 * day to onDateChanged as a UTC-based LocalDateTime. Both confirming and dismissing clear focus
 * and close the dialog.
 */
package com.belremex.cccone.app.ui.compose.component.form

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.framework.core.android.tools.KeyboardUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

@Composable
fun FormFieldDateView(
    modifier: Modifier = Modifier,
    width: Dp? = null,
    viewModel: FormFieldPropertyViewModel<LocalDateTime>,
    onDateChanged: (LocalDateTime?) -> Unit,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Collecting the state flow here makes every model change recompose the field.
    val propertyModel by viewModel.model.collectAsState()
    val text = propertyModel.display
    val scope = rememberCoroutineScope()
    // The flag survives recomposition only; nothing else opens or closes the dialog.
    val showDatePicker = remember {
        mutableStateOf(false)
    }

    // The value is read as UTC, matching the UTC conversion on confirm, so the picker opens on the
    // same calendar day that the field shows.
    val initialDate = propertyModel.value?.toInstant(TimeZone.UTC)?.toEpochMilliseconds()
    // The initial date is used only when this state is first created, so later model changes do
    // not move the picker's selection.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialDate)


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        // The lambda is rebuilt only when one of its keys changes. The cast throws if the current
        // context is not an Activity.
        val onClicked = remember(scope, context, focusManager, viewModel) {
            {
                scope.launch {
                    KeyboardUtil.hide(context as Activity)     //hide keyboard
                    focusManager.clearFocus()

                    // The pause keeps the focus report and the dialog until after the keyboard
                    // hide and focus clear have been issued.
                    @Suppress("MagicNumber")
                    delay(200)

                    // Focus is set to true here, and only the dismiss and OK handlers set it back
                    // to false.
                    viewModel.onFocusChanged(true)
                    showDatePicker.value = true // show the datepicker when clicked
                }
            }
        }

        TextBoxView(

            isEnabled = propertyModel.isEnabled,
            isReadOnly = propertyModel.isReadOnly,
            width = width,
            label = propertyModel.label,
            isFocused = propertyModel.isFocused,
            isError = propertyModel.hasRequiredFieldError,
            supportingText = propertyModel.validationError?.message,
            supportingTextColor = when {
                // A required-field error wins over a warning, so a field with both is shown in
                // red.
                propertyModel.hasRequiredFieldError -> Color.Red
                propertyModel.hasWarning -> warningOrange
                else -> secondaryText
            },

            textFieldContent = {
                if (text.isNotBlank()) {
                    Text(
                        text = text,
                        fontSize = 15.sp,
                        color = primaryText,
                    )
                } else {
                    // An empty or blank display falls back to the placeholder, or to an empty
                    // string when there is none.
                    Text(
                        text = propertyModel.placeholder ?: "",
                        fontSize = 15.sp,
                        color = when {
                            // Focus colours the placeholder blue. Otherwise it is grey, at half
                            // strength when the field is disabled.
                            propertyModel.isFocused -> primaryBlue
                            else -> lightGrey.copy(alpha = if (propertyModel.isEnabled) 1.0f else 0.5f)
                        },
                    )
                }
            },
            rightView = {
                Image(
                    painter = painterResource(R.drawable.ic_account_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(width = 20.dp, height = 14.dp),
                    alpha = if (propertyModel.isEnabled && !propertyModel.isReadOnly) 1.0f else 0.5f,
                )
            },
            action = { onClicked() },
        )

        // The dialog is in the composition only while the flag is true.
        if (showDatePicker.value) {
            val dismissClicked = remember(viewModel) {
                {
                    viewModel.onFocusChanged(false)
                    showDatePicker.value = false
                    // Returning Unit gives the lambda the () -> Unit type that onDismissRequest
                    // and the Cancel button expect.
                    Unit
                }
            }

            DatePickerDialog(
                onDismissRequest = dismissClicked,
                confirmButton = {
                    val okClicked = remember(datePickerState, onDateChanged, viewModel) {
                        {
                            // With no selection, onDateChanged is not called, but the dialog still
                            // closes. The picker reports the start of the chosen day in UTC, so
                            // the value passed on has a time of 00:00.
                            datePickerState.selectedDateMillis?.let { pickedDate ->
                                onDateChanged(
                                    Instant.fromEpochMilliseconds(pickedDate)
                                        .toLocalDateTime(TimeZone.UTC)
                                )
                            }
                            viewModel.onFocusChanged(false)
                            showDatePicker.value = false
                        }
                    }

                    Button(onClick = okClicked, content = ComposableSingletonsFormFieldDateViewKt.okButtonText)
                },
                dismissButton = {
                    Button(onClick = dismissClicked, content = ComposableSingletonsFormFieldDateViewKt.cancelButtonText)
                },
                content = { DatePicker(state = datePickerState) } // M3 DatePicker
            )
        }
    }
}
