/*
 * Shows one work-file photo full screen, taken from a bitmap the caller passes in or downloaded
 * for the given guid through the shared viewer model and decoded off the main thread. Three
 * remembered states drive the UI: the bitmap, a loading flag and a failure flag. Each is reset
 * whenever guid changes. The LaunchedEffect writes these states and the Box reads them. Once a
 * bitmap exists it goes to TouchImageViewComposable; until then a camera placeholder is shown,
 * tinted red after a failure and overlaid with a spinner while loading.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.red
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.imaging.decodeSampledBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One decoder instance is shared by every call of this composable.
 */
private val imageUtil = ImageUtil()

@Composable
fun WorkfilePhotoView(
    guid: String?,
    photoLoader: SharedWorkfilePhotoViewerViewModel,
    cachedBitmap: Bitmap? = null,
    onBitmapLoaded: ((String, Bitmap) -> Unit)? = null,
    onPhotoTapped: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val context   = LocalContext.current
    // The screen's pixel size is the decode target, and coerceAtLeast(1) keeps both sides at least
    // one when the metrics report zero.
    val targetW   = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
    val targetH   = context.resources.displayMetrics.heightPixels.coerceAtLeast(1)
    // This starts true only when there is a guid to fetch and no cached bitmap, so the spinner is
    // visible on the first frame, before the effect has run.
    val isLoading = remember(guid) { mutableStateOf(guid != null && cachedBitmap == null) }
    val hasFailed = remember(guid) { mutableStateOf(false) }
    // Seed from cache so the image appears on the very first frame.
    val bitmapState = remember(guid) { mutableStateOf(cachedBitmap) }

    // The effect is keyed on both guid and cachedBitmap, so a change to either cancels the running
    // block and starts it again.
    LaunchedEffect(guid, cachedBitmap) {
        // A cached bitmap is shown directly without downloading.
        if (cachedBitmap != null) {
            bitmapState.value = cachedBitmap
            hasFailed.value   = false
            isLoading.value   = false
            return@LaunchedEffect
        }
        // The previous photo's state is cleared before the new fetch starts.
        bitmapState.value = null
        hasFailed.value   = false
        isLoading.value   = guid != null

        // A null guid leaves the plain black placeholder, with neither a spinner nor the failure
        // tint.
        if (guid == null) { isLoading.value = false; return@LaunchedEffect }

        // runCatching routes an exception thrown by the download into the onFailure branch.
        runCatching { photoLoader.downloadPhoto(guid) }
            .onSuccess { bytes ->
                val decoded = bytes?.let {
                    // Decoding runs on Dispatchers.Default. Null bytes skip the decode and give a
                    // null result.
                    withContext(Dispatchers.Default) { imageUtil.decodeSampledBitmap(it, targetW, targetH) }
                }
                bitmapState.value = decoded
                // Report the decoded bitmap to the caller.
                if (decoded != null && onBitmapLoaded != null) onBitmapLoaded(guid, decoded)
                // A null result counts as a failure. For example, null bytes lead to a null
                // decoded value, so hasFailed becomes true and the icon turns red.
                hasFailed.value = decoded == null
                isLoading.value = false
            }
            .onFailure {
                hasFailed.value = true
                isLoading.value = false
            }
    }

    Box(modifier = modifier.fillMaxSize().background(primaryBg), contentAlignment = Alignment.Center) {
        val bitmap = bitmapState.value
        if (bitmap != null) {
            TouchImageViewComposable(
                bitmap    = bitmap,
                onTapped = onPhotoTapped,
                modifier  = Modifier.fillMaxSize()
            )
        } else {
            // The spinner is drawn at the same 64 dp size, directly on top of the icon.
            Box(Modifier.size(64.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter           = painterResource(R.drawable.ic_camera_no_photo),
                    contentDescription = null,
                    modifier          = Modifier.size(64.dp),
                    colorFilter       = ColorFilter.tint(if (hasFailed.value) red else Color.Black)
                )
                if (isLoading.value) {
                    CircularProgressIndicator(
                        modifier   = Modifier.size(64.dp),
                        color      = primaryBlue,
                        strokeWidth = 3.dp
                    )
                }
            }
        }
    }
}
