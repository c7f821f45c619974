/*
 * Draws the heads-up overlay on top of the FusionAI camera preview and lays out every control from
 * the view model's camera and HUD state flows. A classification indicator and its pull-down picker
 * sit at the top end. A flash button sits at the bottom start, a zoom slider at the bottom end,
 * and a label that depends on the mode sits at the bottom centre. All bottom controls are raised
 * by the same footer clearance, which includes the navigation bar inset. The indicator, a
 * full-screen scrim and picker selection all share the local showPicker flag. A separate grid
 * composable draws guide lines that zoom in from ten times their size.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.component.CCCHorizontalPager
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel

private val HudHorizontalInset = 16.dp
private val HudVerticalInset = 12.dp
/**
 * Base space kept free above the bottom edge for the footer; the navigation bar height is added on
 * top of this before use.
 */
private val HudFooterClearance = 170.dp
private val HudZoomRightInset = 0.dp
/**
 * Applied as an offset after alignment, so it pushes the zoom slider past the end padding without
 * changing its layout size.
 */
private val HudZoomRightNudge = 6.dp
private val HudFlashButtonSize = 40.dp
private val HudFlashIconSize = 18.dp
private val IndicatorInset = 0.dp
private val ClassificationLabelInset = 40.dp
private val ClassificationPagerIndicatorInset = 14.dp
/**
 * Resolves to 40.dp - 14.dp = 26.dp.
 */
private val ClassificationDockedBottomInset = ClassificationLabelInset - ClassificationPagerIndicatorInset

/**
 * HUD composable for the FusionAI camera screen.
 *
 * Composes:
 *  - FusionAIClassificationIndicatorView (top-end)
 *  - FusionAIPhotoCaptureListView pull-down panel (below indicator)
 *  - Flash button (bottom-start)
 *  - CCCHorizontalPager classification label carousel (bottom-center, manual mode)
 *  - AI prediction label (bottom-center, AI mode)
 *  - Retake classification label (bottom-center, retake mode)
 *  - FusionAIZoomSlider (bottom-end)
 */
