/*
 * Shows the detail screen for one invoice part and lets the user save, delete or leave it.
 * PartDetailView collects the view model's state flows and reads a linked repair-order part
 * returned through the current back-stack entry's saved state. It forwards that part to the view
 * model once and then clears it. Back and close go through dismiss, and the done button hands the
 * same isNavigating flag to savePartDetail, so only the first navigation request pops the screen.
 * The smaller composables draw the labels, the warning icon and the grid header, and the delete
 * button asks for confirmation before it deletes.
 */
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
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.theme.grey46
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.xrfmobile.warningOrange
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Key in the back-stack entry's savedStateHandle that holds a linked repair-order part as a JSON
 * string; any screen that writes the part back must use this exact string.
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
    // Collects with Dispatchers.Main.immediate as the coroutine context, so emissions made on the
    // main thread reach the state without an extra dispatch.
    val linkableRepairOrderPartsModel = viewModel.repairOrderPartsModel.collectAsState(
        Dispatchers.Main.immediate
    )
    // Null when there is no current back-stack entry; the chain then yields null and the
    // LaunchedEffect below does nothing.
    val linkedRepairOrderPartJson = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<String>(REPAIR_ORDER_PART_KEY)
        ?.observeAsState()
    val linkedRepairOrderPartJsonValue = linkedRepairOrderPartJson?.value
    // Shared by dismiss and savePartDetail as a one-shot guard, and nothing in this file sets it
    // back to false.
    val isNavigating = remember { mutableStateOf(false) }
    val suspendCoroutine = remember { mutableIntStateOf(0) }
    val isEditable = true

    // Keyed on the JSON value, so it runs again only when a new string arrives, and a null value
    // is ignored.
    LaunchedEffect(linkedRepairOrderPartJsonValue) {
        linkedRepairOrderPartJsonValue?.let {
            val repairOrderPart = LinkableRepairOrderPartItemModel.fromJson(it)
            // The link picker is reported as dismissed before the selection is applied, so the
            // selection is the last change the view model sees.
            viewModel.onLinkRepairOrderPartDismissed()
            viewModel.onRepairOrderPartSelected(repairOrderPart)

            // Removing the key clears the stored string, so the same part is applied once and not
            // again on a later read.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>(
                REPAIR_ORDER_PART_KEY
            )
        }
    }

    // The Unit key makes the page tracking run once each time this composable enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        pendoService.trackPage("Invoice-scan-part-detail-screen")
    }

    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // A tap not consumed by a child hides the keyboard and clears focus. The cast requires
            // the context to be an Activity, or it throws.
            detectTapGestures(
                onTap = {
                    KeyboardUtil.hide(context as Activity)
                    focusManager.clearFocus()
                }
            )
        },
        topBar = {
            CCCNavigationHeaderView(
                title = viewModel.navigationTitle,
                isBackButtonVisible = true,
                actions = {
                    if (viewModel.isNewPart) {
                        // The done action appears only for a new part.
                        TextButton(
                            onClick = {
                                viewModel.viewModelScope.launch {
                                    // Launched in viewModelScope rather than a composition scope,
                                    // so the save keeps running even if this screen leaves
                                    // composition while it is in flight.
                                    savePartDetail(viewModel, isNavigating, navController, dialog)
                                }
                            },
                            content = ComposableSingletonsPartDetailView.doneButtonText
                        )
                    } else {
                        if (isEditable) {
                            androidx.compose.material.TextButton(
                                onClick = {
                                },
                                content = ComposableSingletonsPartDetailView.backButtonText
                            )
                        }
                    }
                },
                onCloseOrBackPressed = {
                    dismiss(isNavigating, navController, viewModel)
                }
            )
        },
        containerColor = (Color.White)
    ) { innerPadding ->
        PartDetailViewContent(
            it = innerPadding,
            model = viewModel,
            gridWidth = suspendCoroutine,
            context = context,
            controller = navController,
            state = modelState,
            rightViewState = linkableRepairOrderPartsModel
        )
    }
}

/**
 * Pops the back stack at most once per isNavigating flag. For example, two fast back presses both
 * call here, but only the first finds the flag false, notifies the view model and pops.
 */
