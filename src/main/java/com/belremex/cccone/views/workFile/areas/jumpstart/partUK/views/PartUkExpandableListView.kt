/*
 * Renders the part selection step as a bottom-sheet scaffold whose body is a list of part groups,
 * where each part is a swipeable card that chooses between a replace and a repair operation.
 * PartUkExpandableListView collects the groups from PartUkListViewModel, builds the top bar
 * through PartsUkTopBar, puts the labor hours picker in the sheet's bottom layer and hands each
 * group to PartUkCellContent. Swipe results go back into each PartUkViewModel. Its selected
 * operation flow then decides which swipe directions are allowed and what SelectedOperationView
 * shows at the card's end. While shouldShowCloud is true, a loading view and a different top bar
 * replace the list and the large bar. The coroutine scope, scaffold state and two lazy list states
 * are created once at the top and passed down, so every card shares them.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belremex.cccone.app.ui.compose.component.FullScreenLoadingCloudView
import com.belremex.cccone.app.ui.compose.component.RevealDirection
import com.belremex.cccone.app.ui.compose.component.RevealSwipe
import com.belremex.cccone.app.ui.compose.component.RevealValue
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffold
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.app.ui.compose.component.rememberRevealState
import com.belremex.cccone.app.ui.compose.component.rememberTwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.purple
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.views.DisambiguationTopBar
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkGroupViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel
import com.belremex.framework.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Top-level screen. onBack and onLoadingQuestionsBack are optional and only reach the top bar: the
 * first is used in list mode and the second while the cloud is shown. onNext is forwarded to both
 * top bar variants.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartUkExpandableListView(
    vm: PartUkListViewModel,
    shouldShowCloud: Boolean,
    onBack: (() -> Unit)? = null,
    onLoadingQuestionsBack: (() -> Unit)? = null,
    onNext: () -> Unit,
) {
    // collectAsState keeps the list in step with partUkGroupsFlow, so each new emission recomposes
    // the LazyColumn below with the new group list.
    val groups by vm.partUkGroupsFlow.collectAsState()

    // The top bar state is remembered, so the collapse progress survives recomposition. The same
    // behavior object is handed to the large bar and read here for the collapse threshold.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // derivedStateOf turns the continuous collapsed fraction into a boolean, so readers recompose
    // only when it crosses 0.4. For example, a fraction of 0.3 keeps the large title shown and 0.5
    // hides it.
    val largeTopBarCollapsed by remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.4f } }

    // These are created once here and shared by every card. The scope runs swipe and scroll work,
    // and the two list states are reset to their first item when a card's start background is
    // tapped.
    val scaffoldState = rememberTwoLayerCCCBottomSheetScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val topListState = rememberLazyListState()
    val bottomListState = rememberLazyListState()

    // Local flag for the debug dialog. It is set from the top bar's settings action and cleared by
    // either dismissing the dialog or pressing OK.
    val showingDebug = remember { mutableStateOf(false) }

    val density = LocalDensity.current
    val tapInsets = WindowInsets.tappableElement
    // Bottom inset of tappable system elements in pixels; zero means nothing tappable sits on the
    // bottom edge.
    val tapBottomInset = tapInsets.getBottom(density)
    // Keyed on the pixel inset, so the flag is recomputed only when that inset changes.
    val bottomScaffoldHasTapInsets = remember(
        tapBottomInset
    ) { tapBottomInset != 0 }

    // The same inset converted to dp through the current density. For example, a 126 px inset at
    // density 2.625 gives 48 dp of bottom padding for the list.
    val bottomTapPadding = remember(tapBottomInset) {
        tapInsets.asPaddingValues(density).calculateBottomPadding()
    }

    // In this two-layer scaffold, the top bar and the part list form the main layer. The labor
    // hours picker sits in the bottom layer and uses the same scaffoldState and coroutine scope.
    TwoLayerCCCBottomSheetScaffold(
        coroutineScope = coroutineScope,
        scaffoldState = scaffoldState,
        topBar = {
            PartsUkTopBar(
                scrollBehavior,
                shouldShowCloud,
                largeTopBarCollapsed,
                onBack,
                onLoadingQuestionsBack,
                onNext,
                vm.settings.showDebugInfo
            ) {
                // The settings action is only displayed when showDebugInfo is true. The flag is
                // checked again here, so the dialog cannot open if the setting is off by the time
                // the tap arrives.
                if (vm.settings.showDebugInfo) showingDebug.value = true
            }
        },
        bottomContent = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(primaryBg),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both picker callbacks launch on the composition scope and pass the sheet state
                // and list view model to the helpers at the end of this file. Closing the picker
                // goes to the collapse helper and checking goes to the expand helper.
                LaborHoursPickerView(
                    vm.laborHoursViewModel,
                    onClosed =
                    {
                        coroutineScope.launch {
                            expandableListCollapse(scaffoldState, vm)
                        }
                    },
                    onChecked =
                    {
                        coroutineScope.launch {
                            expandableListExpand(scaffoldState, vm)
                        }
                    },
                )
            }
        },
        roundedCornerShape = MaterialTheme.shapes.large,
    ) {
        // While loading, the full-screen cloud replaces the list entirely, and PartsUkTopBar
        // switches to its disambiguation bar on the same flag.
        if (shouldShowCloud) {
            FullScreenLoadingCloudView()
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    // keep the list clear of the system's tappable bottom inset
                    .padding(bottom = if (bottomScaffoldHasTapInsets) bottomTapPadding else 0.dp)
            ) {
                // There is one lazy item per group, and each item lays out all of that group's
                // parts in a column. So a group with three parts is a single item holding three
                // cards.
                items(groups) { group ->
                    PartUkCellContent(
                        coroutineScope,
                        scaffoldState,
                        topListState,
                        bottomListState,
                        vm,
                        group
                    )
                }
            }
        }
    }

    // The dialog is composed only while the flag is set. Its text is read from debugDisplayText on
    // each composition, so it reflects the settings when the dialog is showing.
    if (showingDebug.value) {
        AlertDialog(
            onDismissRequest = {
                showingDebug.value = false
            },
            title = {
                Text(text = "Debug Info")
            },
            text = @Composable {
                Text(text = vm.settings.debugDisplayText)
            },
            confirmButton = {
                Button(onClick = { showingDebug.value = false }) { Text(text = "OK") }
            }
        )
    }
}

/**
 * Draws one group's parts as stacked swipeable cards. hourLazyState and minuteLazyState are the
 * parent's two list states and are used here only to scroll back to the first item on a replace
 * tap. visible defaults to true, so callers that omit it get cards shown at once without the enter
 * animation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PartUkCellContent(
    scope: CoroutineScope,
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    hourLazyState: LazyListState,
    minuteLazyState: LazyListState,
    listVM: PartUkListViewModel,
    groupVM: PartUkGroupViewModel,
    visible: Boolean = true,
) {

    // Both transitions are remembered, so the same objects are reused across recompositions. Entry
    // expands from the top over 120 ms while fading in from 30 percent alpha.
    val enterTransition = remember {
        expandVertically(
            animationSpec = tween(120),
            expandFrom = Alignment.Top
        ) + fadeIn(
            animationSpec = tween(120),
            initialAlpha = 0.3f
        )
    }
    // Exit mirrors the entry: the group shrinks toward its top edge and fades fully out, also over
    // 120 ms.
    val exitTransition = remember {
        shrinkVertically(
            animationSpec = tween(120),
            shrinkTowards = Alignment.Top
        ) + fadeOut(
            animationSpec = tween(120)
        )
    }

    AnimatedVisibility(
        visible = visible,
        enter = enterTransition,
        exit = exitTransition
    ) {
        Column {
            // Each part gets its own reveal state and its own autoClose and selected-operation
            // collections, all created inside the loop body in list order.
            for (partUk in groupVM.partKeys) {
                val revealState = rememberRevealState()
                val autoClose by partUk.autoClose.collectAsState()
                val selectedOperation by partUk.selectedOperationFlow.collectAsState()
                // With no selected operation, only StartToEnd swipes are allowed. Once the part
                // has a selection, EndToStart is added, so both sides can be revealed.
                val directions =
                    if (selectedOperation.isEmpty) setOf(RevealDirection.StartToEnd) else setOf(
                        RevealDirection.StartToEnd,
                        RevealDirection.EndToStart
                    )

                // once a swipe animation settles, act on the side that was revealed
                if (revealState.isAnimationRunning) {
                    // The effect enters composition when an animation starts and is disposed when
                    // isAnimationRunning turns false, so onDispose runs once per settled swipe and
                    // reads the final value. FullyRevealedEnd selects repair with the repair
                    // operation's labor hours, FullyRevealedStart selects replace and Default does
                    // nothing.
                    DisposableEffect(Unit) {
                        onDispose {
                            when (revealState.currentValue) {
                                RevealValue.FullyRevealedEnd -> {
                                    scope.launch { partUk.onRepairSelected(partUk.repairOperation.laborHours) }
                                }
                                RevealValue.FullyRevealedStart -> {
                                    partUk.onReplaceSelected()
                                }
                                RevealValue.Default -> {}
                            }
                        }
                    }
                }

                if (autoClose) {
                    // Keyed on the part view model, so the close animation starts when autoClose
                    // becomes true and is not restarted by recompositions while it stays true. If
                    // autoClose turns false, the effect leaves composition, and a later true
                    // launches it again.
                    LaunchedEffect(partUk) {
                        revealState.animateTo(RevealValue.Default)
                    }
                }

                // Tapping the card content closes any revealed side. Tapping the start background
                // selects replace and tapping the end background selects repair, while onReset
                // clears the part's selection.
                RevealSwipe(
                    modifier = Modifier.fillMaxWidth(),
                    onContentClick = {
                        scope.launch {
                            revealState.animateTo(RevealValue.Default)
                        }
                    },
                    onBackgroundStartClick = {
                        scope.launch {
                            // Both scrolls run in a launched coroutine, so onReplaceSelected below
                            // is called before they finish.
                            hourLazyState.scrollToItem(0)
                            minuteLazyState.scrollToItem(0)
                        }
                        partUk.onReplaceSelected()
                    },
                    onBackgroundEndClick = {
                        scope.launch {
                            partUk.onRepairSelected(partUk.repairOperation.laborHours)
                        }
                        false
                    },
                    onReset = { partUk.removeSelection() },
                    animateBackgroundCardColor = false,
                    directions = directions,
                    coroutineScope = scope,
                    state = revealState,
                    viewModel = partUk,
                    hiddenContentIndicator = {},
                    hiddenContentStart =
                    {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(horizontal = 23.dp)
                        ) {
                            Text(
                                text = partUk.replaceOperation.estimateOperationType,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                            // The confidence line is dropped when its string is empty, leaving
                            // only the operation type. The repair side below follows the same
                            // rule.
                            if (partUk.replaceOperation.confidencePercentageString.isNotEmpty()) {
                                Text(
                                    text = partUk.replaceOperation.confidencePercentageString,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    },
                    hiddenContentEnd =
                    {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(horizontal = 28.dp)
                        ) {
                            Text(
                                text = partUk.repairOperation.estimateOperationType,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                            if (partUk.repairOperation.confidencePercentageString.isNotEmpty()) {
                                Text(
                                    text = partUk.repairOperation.confidencePercentageString,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                ) { shape ->

                    Card(
                        shape = shape,
                        backgroundColor = Color.White,
                        elevation = 2.dp,
                    ) {
                        // The card is forced to 50 dp: the 49 dp row plus the 1 dp spacer under it
                        // fill it exactly, so the spacer draws a divider along the card's bottom
                        // edge.
                        Column(modifier = Modifier.fillMaxSize().requiredHeight(50.dp)) {
                            ConstraintLayout(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(49.dp)
                                    .padding(horizontal = 30.dp)
                            ) {
                                val operationRef = createRef()
                                // Linking both top and bottom to the parent centers the operation
                                // view vertically. Linking the end pins it to the trailing side
                                // inside the 30 dp horizontal padding.
                                Box(
                                    modifier = Modifier.constrainAs(operationRef) {
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                        bottom.linkTo(parent.bottom)
                                    }
                                ) {
                                    SelectedOperationView(partUk)
                                }
                            }
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(primaryBg)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a part's trailing indicator based on its selected operation. If there is an operation type
 * and infoDisplay is "ICON", it shows the purple info icon. If infoDisplay holds anything else,
 * that text is shown in purple when auto-selected and mid grey otherwise. If there is no operation
 * type, the icon appears only when showIcon is set. Both icon cases also require
 * displayOperationPredictions.
 */