@Composable
fun FusionAICameraHudView(
    cameraViewModel: FusionAICameraViewModel,
    flashEnabled: Boolean,
    flashAvailable: Boolean,
    zoomValue: Float,
    zoomMin: Float,
    zoomMax: Float,
    statusBarTopPadding: Dp,
    onFlashClick: () -> Unit,
    onZoomChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both flows are collected as Compose state, so each new model emitted by the view model
    // recomposes the whole HUD.
    val cameraModel by cameraViewModel.model.collectAsState()
    val hudModel by cameraViewModel.hudModel.collectAsState()

    // Held only in this composition, so the picker starts closed again whenever the HUD leaves and
    // re-enters composition.
    var showPicker by remember { mutableStateOf(false) }

    // The inset arrives in raw pixels and is converted to dp on the next line; for example, 48 px
    // at density 2 gives 24.dp, making the clearance 194.dp.
    val bottomInsetPx = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    val footerClearance = HudFooterClearance + with(LocalDensity.current) { bottomInsetPx.toDp() }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = HudHorizontalInset, vertical = HudVerticalInset),
    ) {
        // The constraints already exclude the padding above, so this compares the usable area, and
        // the result only selects the indicator's layout.
        val isLandscape = maxWidth > maxHeight

        // Sizes
        val indicatorSize = if (cameraModel.mode == FusionAICameraMode.MANUAL) 52.dp else 80.dp
        // Gives 62.dp in manual mode and 90.dp otherwise; the picker receives 8.dp more than this.
        val indicatorSpace = indicatorSize + 10.dp
        // For example, a 700.dp height with 194.dp clearance and a 24.dp status bar leaves 482.dp;
        // on short screens the value never drops below 180.dp, even if the picker then overlaps
        // the footer.
        val dropdownMaxHeight = (maxHeight - footerClearance - statusBarTopPadding).coerceAtLeast(180.dp)

        // Dismiss picker on outside tap
        if (showPicker) {
            // The scrim sits at zIndex 1, below the indicator box at 2 but above the flash, label
            // and zoom controls at 0. While the picker is open, a tap anywhere outside it only
            // closes the picker and does not reach those controls.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
                    .clickable { showPicker = false },
            )
        }

        // ── Classification indicator + dropdown (top-end) ─────────────────
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .zIndex(2f)
                .padding(top = statusBarTopPadding, end = IndicatorInset),
            contentAlignment = Alignment.TopStart,
        ) {
            // In retake mode neither the picker nor the indicator is composed, so the user cannot
            // change the classification.
            if (!cameraModel.isRetakeMode) {
                if (showPicker) {
                    // Composed before the indicator in the same Box, so the circular indicator
                    // draws over the list's top-end corner; that corner's radius is half the
                    // indicator size to match the circle.
                    FusionAIPhotoCaptureListView(
                        items = hudModel.photoCaptureList,
                        indicatorSpace = indicatorSpace + 8.dp,
                        onClassificationSelected = { item ->
                            cameraViewModel.onPhotoCaptureItemClassificationSelected(item.classificationType)
                            showPicker = false
                        },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .heightIn(max = dropdownMaxHeight)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 6.dp,
                                    topEnd = indicatorSize / 2,
                                    bottomStart = 6.dp,
                                    bottomEnd = 6.dp,
                                ),
                            ),
                    )
                }

                // Tapping the indicator toggles the picker, so a second tap closes it as well as
                // opening it.
                FusionAIClassificationIndicatorView(
                    activeClassification = hudModel.activePredictionClassification?.attachmentClassificationType,
                    capturedClassifications = hudModel.capturedClassifications,
                    isLandscape = isLandscape,
                    style = if (cameraModel.mode == FusionAICameraMode.MANUAL) FusionAIClassificationIndicatorStyle.Compact else FusionAIClassificationIndicatorStyle.Segmented,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(indicatorSize)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.75f))
                        .clickable { showPicker = !showPicker }
                        .padding(if (cameraModel.mode == FusionAICameraMode.MANUAL) 5.dp else 8.dp),
                )
            }
        }

        // ── Flash button (bottom-start) ───────────────────────────────────
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = footerClearance + 4.dp)
                .size(HudFlashButtonSize)
                .clip(CircleShape)
                .background(Color(0x7A101010)),
            contentAlignment = Alignment.Center,
        ) {
            // When flash is unavailable the button is disabled, so onFlashClick is not called.
            IconButton(
                onClick = onFlashClick,
                modifier = Modifier.size(HudFlashButtonSize),
                enabled = flashAvailable,
            ) {
                Icon(
                    painter = painterResource(
                        id = when {
                            // Unavailability is checked first, so a flash that is enabled but
                            // unavailable still shows the disabled icon and the dimmed tint.
                            !flashAvailable -> R.drawable.ic_camera_flash_disabled
                            flashEnabled -> R.drawable.ic_camera_flash_selected
                            else -> R.drawable.ic_camera_flash
                        },
                    ),
                    contentDescription = "Toggle flash",
                    modifier = Modifier.size(HudFlashIconSize),
                    tint = when {
                        !flashAvailable -> Color(0x88FFFFFF)
                        flashEnabled -> primaryBlue
                        else -> Color.White
                    },
                )
            }
        }

        // ── Classification label carousel (bottom-center, manual mode) ─────
        if (cameraModel.mode == FusionAICameraMode.MANUAL && !cameraModel.isRetakeMode) {
            // The pager pages over the same list that the top-end picker shows, so choosing in
            // either place moves the other.
            val pagerItems = hudModel.photoCaptureList
            val activeType = hudModel.activeClassifiedPhotoCaptureItem?.classificationType
            val idx = pagerItems.indexOfFirst { it.classificationType == activeType }
            // indexOfFirst returns -1 when nothing is active or the active type is not in the
            // list; coercing that to 0 shows the first page instead.
            val activeIndex = idx.coerceAtLeast(0)

            // initialPage only takes effect when the state is first remembered; later changes to
            // the active item reach the pager through the effect below. The pageCount lambda reads
            // the current list size each time.
            val pagerState = rememberPagerState(
                initialPage = activeIndex,
                pageCount = { pagerItems.size },
            )

            // Restarts whenever the active item or the list length changes and animates the pager
            // to match; an empty list is skipped so the pager is never scrolled to a page that
            // does not exist.
            LaunchedEffect(activeIndex, pagerItems.size) {
                if (pagerItems.isNotEmpty() && activeIndex < pagerItems.size) {
                    if (pagerState.currentPage != activeIndex) {
                        pagerState.animateScrollToPage(activeIndex)
                    }
                }
            }

            // Drives the view model from manual swipes. Keys on settledPage rather than
            // currentPage, so it fires only once a drag or an animated scroll has come to rest.
            // Changing the model here moves activeIndex, which restarts the effect above; the
            // guards below stop the two effects from feeding each other.
            LaunchedEffect(pagerState.settledPage, pagerItems) {
                // The index check guards against a settled page left over from a longer list after
                // the list shrinks.
                if (pagerItems.isNotEmpty() && pagerState.settledPage in pagerItems.indices) {
                    val newType = pagerItems[pagerState.settledPage].classificationType
                    // Read from the current model at the time the effect runs, so a page reached
                    // by the effect above (already the active type) does not send the same
                    // selection back to the view model.
                    val currentActiveType = hudModel.activeClassifiedPhotoCaptureItem?.classificationType
                    // Only proceed once the pager has come to rest, so a scroll still in
                    // progress is not reported as a selection.
                    if (pagerState.isScrollInProgress) return@LaunchedEffect
                    if (currentActiveType != newType) {
                        cameraViewModel.onPhotoCaptureItemClassificationSelected(newType)
                    }
                }
            }

            // Anchored at the same footer clearance as the flash button and zoom slider, so the
            // carousel lines up with them.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = footerClearance),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Page dots are shown only when there is more than one classification to swipe
                // between.
                CCCHorizontalPager(
                    pagerState = pagerState,
                    modifier = Modifier.width(240.dp),
                    showPageIndexIndicator = pagerItems.size > 1,
                    indicatorDotSpacing = 8.dp,
                    indicatorContentPadding = PaddingValues(bottom = 8.dp),
                    indicatorModifier = Modifier
                        .width(240.dp)
                        .padding(top = 16.dp),
                    indicatorColor = Color.White,
                    selectedIndicatorAlpha = 1f,
                    unselectedIndicatorAlpha = 0.35f,
                ) { page ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Labels are lowercased here in all three modes, whatever case the model
                        // supplies.
                        val label = pagerItems[page].classificationType.displayLabel.lowercase()
                        ClassificationLabelView(text = label)
                    }
                }
            }
        } else if (cameraModel.isRetakeMode) {
            // The minimum height equals the flash button size, so this single label is centred on
            // the same row as the flash button.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = footerClearance)
                    .heightIn(min = HudFlashButtonSize),
                contentAlignment = Alignment.Center,
            ) {
                // The retake label comes from the camera model rather than the HUD model, and it
                // is shown whatever the capture mode is.
                val label = cameraModel.retakeDisplayLabel.lowercase()
                ClassificationLabelView(text = label)
            }
        } else if (cameraModel.mode == FusionAICameraMode.AI) {
            val predictionClassification = hudModel.activePredictionClassification
            // In AI mode nothing is shown at the bottom centre until the view model provides a
            // prediction.
            if (predictionClassification != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = footerClearance)
                        .heightIn(min = HudFlashButtonSize),
                    contentAlignment = Alignment.Center,
                ) {
                    val label = predictionClassification.predictionLabel.lowercase()
                    ClassificationLabelView(text = label)
                }
            }
        }

        // ── Zoom slider (bottom-end) ──────────────────────────────────────
        FusionAIZoomSlider(
            zoomValue = zoomValue,
            zoomMin = zoomMin,
            zoomMax = zoomMax,
            onZoomChanged = onZoomChanged,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = HudZoomRightNudge)
                .padding(end = HudZoomRightInset, bottom = footerClearance),
        )
    }
}

