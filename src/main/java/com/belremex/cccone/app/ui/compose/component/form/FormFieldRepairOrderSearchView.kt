/*
 * Shows a repair order form field as a TextBoxView that displays the chosen repair order number,
 * or a placeholder, and opens a repair order search when tapped. Label, enabled, read-only, focus
 * and validation state all come from the view model's model flow. A chosen result goes back only
 * through onValueChanged, so the caller must update the view model for the new number to appear. A
 * separate preview renders the missing-RO drawable.
 */
package com.belremex.cccone.app.ui.compose.component.form

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.views.common.roSearch.RoSearchActivityContract
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.framework.ui.R

@Composable
fun <T> FormFieldRepairOrderSearchView(
    modifier: Modifier = Modifier,
    viewModel: FormFieldPropertyViewModel<RepairOrderDetails>,
    onValueChanged: (RepairOrderDetails) -> Unit
) {
    // Collecting as state recomposes the field on every emission, so every property read below
    // comes from the latest model snapshot.
    val model by viewModel.model.collectAsState()

    // Launches the repair order search through RoSearchActivityContract; a non-null result is passed to onValueChanged.
    val activityContract = RoSearchActivityContract()
    // Keyed on onValueChanged so the callback keeps the same identity across recompositions and is
    // rebuilt only when the caller passes a new lambda; a null result leaves the field unchanged.
    val activityResultCallback = remember(onValueChanged) { { result: RepairOrderDetails? -> if (result != null) onValueChanged(result) } }
    // The launcher passes the field's current RO number to the search, or an empty string when
    // none is set.
    val activityLauncher = rememberLauncherForActivityResult(activityContract, activityResultCallback)

    TextBoxView(
        modifier = modifier,
        label = model.label,
        isEnabled = model.isEnabled,
        isReadOnly = model.isReadOnly,
        isFocused = model.isFocused,
        isError = model.hasRequiredFieldError,
        supportingText = model.validationError?.message,
        supportingTextColor = when {
            // A required-field error takes precedence over a warning: with both set, the
            // supporting text is red, not orange.
            model.hasRequiredFieldError -> Color.Red
            model.hasWarning -> warningOrange
            else -> secondaryText
        },
        textFieldContent = {
            if (!model.value?.roNumber.isNullOrBlank()) {
                // The blank check above guarantees roNumber is non-null here. Disabled fields draw
                // it at half opacity.
                Text(
                    text = model.value?.roNumber!!,
                    color = primaryText.copy(alpha = if (model.isEnabled) 1f else 0.5f),
                    fontSize = 15.sp
                )
            } else {
                // A null placeholder shows empty text. When focused it is always primaryBlue, even
                // if the field is disabled.
                Text(
                    text = model.placeholder ?: "",
                    color = if (model.isFocused) primaryBlue else lightGrey.copy(alpha = if (model.isEnabled) 1f else 0.5f),
                    fontSize = 15.sp
                )
            }
        },
        rightView = {
            Image(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.size(width = 20.dp, height = 14.dp),
                alpha = if (model.isEnabled && !model.isReadOnly) 1f else 0.5f
            )
        },
        action = {
            activityLauncher.launch(model.value?.roNumber.orEmpty())
        }
    )
}
/**
 * Preview only: draws the missing-RO image on a black background inside a padded surface, using
 * the night UI mode.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL, showSystemUi = true)
@Composable
fun Preview_FormFieldMissingRO() {
    Surface(modifier = Modifier
        .background(Color.White)
        .padding(10.dp)) {
        Image(
            painterResource(id = com.belremex.cccone.R.drawable.ic_missing_ro),
            null,
            modifier = Modifier.background(Color.Black)
        )
    }

}
