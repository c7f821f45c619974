/*
 * Renders a screen where the user picks one punch type from a list and then either clocks in or
 * enters a repair flow. The view model's `model` state drives the header title, the list rows, the
 * button and the error branch. Taps on rows go back to the view model, and the screen redraws from
 * the updated model. When the button is pressed, `updatePunch` runs first, then the selected item
 * chooses the route: `onClockIn`, a direct repair-flow navigation, or a repair-order preload under
 * a loading overlay. Two local flags stop duplicate coroutine launches, and one loading controller
 * is shared by the refresh and the preload, then disposed.
 */
package com.belremex.cccone.views.home.timeclock.selectPunchType

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.activity
import com.belremex.cccone.app.ui.compose.component.CCCDefaultButton
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.dividerGrey
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.app.ui.compose.theme.grey62
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeViewModel
import com.belremex.cccone.views.home.timeclock.runWithLoading
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory

import kotlinx.coroutines.launch

/**
 * Titles and messages for the error dialog and the loading overlay; each operation passes its own
 * pair to `runWithLoading` or `displayError`.
 */
private const val PUNCH_TYPE_ERROR_BANNER_TITLE = "Oops! Something went wrong"
private const val PUNCH_TYPE_LOAD_ERROR = "An error occurred getting punch types"
private const val RO_LOADING_TITLE = "Loading repair orders..."
private const val RO_LOAD_ERROR = "Unable to load repair orders."
private const val PUNCH_TYPE_LOADING_TITLE = "Loading..."
/**
 * Compared without regard to case in `iconKind`, so an item named "Shop Time" or "SHOP TIME" gets
 * the shop-time icon.
 */
const val SHOP_TIME_LABEL = "shop time"

/**
 * Stateless about navigation: `onClockIn` gets the selected item for every non-repair type, and
 * `onNavigateToRepairFlow` gets this same view model.
 */