/**
 * Visual guide grid drawn on a Canvas.
 *
 * Scales in from 10x to 1x on first appearance.
 */
@Composable
fun CameraGridView(
    rows: Int,
    columns: Int,
    lineThickness: Float,
    gridColor: Color,
    modifier: Modifier = Modifier,
) {
    // Remembered so that recomposition does not reset the scale; the grid starts ten times larger
    // than its final size.
    val scaleAnim = remember { Animatable(10f) }
    // The Unit key means the animation runs once each time the grid enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        scaleAnim.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        )
    }

    Canvas(
        modifier = modifier
            .graphicsLayer {
                // The scale is read inside the graphicsLayer block, so each animation frame
                // updates only the layer and does not redraw or recompose the Canvas.
                scaleX = scaleAnim.value
                scaleY = scaleAnim.value
            },
    ) {
        // Lines are placed at whole multiples of the cell size; for example, a width of 900 with 3
        // columns puts vertical lines at 300 and 600, leaving the outer edges undrawn.
        val cellW = size.width / columns
        val cellH = size.height / rows

        // Vertical lines
        for (col in 1 until columns) {
            // Vertical lines span the full canvas height; the scale layer shrinks them around the
            // centre while the animation runs.
            val x = cellW * col
            drawLine(
                color = gridColor,
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = lineThickness,
            )
        }

        // Horizontal lines
        for (row in 1 until rows) {
            // Horizontal lines match the vertical ones; with rows of 1 or less this loop does not
            // run and no horizontal line is drawn.
            val y = cellH * row
            drawLine(
                color = gridColor,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = lineThickness,
            )
        }
    }
}
