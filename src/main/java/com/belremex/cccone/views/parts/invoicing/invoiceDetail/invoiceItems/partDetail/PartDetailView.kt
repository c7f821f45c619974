package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailViewModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.framework.core.android.tools.KeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared key that another screen uses to pass back the selected repair order part.
 */
const val REPAIR_ORDER_PART_KEY = "repairOrderPart"

@Composable
fun PartDetailView(
    viewModel: PartDetailViewModel,
    pendoService: IAndroidPendoService
) {
    val modelState = viewModel.model.collectAsState()
    val navController = LocalNavController.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val dialog = LocalAppDialog.current
    // Collected on Dispatchers.Main.immediate so updates are applied without waiting for another
    // main-thread dispatch.
    val linkableRepairOrderPartsModel = viewModel.repairOrderPartsModel.collectAsState(
        Dispatchers.Main.immediate
    )
    // The part picked on another screen comes back as JSON under REPAIR_ORDER_PART_KEY on this
    // entry's saved state handle; if there is no back stack entry, the value is null.
    val linkedRepairOrderPartJson = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<String>(REPAIR_ORDER_PART_KEY)
        ?.observeAsState()
    val linkedRepairOrderPartJsonValue = linkedRepairOrderPartJson?.value
    val isNavigating = remember { mutableStateOf(false) }
    val suspendCoroutine = remember { mutableIntStateOf(0) }
    val isEditable = true

    // Keyed on the JSON value, so the effect reruns only when a new part arrives through the saved
    // state handle; a null value does nothing.
    LaunchedEffect(linkedRepairOrderPartJsonValue) {
        linkedRepairOrderPartJsonValue?.let {
            val repairOrderPart = LinkableRepairOrderPartItemModel.fromJson(it)
            // The link dialog is dismissed before the selection is applied, so the chosen part is
            // handled after the dialog state is cleared.
            viewModel.onLinkRepairOrderPartDismissed()
            viewModel.onRepairOrderPartSelected(repairOrderPart)

            // Removing the key after handling it stops the same part from being applied again when
            // this screen recomposes or is returned to.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>(
                REPAIR_ORDER_PART_KEY
            )
        }
    }

    // Keyed on Unit, so the page is tracked once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        pendoService.trackPage("Invoice-scan-part-detail-screen")
    }

    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // A tap anywhere outside a field hides the keyboard and clears focus. This casts the
            // context to Activity, so the view must be hosted directly in an Activity context.
            detectTapGestures(
                onTap = {
                    KeyboardUtil.hide(context as Activity)
                    focusManager.clearFocus()
                }
            )
        },
        topBar = {
            CCCNavigationHeaderView(
                title = viewModel.getNavigationTitle(),
                hasRightIcon = isEditable,
                hasRightTextButton = true,
                hasBackButton = true,
                rightContent = {
                    if (viewModel.isNewPart()) {
                        TextButton(
                            onClick = {
                                viewModel.viewModelScope.launch {
                                    // Runs in the view model's scope, so confirming a new part
                                    // continues even if this composable leaves composition first.
                                    onNewPartConfirmed(viewModel, isNavigating, navController, dialog)
                                }
                            }
                        ) {
                        }
                    } else {
                        if (isEditable) {
                            androidx.compose.material.TextButton(
                                onClick = {
                                }
                            ) {
                            }
                        }
                    }
                },
                onBackButtonClick = {
                    dismiss(isNavigating, navController, viewModel)
                }
            )
        },
        containerColor = (Color.White)
    ) { innerPadding ->
        PartDetailViewContent(
            model = viewModel,
            modelState = modelState,
            context = context,
            navController = navController,
            linkableRepairOrderPartsModel = linkableRepairOrderPartsModel,
            suspendCoroutine = suspendCoroutine,
            innerPadding = innerPadding
        )
    }
}
