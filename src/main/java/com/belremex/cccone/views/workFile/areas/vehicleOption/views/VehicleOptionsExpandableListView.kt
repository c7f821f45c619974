/*
 * Renders the vehicle-options area of a work file as a Scaffold that shows either an empty state
 * or a lazy list of expandable option-group cards, with an optional report button at the top in
 * both cases. VehicleOptionsExpandableListView collects the view model's flows, and every emission
 * recomposes the screen. The groups list picks the branch, and expandedCardIds and selectedTab are
 * passed down to each VehicleOptionsGroupCell. A report-button tap launches DownloadReportTask in
 * a composition-scoped coroutine, sharing one remembered loading controller that is hidden when
 * the lifecycle effect is disposed. VehicleOptionExpandableCellContent animates each group's
 * option rows in and out.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleEventObserver
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.ExpandableListCard
import com.belremex.cccone.app.ui.compose.theme.buildSheetBlue
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsGroupModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.VehicleOptionsTabType
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel
import kotlinx.coroutines.launch

@Composable
internal fun VehicleOptionsExpandableListView(
    vm: WorkfileVehicleOptionsViewModel,
    onError: (Exception, String) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Each collectAsState subscribes to its flow and triggers recomposition on every new value, so
    // the branch, the cells and the report button always reflect the latest state.
    val selectedTab by vm.selectedTabTypeFlow.collectAsState()
    val groups by vm.filteredOptionGroupsFlow.collectAsState()
    val expandedCardIds by vm.expandedCardIdsList.collectAsState()
    val isReportAvailable by vm.verViewModel.isReportAvailableFlow.collectAsState()

    // Coroutines launched here are cancelled when this composable leaves the composition, so an
    // in-flight DownloadReportTask does not outlive the screen.
    val scope = rememberCoroutineScope()
    // Created once and remembered, so the dispose handler hides the controller that was shown.
    // The cast requires the composition to be hosted directly in an Activity; a wrapped context
    // would throw ClassCastException.
    val loadingController = remember {
        LoadingViewController.create(
            context as Activity, "Downloading report..."
        )
    }

    // The effect is keyed on lifecycleOwner. If the owner changes, onDispose first hides the
    // loading controller and removes the old observer, and then a new observer is registered on
    // the new owner. Leaving the composition also runs onDispose, which keeps a loading view from
    // staying on screen after the list is gone.
    DisposableEffect(lifecycleOwner) {
        val loadingViewControllerObserver = LifecycleEventObserver { source, event -> }
        lifecycleOwner.lifecycle.addObserver(loadingViewControllerObserver)
        onDispose {
            loadingController.hide()
            lifecycleOwner.lifecycle.removeObserver(loadingViewControllerObserver)
        }
    }

    Scaffold(
        content = { padding ->
            if (groups.isEmpty()) {
                // ConstraintLayout lets the report button be pinned to the top while the
                // no-options view is centred in the whole area, independent of whether the button
                // is present.
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize().background(primaryBg)
                        .padding(padding)
                ) {
                    // Both references are always created; when no report is available,
                    // reportButton is simply never attached to anything.
                    val (reportButton, emptyContent) = createRefs()
                    if (isReportAvailable) {
                        VehicleReportButton(
                            modifier = Modifier.constrainAs(reportButton) {
                                top.linkTo(parent.top, margin = 20.dp)
                                start.linkTo(parent.start, margin = 12.dp)
                                end.linkTo(parent.end, margin = 12.dp)
                            },
                            onCardClick = {
                                scope.launch {
                                    // Both report buttons launch the same task with the same
                                    // controller, view model, context and error callback, so the
                                    // empty and non-empty layouts behave alike.
                                    DownloadReportTask(loadingController, vm, context, onError).run()
                                }
                            },
                        )
                    }
                    VehicleOptionsNoOptionsView(
                        false,
                        modifier = Modifier.constrainAs(emptyContent) {
                            centerTo(parent)
                        }
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(primaryBg)
                        .padding(padding),
                    contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {

                    // The report button is the first lazy item, so it scrolls away with the
                    // groups. The item is emitted even when no report is available, in which case
                    // it has no content.
                    item {
                        if (isReportAvailable) {
                            VehicleReportButton(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(start = 12.dp, end = 12.dp),
                                onCardClick = {
                                    scope.launch {
                                        DownloadReportTask(loadingController, vm, context, onError).run()
                                    }
                                },
                            )
                        }
                    }

                    val list = groups
                    // No key is given, so rows are identified by position. Expansion does not
                    // depend on this, because it is looked up by group code in expandedCardIds.
                    items(list) {
                        VehicleOptionsGroupCell(it, vm, expandedCardIds, selectedTab)
                    }
                }
            }
        }
    )
}

/**
 * One option group as an expandable card; the arrow toggles the group's code in the view model's
 * expanded ids.
 */
