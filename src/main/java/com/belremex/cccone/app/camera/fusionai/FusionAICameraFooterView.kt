/*
 * Renders the camera footer from the FusionAICameraViewModel state: a hint row, a row with the
 * last-photo thumbnail, the shutter and the flip button, and an optional mode switch. The
 * thumbnail comes from locally captured bytes when the state has them; otherwise a LaunchedEffect
 * downloads it through the view model, keyed by image guid. Taps are passed up through the
 * callbacks, except mode changes, which go straight to the view model. The footer height adds the
 * navigation bar inset to a fixed base, and a trailing spacer of the same size keeps the controls
 * above that bar.
 */
package com.belremex.cccone.app.camera.fusionai

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cached
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.app.ui.compose.theme.cameraToolbarBackground
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel

/**
 * Fixed height of the top row, so the layout below does not shift when the hint text appears or
 * disappears.
 */
private val FooterHintAreaHeight = 24.dp

@Composable
fun FusionAICameraFooterView(
    cameraViewModel: FusionAICameraViewModel,
    onThumbnailTapped: (String) -> Unit,
    onCaptureClick: () -> Unit,
    onFlipClick: () -> Unit,
    canCapture: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Reading the StateFlow as Compose state recomposes the footer whenever the view model
    // publishes a new model.
    val viewModelState by cameraViewModel.model.collectAsState()

    val baseFooterHeight = 170.dp
    val density = androidx.compose.ui.platform.LocalDensity.current
    // The navigation bar inset is read in pixels and converted to dp with the current density. It
    // is used both in the column height and in the final spacer.
    val bottomInset = androidx.compose.foundation.layout.WindowInsets.navigationBars.getBottom(density).let { px ->
        with(density) { px.toDp() }
    }

    val modeName = viewModelState.mode.toDisplayText()

    // Both values are remembered so they survive recomposition; lastDownloadedGuid records which
    // guid the current bitmap or the download in flight belongs to.
    var downloadedThumbnail by remember { mutableStateOf<Bitmap?>(null) }
    var lastDownloadedGuid by remember { mutableStateOf<String?>(null) }

    // Prefer the locally captured thumbnail; otherwise download it once per image guid.
    LaunchedEffect(viewModelState.lastThumbnailImageGuid, viewModelState.lastCapturedImageThumbnail) {
        // Locally captured bytes take precedence, and no network call is made when they are
        // present.
        val raw = viewModelState.lastCapturedImageThumbnail
        if (raw != null) {
            downloadedThumbnail = BitmapFactory.decodeByteArray(raw, 0, raw.size)
            lastDownloadedGuid = viewModelState.lastThumbnailImageGuid
            return@LaunchedEffect
        }

        val guid = viewModelState.lastThumbnailImageGuid
        // With no guid there is nothing to show, so the bitmap and its guid are cleared.
        if (guid == null) {
            downloadedThumbnail = null
            lastDownloadedGuid = null
            return@LaunchedEffect
        }

        // If the same guid is already decoded, the download is skipped when the effect restarts
        // for another key change.
        if (guid == lastDownloadedGuid && downloadedThumbnail != null) return@LaunchedEffect
        // The guid is recorded before downloading. A failed download leaves the bitmap null, so
        // the check above does not block a later retry for the same guid.
        lastDownloadedGuid = guid

        // Exceptions from the download or the decode are caught and clear the bitmap. A null byte
        // result, or bytes that BitmapFactory cannot decode, also leave it null.
        runCatching {
            val bytes = cameraViewModel.downloadPhotoThumbnail(guid)
            downloadedThumbnail = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
            .onFailure { downloadedThumbnail = null }
    }

    // The local bytes are decoded here as well because the effect's assignment lands only after
    // composition. This way a fresh capture shows in the same frame.
    val thumbnailBitmap = viewModelState.lastCapturedImageThumbnail
        ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        ?: downloadedThumbnail

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(baseFooterHeight + bottomInset)
            .background(cameraToolbarBackground)
            .padding(horizontal = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(FooterHintAreaHeight),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // The missing-photos hint shows only in manual mode outside retake mode; otherwise the
            // row stays empty at its fixed height.
            if (viewModelState.mode == FusionAICameraMode.MANUAL && !viewModelState.isRetakeMode) {
                Text(
                    text = viewModelState.missingPhotosText,
                    color = Color.Gray,
                    fontSize = 12.sp,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            val displayThumbnail = thumbnailBitmap
            // The thumbnail slot appears as soon as a guid exists, even before its bitmap has
            // loaded. The tap forwards the guid only when it is non-null.
            if (displayThumbnail != null || viewModelState.lastThumbnailImageGuid != null) {
                FusionAICameraThumbnailImageView(
                    image = displayThumbnail,
                    onThumbnailTapped = { viewModelState.lastThumbnailImageGuid?.let(onThumbnailTapped) },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(68.dp, 68.dp),
                )
            }

            FusionAIShutterButton(
                canCapture = canCapture,
                onCaptureClick = onCaptureClick,
                modifier = Modifier.align(Alignment.Center),
            )

            // Semi-transparent circular button at the right edge of the row; its only action is
            // the caller's flip callback.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(Color(0xBF000000))
                    .clickable(onClick = onFlipClick),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Cached,
                    contentDescription = "Flip camera",
                    tint = Color.White,
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(90f),
                )
            }
        }

        if (viewModelState.isModeSwitchVisible) {
            // The switch works with display strings, so the selected string is converted back with
            // fromName. A name that maps to no mode is ignored.
            val availableModeNames = viewModelState.availableModes.map(FusionAICameraMode::toDisplayText)

            SwitchView(
                items = availableModeNames,
                selectedItem = modeName,
                onItemSelected = { newModeName ->
                    FusionAICameraMode.fromName(newModeName)?.let(cameraViewModel::onCameraModeChanged)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 8.dp)
                    .width(160.dp)
                    .height(32.dp),
                selectedTextColor = Color.Black,
                borderColor = Color(0xFF707070),
                backgroundColor = cameraToolbarBackground,
            )
        } else {
            // Keeps a small bottom gap when the switch is hidden, so the control row does not sit
            // directly on the inset spacer.
            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(bottomInset))
    }
}

@Composable
private fun FusionAIShutterButton(
    canCapture: Boolean,
    onCaptureClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interaction source is shared with clickable below so that this composable can observe
    // press state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value
    // Press feedback applies only when capture is enabled. For example, a press while enabled
    // draws the inner disk at 90% size and 25% opacity; when disabled it stays at 100% and full
    // opacity.
    val scale = if (canCapture && pressed) 0.90f else 1.0f
    val alpha = if (canCapture && pressed) 0.25f else 1.0f

    // The outer ring is 70 dp with a 2 dp border, and the 5 dp padding leaves a gap between the
    // ring and the inner disk. The default ripple is turned off, and with enabled set to false
    // taps do nothing.
    Box(
        modifier = modifier
            .size(70.dp)
            .clip(CircleShape)
            .background(Color.Transparent)
            .border(width = 2.dp, color = Color(0xBFFFFFFF), shape = CircleShape)
            .padding(5.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = canCapture,
                onClick = onCaptureClick,
            )
            .semantics { contentDescription = "capture_shutter" },
        contentAlignment = Alignment.Center,
    ) {
        // Inner filled disk; scale and alpha here provide the only visual press feedback.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color(0xBFFFFFFF))
                .scale(scale)
                .graphicsLayer { this.alpha = alpha },
        )
    }
}
