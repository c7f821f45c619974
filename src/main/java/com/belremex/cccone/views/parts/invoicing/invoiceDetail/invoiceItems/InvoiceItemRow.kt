/*
 * Draws one invoice item as a Compose row that can be swiped or tapped to act on the item. It
 * reads the item and its repair order parts from two flows on the view model, and reads a JSON
 * part handed back through the current back stack entry's saved state. A swipe from start to end,
 * or a tap on the status icon, leads to the receive or pending action, sometimes through a prompt
 * that offers to link the item to a repair order part first. A swipe from end to start leads to
 * the flag action. A shared swipeActionHandled flag makes each swipe fire its action once, and the
 * flag is cleared when the row settles.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.content.Context
import android.content.DialogInterface

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.grey62
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.red
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * onFlaggedTapped gets a suspend lambda that snaps the row back, so the caller decides when the
 * row closes, for example after its own flag flow finishes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceItemRowView(
    model: InvoiceItemViewModel,
    onReceiveOrPendingTapped: () -> Unit,
    onFlaggedTapped: (suspend () -> Unit) -> Unit,
) {
    val navController = LocalNavController.current
    // Every read below uses itemModel.value!!, so the model flow must hold a non-null item before
    // this row is composed.
    val itemModel = model.model.collectAsState()
    val repairOrderPartsModel = model.repairOrderPartsModel.collectAsState(context = Dispatchers.Main.immediate)
    val context = LocalContext.current
    // This is null when there is no current back stack entry; then selectedROPartJson is null too
    // and the linking effect does nothing.
    val returnedRoPart = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("repairOrderPart")?.observeAsState()
    val selectedROPartJson = returnedRoPart?.value

    // Links the repair order part picked on the parts screen, then clears it from the saved state.
    LaunchedEffect(key1 = selectedROPartJson) {
        (repairOrderPartsModel.value)?.let {
            // The link only happens when both the parts model and the returned JSON are present;
            // otherwise the effect does nothing for this key.
            selectedROPartJson?.also {
                model.onLinkableRepairOrderPartTapped(LinkableRepairOrderPartItemModel.fromJson(it))
                model.onLinkRepairOrderPartDismissed()
                navController.currentBackStackEntry?.savedStateHandle?.remove<String>("repairOrderPart")
            }
        }
    }

    val swipeState = rememberSwipeToDismissBoxState()

    // The flag stops the swipe action block below from firing again on every recomposition while
    // the row stays swiped.
    var swipeActionHandled = remember { mutableStateOf(false) }
    LaunchedEffect(swipeState.currentValue) {
        // Clearing the flag once the row is back at Settled lets the next swipe trigger its action
        // again.
        if (swipeState.currentValue == SwipeToDismissBoxValue.Settled) {
            swipeActionHandled.value = false
        }
    }

    // The background follows the drag direction: dragging right gives Start alignment, blue and
    // receiveActionTitle, and dragging left gives End alignment, red and flagActionTitle. Settled
    // falls back to the receive styling.
    val alignment = when (swipeState.dismissDirection) {
        SwipeToDismissBoxValue.StartToEnd -> Arrangement.Start
        SwipeToDismissBoxValue.EndToStart -> Arrangement.End
        SwipeToDismissBoxValue.Settled -> Arrangement.Start
    }

    val color = when (swipeState.dismissDirection) {
        SwipeToDismissBoxValue.StartToEnd -> primaryBlue
        SwipeToDismissBoxValue.EndToStart -> red
        SwipeToDismissBoxValue.Settled -> primaryBlue
    }

    val actionTitle = when (swipeState.dismissDirection) {
        SwipeToDismissBoxValue.StartToEnd -> itemModel.value!!.receiveActionTitle
        SwipeToDismissBoxValue.EndToStart -> itemModel.value!!.flagActionTitle
        SwipeToDismissBoxValue.Settled -> itemModel.value!!.receiveActionTitle
    }

    SwipeToDismissBox(
        state = swipeState,
        backgroundContent = {
            Row(
                modifier = Modifier
                    .background(color)
                    .fillMaxSize(),
                horizontalArrangement = alignment,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = actionTitle,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp,
                        modifier = if (alignment == Arrangement.Start) Modifier.padding(start = 20.dp) else Modifier.padding(end = 20.dp)
                    )
                }
            }
        },
        modifier = Modifier.animateContentSize().padding(start = 0.dp, top = 0.dp, end = 13.dp, bottom = 0.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = 22.dp)
        ) {

            Icon(
                painter = painterResource(id = getRadioButtonIconInfo(itemModel.value!!).first),
                contentDescription = null,
                tint = getRadioButtonIconInfo(itemModel.value!!).second,
                modifier = Modifier
                    .size(21.dp)
                    .clickable {
                        // A tap follows the same path as a start-to-end swipe. With the prompt,
                        // Yes navigates to the repair order parts screen with the serialized parts
                        // model (no navigation if that model or its JSON is null), No runs the
                        // receive or pending callback, and Cancel snaps the swipe state back.
                        if (model.shouldDisplayLinkOrphanItemPrompt) {
                            displayLinkOrphanItemPrompt(
                                context,
                                model.linkOrphanItemPromptTitle,
                                model.linkOrphanItemPromptMessage,
                                onYes = {
                                    model.onLinkToRepairOrderTapped()
                                    repairOrderPartsModel.value?.toJson()?.let {
                                        navController.navigate(NavigationRoutes.RepairOrderParts(it))
                                    }
                                },
                                onNo = {
                                    onReceiveOrPendingTapped()
                                },
                                onCancel = {
                                    model.viewModelScope.launch {
                                        swipeState.snapTo(SwipeToDismissBoxValue.Settled)
                                    }
                                })
                        } else {
                            onReceiveOrPendingTapped()
                        }
                    })
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 40.dp)
            ) {

                // The part number is kept to one ellipsized line so every row stays the same
                // height.
                Text(
                    text = itemModel.value!!.partNumber,
                    color = primaryText,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
                Row(
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    itemModel.value!!.partDescription?.let {
                        Text(
                            text = it,
                            color = grey62,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // The badge column is shifted 40dp right into the Column's 40dp end padding.
                    // Flagged takes precedence, so a flagged item that also has a warning shows
                    // only the red flag.
                    Column (
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.offset(x = 40.dp, y = 0.dp)
                    ) {
                        if (itemModel.value!!.isFlagged) {
                            Icon(painter = painterResource(id = R.drawable.flag_red), contentDescription = null, tint = Color.Red, modifier = Modifier.size(width = 18.dp, height = 21.dp))
                        } else if (itemModel.value!!.hasWarning) {
                            Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = null, tint = warningOrange, modifier = Modifier.size(18.dp))
                        }
                    }

                }
                // A part not linked to a repair order shows its text in orange italics; a linked
                // one shows it in normal grey.
                Text(
                    text = itemModel.value!!.roPartDescription,
                    color = if (!itemModel.value!!.isLinkedToRO) warningOrange else grey62,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    fontStyle = if (!itemModel.value!!.isLinkedToRO) FontStyle.Italic else FontStyle.Normal,
                    maxLines = 1)

            }
        }
    }
    // This block runs during composition rather than in a callback, so each branch sets
    // swipeActionHandled to true to run its action only once per swipe.
    if (!swipeActionHandled.value) {
        when (swipeState.currentValue) {
            SwipeToDismissBoxValue.StartToEnd -> {
                // In every prompt outcome the row snaps back. In the No case the callback runs
                // inside the coroutine, so it starts only after snapTo has finished.
                if (model.shouldDisplayLinkOrphanItemPrompt) {
                    displayLinkOrphanItemPrompt(
                        context,
                        model.linkOrphanItemPromptTitle,
                        model.linkOrphanItemPromptMessage,
                        onYes = {
                            model.viewModelScope.launch {
                                swipeState.snapTo(SwipeToDismissBoxValue.Settled)
                            }
                            model.onLinkToRepairOrderTapped()
                            repairOrderPartsModel.value?.toJson()?.let {
                                navController.navigate(
                                    NavigationRoutes.RepairOrderParts(it)
                                )
                            }
                        },
                        onNo = {
                            model.viewModelScope.launch {
                                swipeState.snapTo(SwipeToDismissBoxValue.Settled)
                                onReceiveOrPendingTapped()
                            }
                        },
                        onCancel = {
                            model.viewModelScope.launch {
                                swipeState.snapTo(SwipeToDismissBoxValue.Settled)
                            }
                        })
                } else {
                    // Without the prompt, the snap back runs in an effect keyed on swipeState,
                    // while onReceiveOrPendingTapped is called directly during this composition
                    // pass.
                    LaunchedEffect(swipeState) { swipeState.snapTo(SwipeToDismissBoxValue.Settled) }
                    onReceiveOrPendingTapped()
                }
                swipeActionHandled.value = true
            }

            SwipeToDismissBoxValue.EndToStart -> {
                // The row is not snapped back here; it stays swiped toward the flag side until the
                // caller invokes the lambda it was given.
                onFlaggedTapped.invoke {
                    swipeState.snapTo(SwipeToDismissBoxValue.Settled)
                }
                swipeActionHandled.value = true
            }

            SwipeToDismissBoxValue.Settled -> Unit
        }
    }
}

/**
 * Missing-from-order is checked before received. An item that is both shows the red cancel icon, a
 * received item shows the blue check, and any other item shows a grey empty radio button.
 */