@Composable
internal fun VehicleOptionsGroupCell(
    card: VehicleOptionsGroupModel,
    vm: WorkfileVehicleOptionsViewModel,
    expandedCardIds: List<String>,
    tab: VehicleOptionsTabType
) {
    // Expansion is derived from membership of the group's code. For example, with expandedCardIds
    // = ["A", "C"], a card with code "C" is expanded and one with code "B" is not.
    val expanded = expandedCardIds.contains(card.code)
    // The click action is remembered per (vm, card) pair, so the same instance is reused across
    // recompositions and rebuilt only when the view model or the group changes.
    ExpandableListCard(card, remember(vm, card) { CardArrowClickAction(vm, card) }, expanded) {
        VehicleOptionExpandableCellContent(tab, card, expanded)
    }
}

@Composable
internal fun VehicleOptionExpandableCellContent(
    tab: VehicleOptionsTabType,
    vm: VehicleOptionsGroupModel,
    visible: Boolean = true
){
    // Remembered without keys, so the 120 ms expand-from-top plus fade-in from alpha 0.3 is built
    // once per call site.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(120),
            expandFrom = Alignment.Top
        ).plus(
            fadeIn(
                animationSpec = tween(120),
                initialAlpha = 0.3f
            )
        )
    }

    // The mirror of the enter transition: a 120 ms shrink toward the top combined with a fade-out.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(120),
            shrinkTowards = Alignment.Top
        ).plus(
            fadeOut(
                animationSpec = tween(120)
            )
        )
    }
    // When visible turns false, the content animates out and is then removed from composition;
    // when it turns true, the content is composed again and animates in.
    AnimatedVisibility(visible, enter = enterTransition, exit = exitTransition) {
        // Rows are rendered only for a non-negative tab id. With id -1 the column is skipped
        // entirely, even though the visibility animation still runs.
        if (tab.id > -1) {
            Column {
                // One checkmark cell per filtered option, in the order of the group's
                // filteredOptions list.
                vm.filteredOptions.forEach {
                    VehicleOptionCheckmarkCell(it)
                }
            }
        }
    }
}

@Composable
fun VehicleReportButton(
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit
) {
    // The white, 8 dp rounded card takes its elevation from a dimension resource, and its
    // placement comes entirely from the caller's modifier.
    Card(
        elevation = dimensionResource(R.dimen.homeElevation),
        backgroundColor = Color.White,
        shape = RoundedCornerShape(8.dp),
        modifier = modifier
    ) {
        // Only the 40 dp row is clickable, so the touch target and click feedback match the row
        // rather than any outer card padding.
        Row(
            modifier = Modifier.height(40.dp).clickable(onClick = onCardClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painterResource(id = R.drawable.ic_vehicle_report),
                contentDescription = "vehicle report icon",
                tint = buildSheetBlue,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 10.dp
                ).size(width = 16.dp, height = 18.dp)
            )
            // weight(1f) gives the label all width left over after the two icons, and with a
            // single line and ellipsis overflow the trailing icon is never pushed off the card.
            Text(
                text = "Vehicle equipment report",
                color = primaryBlue,
                fontSize = 12.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
                )
            // The external-link drawable is drawn rotated by 90 degrees at 10 by 10 dp, with 16 dp
            // of end padding that mirrors the leading icon's start padding.
            Icon(
                painterResource(id = R.drawable.ic_external_link),
                contentDescription = "vehicle report icon",
                tint = buildSheetBlue,
                modifier = Modifier.padding(start = 8.dp, end = 16.dp)
                    .size(width = 10.dp, height = 10.dp)
                    .rotate(90f)
            )
        }
    }
}

//region Dark Mode Preview
@Preview(name = "Empty Load Dark", showSystemUi = true, showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Preview_Empty() {
    // Surface supplies the theme's background and content colour, so the empty-state view can be
    // checked in night mode without the full screen or a view model.
    Surface {
        VehicleOptionsNoOptionsView(false)
    }
}
//endregion
