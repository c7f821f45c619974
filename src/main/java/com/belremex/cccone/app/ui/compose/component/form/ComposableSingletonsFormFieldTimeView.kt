/*
 * Holds shared composable pieces for a time picker dialog. These are a fixed confirm label in row
 * scope, a title chosen for the Picker display mode rather than the input mode, and an empty slot
 * filler.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerDialogDefaults
import androidx.compose.material3.TimePickerDisplayMode
import androidx.compose.runtime.Composable

/**
 * pickerTitle needs the opt-in because TimePickerDialogDefaults is marked experimental in Material
 * 3.
 */
internal object ComposableSingletonsFormFieldTimeViewKt {
    // Confirm button label
    internal val okButtonText: @Composable RowScope.() -> Unit = {
        Text(text = "OK")
    }

    // Dialog title for the picker display mode
    @OptIn(ExperimentalMaterial3Api::class)
    internal val pickerTitle: @Composable () -> Unit = {
        TimePickerDialogDefaults.Title(displayMode = TimePickerDisplayMode.Picker)
    }

    // Empty content
    internal val emptyContent: @Composable () -> Unit = {
    }
}