@Composable
fun SelectPunchTypeView(
    viewModel: SelectPunchTypeViewModel,
    onClockIn: (PunchTypeItem) -> Unit,
    onNavigateToRepairFlow: (SelectPunchTypeViewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomposes whenever the model flow emits, and stops collecting while the lifecycle is below
    // STARTED.
    val model by viewModel.model.collectAsStateWithLifecycle()
    // If `activity()` returns null, `error` throws an `IllegalStateException` during composition.
    val activity = LocalContext.current.activity()
        ?: error("SelectPunchTypeView requires an Activity host")
    val dialog = LocalAppDialog.current
    val scope = rememberCoroutineScope()
    // Both flags are keyed on the view model, so a new view model starts with them cleared. They
    // use `remember`, not `rememberSaveable`, so they are not kept across a configuration change.
    var isLoadingRepairOrders by remember(viewModel) { mutableStateOf(false) }
    var isRefreshingPunchTypes by remember(viewModel) { mutableStateOf(false) }
    // A single overlay per activity serves both the refresh and the repair-order preload, and a
    // new one is created only when the activity instance changes.
    val loadingController = remember(activity) {
        LoadingViewController.create(activity, RO_LOADING_TITLE)
    }

    // Keyed on the controller, so the old overlay is disposed when the activity key yields a new
    // controller or when the screen leaves composition.
    DisposableEffect(loadingController) {
        onDispose { loadingController.dispose() }
    }

    // Keyed on the exception value, so ordinary recompositions do not show the dialog again; a
    // null exception shows nothing.
    LaunchedEffect(model.exception) {
        model.exception?.let {
            dialog.displayError(
                KMPErrorFactory.createError(it),
                PUNCH_TYPE_LOAD_ERROR,
                PUNCH_TYPE_ERROR_BANNER_TITLE
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .height(5.dp)
                    .width(45.dp)
                    .background(grey62)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = model.title,
                color = secondaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(10.dp))
            HorizontalDivider(thickness = 1.dp, color = dividerGrey)
        }

        // While an exception is present, the error content replaces both the list and the button,
        // and `weight(1f)` gives it the remaining height.
        if (model.exception != null) {
            SelectPunchTypeErrorContent(
                isRefreshing = isRefreshingPunchTypes,
                modifier = Modifier.weight(1f),
                onRefresh = {
                    if (!isRefreshingPunchTypes) {
                        isRefreshingPunchTypes = true
                        scope.launch {
                            try {
                                // The default title argument reuses the repair-order loading title
                                // here.
                                runWithLoading(
                                    loadingVC = loadingController,
                                    appDialog = dialog,
                                    title = PUNCH_TYPE_LOADING_TITLE,
                                    errorMessage = PUNCH_TYPE_LOAD_ERROR,
                                    defaultTitle = RO_LOADING_TITLE
                                ) {
                                    // Once the refreshed model has no exception, the `else` branch
                                    // below replaces the error content.
                                    viewModel.refreshPunchTypes()
                                }
                            } finally {
                                // Runs in `finally`, so the refresh button is enabled again even
                                // when the coroutine throws or is cancelled.
                                isRefreshingPunchTypes = false
                            }
                        }
                    }
                }
            )
        } else {
            // `weight(1f)` with `verticalScroll` makes the list take the space left over and
            // scroll, which keeps the button column pinned below it. `selectableGroup` marks the
            // rows as one radio group for accessibility.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .selectableGroup()
                    .padding(horizontal = 32.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = viewModel.instructionMessage,
                    color = secondaryText,
                    fontSize = 15.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Rows keep no selection state of their own. `onPunchTypeItemSelected` updates the
                // model, and `isSelected` comes back through `punchTypeItems`. The remembered
                // lambda keeps the same identity across recompositions for the same view model.
                model.punchTypeItems.forEach { item ->
                    PunchTypeItemRow(
                        item = item,
                        onSelect = remember(viewModel) {
                            { value -> viewModel.onPunchTypeItemSelected(value) }
                        }
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The button is also disabled while repair orders load. In `onClick`,
                // `updatePunch` runs before `selectedPunchTypeItem` is read; with no selection,
                // the click ends there.
                CCCDefaultButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = model.buttonTitle,
                    enabled = model.isButtonEnabled && !isLoadingRepairOrders,
                    height = 45.dp,
                    onClick = {
                        viewModel.updatePunch()
                        val selectedItem = viewModel.selectedPunchTypeItem ?: return@CCCDefaultButton

                        when (selectedItem.type) {
                            // For example, a Repair item with `RepairOrders` preloads before
                            // navigating, a Repair item with any other predefined type navigates
                            // at once, and a Break item goes to `onClockIn`.
                            PunchType.Repair -> {
                                if (selectedItem.preDefinedPunchType == PreDefinedPunchType.RepairOrders) {
                                    // Backs up the disabled button, because a click can land
                                    // before recomposition applies `enabled = false`.
                                    if (isLoadingRepairOrders) {
                                        return@CCCDefaultButton
                                    }

                                    isLoadingRepairOrders = true
                                    scope.launch {
                                        try {
                                            // Shows the shared overlay with the repair-order title
                                            // while `loadRepairOrderSearchResults` runs, and
                                            // reports a failure with `RO_LOAD_ERROR` through the
                                            // app dialog.
                                            val result = runWithLoading(
                                                loadingVC = loadingController,
                                                appDialog = dialog,
                                                title = RO_LOADING_TITLE,
                                                errorMessage = RO_LOAD_ERROR,
                                                defaultTitle = RO_LOADING_TITLE
                                            ) {
                                                viewModel.loadRepairOrderSearchResults()
                                            }
                                            // A null result means loading failed; stay on this screen
                                            if (result != null) {
                                                // Navigation happens only after loading succeeds,
                                                // and passes the view model that ran
                                                // `loadRepairOrderSearchResults`.
                                                onNavigateToRepairFlow(viewModel)
                                            }
                                        } finally {
                                            // In `finally` so the button comes back even if
                                            // loading throws or the scope is cancelled when the
                                            // screen leaves composition.
                                            isLoadingRepairOrders = false
                                        }
                                    }
                                } else {
                                    // Repair items with no repair-order preset skip loading and
                                    // navigate straight away.
                                    onNavigateToRepairFlow(viewModel)
                                }
                            }
                            else -> onClockIn(selectedItem)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Stateless error panel: the caller owns `isRefreshing` and the retry action, and the REFRESH
 * button stays disabled while a refresh is running. The caller's modifier (here `weight(1f)`) sets
 * how much height it takes, and its children are centred within that height.
 */
@Composable
fun SelectPunchTypeErrorContent(
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_timeclock_inbox),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = "Failed to get punch types",
            color = primaryText,
            fontSize = 18.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Something went wrong\nPlease try again.",
            color = secondaryText,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        CCCDefaultButton(
            modifier = Modifier
                .width(140.dp)
                .height(40.dp),
            text = "REFRESH",
            shape = RectangleShape,
            enabled = !isRefreshing,
            onClick = onRefresh
        )
    }
}

/**
 * Radio-style row whose colours all follow `item.isSelected`: blue fill with white text and icon
 * when selected, white fill with dark text and grey icon otherwise. A click hands the item to
 * `onSelect` and changes nothing locally. Modifier order matters: `clip` comes before `background`
 * and `selectable`, so the fill and the ripple follow the 8 dp rounded shape. `padding` comes
 * last, so the padded area is part of the touch target.
 */
@Composable
fun PunchTypeItemRow(
    item: PunchTypeItem,
    onSelect: (PunchTypeItem) -> Unit
) {
    val backgroundColor = if (item.isSelected) primaryBlue else Color.White
    val textColor = if (item.isSelected) Color.White else primaryText
    val iconColor = if (item.isSelected) Color.White else grey46

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .border(1.dp, primaryBlue, RoundedCornerShape(8.dp))
            .selectable(
                selected = item.isSelected,
                role = Role.RadioButton,
                onClick = { onSelect(item) }
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = punchTypeIconRes(item)),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconColor
        )
        Text(
            text = item.name,
            color = textColor,
            fontSize = 14.sp
        )
    }
}

/**
 * The `when` has no `else`, so the compiler requires one branch for each `PunchTypeIconKind`, and
 * adding a kind will not compile until it gets a drawable here.
 */
@DrawableRes
private fun punchTypeIconRes(item: PunchTypeItem): Int =
    when (item.iconKind()) {
        PunchTypeIconKind.PaidBreak -> R.drawable.ic_break_paid
        PunchTypeIconKind.UnpaidBreak -> R.drawable.ic_break_unpaid
        PunchTypeIconKind.RepairOrders -> R.drawable.ic_timeclock_repair_orders
        PunchTypeIconKind.Team -> R.drawable.ic_timeclock_team
        PunchTypeIconKind.ShopTime -> R.drawable.ic_timeclock_shop_time
        PunchTypeIconKind.Work -> R.drawable.ic_timeclock_punch_type
    }

/**
 * The first matching condition wins, so break checks come before presets and presets come before
 * the name match. For example, a paid Break with the `RepairOrders` preset gets `PaidBreak`, and
 * an item named "Shop Time" with the `Teams` preset gets `Team`. Any item that matches none of the
 * conditions falls back to `Work`.
 */
private fun PunchTypeItem.iconKind(): PunchTypeIconKind = when {
    type == PunchType.Break && isPaid -> PunchTypeIconKind.PaidBreak
    type == PunchType.Break -> PunchTypeIconKind.UnpaidBreak
    preDefinedPunchType == PreDefinedPunchType.RepairOrders -> PunchTypeIconKind.RepairOrders
    preDefinedPunchType == PreDefinedPunchType.Teams -> PunchTypeIconKind.Team
    name.equals(SHOP_TIME_LABEL, ignoreCase = true) -> PunchTypeIconKind.ShopTime
    else -> PunchTypeIconKind.Work
}