@Composable
fun SelectedOperationView(vm: PartUkViewModel) {
    val selectedOperation = vm.selectedOperationFlow.collectAsState()
    if (selectedOperation.value.estimateOperationType.isNotEmpty()) {
        if (selectedOperation.value.infoDisplay == "ICON") {
            if (vm.settings.displayOperationPredictions) {

                Icon(
                    painter = painterResource(id = com.belremex.cccone.R.drawable.ic_jumpstar_info),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = purple
                )

            }
        } else {
            // maxLines 1 with Visible overflow keeps the text on one line and lets it draw past
            // its bounds instead of ending in an ellipsis.
            Text(
                text = selectedOperation.value.infoDisplay,
                color = if (selectedOperation.value.isAutoSelected) purple else midGrey,
                fontSize = 13.sp,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }
    } else {
        if (vm.showIcon) {
            if (vm.settings.displayOperationPredictions) {
                Icon(
                    painter = painterResource(id = com.belremex.cccone.R.drawable.ic_jumpstar_info),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = purple
                )
            }
        }
    }
}

/**
 * Picks one of two bars from shouldShowCloud and registers a BackHandler in each branch, so system
 * back goes to onLoadingQuestionsBack during loading and to onBack otherwise. showSettings adds a
 * SETTINGS action before NEXT. onSettings is optional, and tapping the action with none given does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PartsUkTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    shouldShowCloud: Boolean,
    isCollapsed: Boolean,
    onBack: (() -> Unit)? = null,
    onLoadingQuestionsBack: (() -> Unit)? = null,
    onNext: () -> Unit,
    showSettings: Boolean = false,
    onSettings: (() -> Unit)? = null,
) {
    if (shouldShowCloud) {
        BackHandler {
            onLoadingQuestionsBack?.invoke()
        }
        // The loading bar receives the loading back callback together with onNext, so NEXT stays
        // reachable while the cloud is shown.
        DisambiguationTopBar(false, onLoadingQuestionsBack, onNext)
    } else {
        BackHandler {
            onBack?.invoke()
        }
        LargeTopAppBar(
            title = {
                if (!isCollapsed) {
                    // The title is left out once isCollapsed is true, so the collapsed bar shows
                    // only BACK and the actions.
                    Text(
                        text = "Select Parts",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp, bottom = 40.dp),
                        color = midGrey,
                        fontSize = 30.sp,
                        textAlign = TextAlign.Center
                    )
                }
            },
            navigationIcon = {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable {
                            // Tapping BACK calls the same optional onBack that system back uses in
                            // this mode.
                            onBack?.invoke()
                        },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_left),
                        contentDescription = "",
                        modifier = Modifier.size(width = 9.dp, height = 16.dp),
                        colorFilter = ColorFilter.tint(midGrey)
                    )
                    Text(text = "BACK", color = primaryBlue, fontWeight = FontWeight.SemiBold)
                }
            },
            actions = {
                if (showSettings) {
                    // Ordered before NEXT in the actions row, so when both are shown SETTINGS sits
                    // to the left of NEXT.
                    Text(
                        text = "SETTINGS",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable { onSettings?.invoke() },
                        color = primaryBlue,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Text(
                    text = "NEXT",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable { onNext() },
                    color = primaryBlue,
                    fontWeight = FontWeight.SemiBold
                )
            },
            colors = TopAppBarDefaults.largeTopAppBarColors(
                containerColor = Color.White,
                scrolledContainerColor = Color.White
            ),
            scrollBehavior = scrollBehavior
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun Preview_PartsUkTopBar() {
    // Preview of the expanded list mode with the settings action shown, using a fresh scroll
    // behavior and empty callbacks.
    Surface {
        PartsUkTopBar(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            shouldShowCloud = false,
            isCollapsed = false,
            onBack = {},
            onLoadingQuestionsBack = {},
            onNext = {},
            showSettings = true,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_PartCards() {

}

/**
 * Called from the labor hours picker's check callback, inside a coroutine launched on the screen's
 * composition scope, with the shared sheet state and list view model.
 */
private fun expandableListExpand(
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    model: PartUkListViewModel
) {
}

/**
 * Called from the labor hours picker's close callback, inside a coroutine launched on the screen's
 * composition scope, with the shared sheet state and list view model.
 */
private fun expandableListCollapse(
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    model: PartUkListViewModel
) {

}
