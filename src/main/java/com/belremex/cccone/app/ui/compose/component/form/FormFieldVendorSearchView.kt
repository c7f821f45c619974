/*
 * Shows a vendor form field as a text box that opens a vendor search screen when its action runs,
 * passing the search view model's model as JSON in the route. The chosen vendor comes back as a
 * JSON string under "selectedVendorJson" in the current back stack entry's saved state handle. It
 * is parsed into a VendorModel and given to onValueChanged. The field's label, text, colours and
 * enabled look all come from the collected state of viewModel.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.belremex.cccone.app.ui.compose.component.TextBoxView
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.lightGrey
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.vendorSearch.VendorSearchViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.framework.ui.R

@Composable
fun <T> FormFieldVendorSearchView(
    modifier: Modifier = Modifier,
    vendorSearchViewModel: VendorSearchViewModel,
    viewModel: FormFieldPropertyViewModel<VendorModel>,
    onValueChanged: (vendor: VendorModel) -> Unit
)
{
    // The nav controller is needed both to read the returned selection and to navigate to the
    // search route.
    val navController = LocalNavController.current
    val model = viewModel.model.collectAsState()
    // When there is no current back stack entry, the live data, observed state and JSON below are
    // all null, so no vendor is ever delivered.
    val navBackStackEntry = navController.currentBackStackEntry
    val vendorLiveData = navBackStackEntry?.savedStateHandle?.getLiveData<String>(
        key = "selectedVendorJson"
    )
    // observeAsState with no initial value yields null until the live data holds a value, and
    // recomposes when it changes.
    val vendor = vendorLiveData?.observeAsState()
    val selectedVendorJson = vendor?.value

    // Vendor chosen on the search screen comes back through the saved state handle
    LaunchedEffect(key1 = selectedVendorJson) {
        // The effect is keyed on the JSON string, so it reruns only when the string changes, and a
        // null value is skipped.
        selectedVendorJson?.let {
            onValueChanged(VendorModel.fromJson(it))
        }
    }

    // Supporting text colour follows a precedence: with both a required-field error and a warning,
    // the colour is red; with only a warning, it is warningOrange.
    TextBoxView(
        modifier = modifier,
        label = model.value.label,
        isEnabled = model.value.isEnabled,
        isReadOnly = model.value.isReadOnly,
        isFocused = model.value.isFocused,
        isError = model.value.hasRequiredFieldError,
        supportingText = model.value.validationError?.message,
        supportingTextColor = if (model.value.hasRequiredFieldError) Color.Red else if (model.value.hasWarning) warningOrange else secondaryText,
        textFieldContent = {
            if (model.value.display.isNotEmpty()) {
                // Non-empty display text is drawn at full alpha when enabled and at half alpha
                // when disabled.
                Text(
                    text = model.value.display,
                    color = primaryText.copy(alpha = if (model.value.isEnabled) 1.0f else 0.5f),
                    fontSize = 15.sp,
                )
            } else {
                // A null placeholder shows empty text; focus turns it primaryBlue, otherwise
                // lightGrey dimmed when disabled.
                Text(
                    text = model.value.placeholder?: "",
                    color = if (model.value.isFocused) primaryBlue else lightGrey.copy(
                        alpha = if (model.value.isEnabled) 1.0f else 0.5f
                    ),
                    fontSize = 15.sp,
                )
            }
        },
        rightView = {
            Image(
                modifier = Modifier.size(width = 20.dp, height = 14.dp),
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = null,
                alpha = if (model.value.isEnabled && !model.value.isReadOnly) 1.0f else 0.5f
            )
        },
        action =
            remember(vendorSearchViewModel,navController)
            {
                {
                    // The model is read when the action runs, not at composition, so the JSON
                    // reflects the search state at tap time.
                    navController.navigate(
                        route = NavigationRoutes.VendorSearch(
                            modelJson = vendorSearchViewModel.model.value.toJson()
                        )
                    )
                }
            }
    )
}