private fun getRadioButtonIconInfo(model: InvoiceItemModel): Pair<Int, Color> = if (model.isFlaggedAsMissingFromOrder) {
    Pair(R.drawable.cancel_24px, Color.Red)
} else if (model.isReceived) {
    Pair(R.drawable.check_circle_24px, primaryBlue)
} else {
    Pair(R.drawable.radio_button_unchecked_24px, Color.Gray)
}

/**
 * The choice is reported only through the three callbacks, and the dialog does not wait for an
 * answer, so the row goes on composing while the dialog is open.
 */
private fun displayLinkOrphanItemPrompt(context: Context, title: String, message: String, onYes: () -> Unit, onNo: () -> Unit, onCancel: () -> Unit) {
    // "Yes" sits on the negative button and "No" on the positive one.
    val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> onYes()
            DialogInterface.BUTTON_POSITIVE -> onNo()
        }
    }

    // Because the dialog is cancelable, the back button or a tap outside it dismisses it without
    // either button.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(true)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.yes_all_caps, dialogClickListener)
        .setPositiveButton(R.string.no_all_caps, dialogClickListener)
        .setOnCancelListener {
            // This runs only on a cancel, not after a button press, so pressing Yes or No never
            // calls onCancel.
            onCancel.invoke()
        }
        .show()
}