internal fun dismiss(
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    viewModel: PartDetailViewModel? = null
) {
    if (isNavigating.value.not()) {
        // The view model is optional, so callers without one only get the guarded pop.
        viewModel?.onBackPressed()
        isNavigating.value = true
        navController.popBackStack()
    }
}

@Composable
fun DeletePartButton(
    context: Context,
    navController: NavHostController,
    viewModel: PartDetailViewModel
) {
    // The delete action shows a confirmation first. The part is deleted and the screen popped only
    // from the dialog's yes callback, so declining leaves the part and the screen unchanged.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 36.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        content = {
            TextButton(
                onClick = {
                    displayConfirmDeletePartPrompt(
                        context = context,
                        title = viewModel.deletePartPromptTitle,
                        message = viewModel.deletePartPromptMessage,
                        onYes = {
                            viewModel.delete()
                            navController.popBackStack()
                        }
                    )
                },
                content = ComposableSingletonsPartDetailView.deletePartButtonContent
            )
        }
    )
}

@Composable
fun LabelView(label: String, modifier: Modifier = Modifier) {
    // fillMaxHeight lets the caption fill the full height of its row, and the 10dp top padding
    // sets it the same distance from the top as BoldLabelView.
    Column(
        modifier = modifier.fillMaxHeight(),
        content = {
            Text(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 10.dp,
                    bottom = 0.dp,
                ),
                text = label,
                fontSize = 12.sp,
                color = grey46,
                fontWeight = FontWeight.Bold,
            )
        }
    )
}

/**
 * Same layout as LabelView, plus a 10dp start inset that separates the value from the caption
 * before it. It keeps the default text color instead of grey46.
 */
@Composable
private fun BoldLabelView(label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxHeight(),
        content = {
            Text(
                modifier = Modifier.padding(
                    start = 10.dp,
                    end = 0.dp,
                    top = 10.dp,
                    bottom = 0.dp,
                ),
                text = label,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    )
}

/**
 * Draws the warning icon at the end of a full-height row, then shifts it by x and y; both default
 * to 30dp.
 */
@Composable
internal fun WarningIconOverlay (
    x: Dp = 30.dp,
    y: Dp = 30.dp,
) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted spacer takes all free width, which pushes the icon to the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The offset moves only where the icon is drawn, not its 18dp layout size, so nearby
        // content is not moved. With the defaults it is drawn 30dp right of and 30dp below its
        // laid-out position.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .offset(x = x, y = y),
            tint = warningOrange,
        )
    }
}

/**
 * The dialog can't be cancelled by back or an outside tap, so the user must choose a button. Only
 * the button that calls onYes has an effect; the other button simply closes the dialog.
 */
private fun displayConfirmDeletePartPrompt(
    context: Context,
    title: String,
    message: String,
    onYes: () -> Unit
) {
    // The negative button carries the "yes" label.
    val listener = DialogInterface.OnClickListener { _, i ->
        when (i) {
            DialogInterface.BUTTON_NEGATIVE -> {
                onYes()
            }
        }
    }

    // Both buttons share one listener, and the when branch tells them apart by the button constant
    // it receives.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.yes_all_caps, listener)
        .setPositiveButton(R.string.no_all_caps, listener)
        .show()
}

/**
 * Header for a three-column grid: an empty label column, then EXPECTED and ACTUAL, with equal
 * weights so each column takes one third of the width.
 */
@Composable
internal fun GridHeaderView() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color(0xFFF5F5F5)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty text still takes its one-third weight, which keeps the EXPECTED and ACTUAL
        // headings over their value columns.
        Text(
            modifier = Modifier.weight(1f),
            text = "",
        )

        // The padding is applied before fillMaxHeight, so in the 40dp row the line is 40 − 2×10 =
        // 20dp tall and centred.
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .padding(vertical = 10.dp)
                .fillMaxHeight(),
            color = dividerGrey,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "EXPECTED",
            color = primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )

        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .padding(vertical = 10.dp)
                .fillMaxHeight(),
            color = dividerGrey,
        )

        Text(
            modifier = Modifier.weight(1f),
            text = "ACTUAL",
            color = primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}
