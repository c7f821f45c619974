/*
 * Lays out a screen with a draggable bottom sheet whose position lives in the first
 * CCCBottomSheetState of a TwoLayerCCCBottomSheetScaffoldState. The second state is created and
 * saved alongside the first, but this layout reads only the first. The sheet's offset is measured
 * from the top of the scaffold. Its anchors are rebuilt from the sheet's measured height whenever
 * that height changes, so a taller sheet gets a higher Expanded position. The content area keeps a
 * bottom padding equal to the peek height, so the collapsed sheet does not cover the content's
 * end.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * Both sheets start collapsed; their values survive configuration changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberTwoLayerCCCBottomSheetScaffoldState(): TwoLayerCCCBottomSheetScaffoldState {
    // One saver serves both sheets, and rememberSaveable restores each sheet's value after a
    // configuration change or a recreated process.
    val saver = CCCBottomSheetState.saver(SwipeableDefaults.AnimationSpec) { true }
    val firstBottomSheetState = rememberSaveable(saver = saver) {
        CCCBottomSheetState(CCCBottomSheetValue.Collapsed)
    }
    val secondBottomSheetState = rememberSaveable(saver = saver) {
        CCCBottomSheetState(CCCBottomSheetValue.Collapsed)
    }
    // The wrapper is rebuilt only when one of the sheet state objects changes, so callers holding
    // it keep working with the same states.
    return remember(firstBottomSheetState, secondBottomSheetState) {
        TwoLayerCCCBottomSheetScaffoldState(firstBottomSheetState, secondBottomSheetState)
    }
}

/**
 * Screen with a top bar, the content, and a bottom sheet holding bottomContent. The sheet peeks
 * FirstSheetPeekHeight above the bottom edge and expands to its full height, by drag or through
 * the first sheet state of scaffoldState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TwoLayerCCCBottomSheetScaffold(
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope,
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    topBar: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit,
    roundedCornerShape: CornerBasedShape = MaterialTheme.shapes.large,
    sheetStateBottomPadding: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    val sheetState = scaffoldState.firstBottomSheetState

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // This is the height of the whole scaffold, top bar included, because the sheet offsets
        // are measured from its top.
        val fullHeight = constraints.maxHeight.toFloat()
        val peekHeight = with(LocalDensity.current) { BottomSheetScaffoldDefaults.FirstSheetPeekHeight.toPx() }
        // Starts at the peek height, so the first anchors coincide, and is then updated from
        // onGloballyPositioned after each layout. For example, with a 2000 px tall scaffold, a 200
        // px peek and an 800 px sheet, Expanded sits at 1200 and Collapsed at 1800.
        var sheetHeight by remember { mutableFloatStateOf(peekHeight) }

        Column(modifier = Modifier.fillMaxSize()) {
            topBar()
            // The bottom padding keeps the end of the content visible above the collapsed sheet.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = BottomSheetScaffoldDefaults.FirstSheetPeekHeight)
            ) {
                content()
            }
        }

        // Offsets are measured from the top: collapsed leaves only the peek visible, expanded
        // shows the whole sheet. Until the sheet is first measured both offsets are equal, and the
        // one anchor must be the initial Collapsed value, so Collapsed comes last.
        val anchors = mapOf(
            fullHeight - sheetHeight to CCCBottomSheetValue.Expanded,
            fullHeight - peekHeight to CCCBottomSheetValue.Collapsed
        )

        // nestedScroll comes first, so scrolling inside bottomContent is routed to the sheet
        // state's connection. offset comes before swipeable, so the touch area moves with the
        // sheet. The measured height includes the sheet's own padding, so when Expanded the
        // sheet's bottom lies on the scaffold's bottom edge.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(sheetState.nestedScrollConnection)
                .offset { IntOffset(0, sheetState.offset.value.roundToInt()) }
                .swipeable(
                    state = sheetState,
                    anchors = anchors,
                    orientation = Orientation.Vertical
                )
                .onGloballyPositioned { sheetHeight = it.size.height.toFloat() },
            shape = roundedCornerShape.copy(bottomStart = ZeroCornerSize, bottomEnd = ZeroCornerSize),
            elevation = BottomSheetScaffoldDefaults.FirstSheetElevation
        ) {
            // sheetStateBottomPadding adds space below bottomContent inside the sheet. Because
            // that space counts in the measured height, it also raises the Expanded anchor by the
            // same amount.
            Column(
                modifier = Modifier.padding(
                    top = BottomSheetScaffoldDefaults.defaultTopPadding,
                    bottom = sheetStateBottomPadding
                )
            ) {
                bottomContent()
            }
        }
    }
}
