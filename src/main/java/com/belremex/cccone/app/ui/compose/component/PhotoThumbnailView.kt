/*
 * Shows a 58 dp square thumbnail for the attachment named by guid, downloading its bitmap through
 * the attachment service in a coroutine tied to this composable. Two remembered states, the bitmap
 * and a failure flag, are the only link between the download effect and the drawing code. The
 * effect fills one of them, and the box then chooses what to draw: the cropped image with an
 * optional caption, a placeholder icon after a failure, or "No Photo" text otherwise.
 */
package com.belremex.cccone.app.ui.compose.component

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.compose.theme.secondaryGrey
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CancellationException

@Composable
@Suppress("ParameterWrapping")
fun PhotoThumbnailView(
    guid: String?,
    label: String? = null,
    attachmentService: AttachmentService,
    modifier: Modifier = Modifier
) {
    // Both states are keyed on guid, so a new guid starts again from a null bitmap and a false
    // flag.
    var bitmap = remember(guid) { mutableStateOf<Bitmap?>(null) }
    val failedDownload = remember(guid) { mutableStateOf(false) }

    // Keyed on guid, so a change to guid clears the old result and starts a new download.
    LaunchedEffect(guid) {
        // A null guid starts no download, so the view keeps showing the "No Photo" text.
        guid?.let {
            try {
                bitmap.value =
                    attachmentService.downloadThumbnailBitmapAsync(it).await()
            } catch (e: CancellationException) {
                // Rethrown so the effect can still be cancelled when guid changes or the view
                // leaves composition; the general catch below would otherwise swallow it and mark
                // the download as failed.
                throw e
            } catch (e: Exception) {
                // The bitmap stays null here, so setting this flag is what switches the view from
                // text to the placeholder icon.
                failedDownload.value = true
                Tracer.traceError(e, "Failed to get attachment bytes for guid: $it")
            }
        }
    }

    Box(
        modifier = modifier
            .width(58.dp)
            .height(58.dp)
            .background(color = Color(0xCCEFEFEF)),
        contentAlignment = Alignment.Center
    ) {
        // Order matters: a loaded bitmap wins over the failure flag, and the text is the fallback
        // when neither is set.
        when {
            bitmap.value != null -> {
                Image(
                    bitmap = bitmap.value!!.asImageBitmap(),
                    contentDescription = "",
                    modifier =
                        modifier
                            .align(Alignment.Center)
                            .size(58.dp),
                    contentScale = ContentScale.Crop
                )

                // The caption is drawn only over a loaded image, as a one-line ellipsized strip
                // across the bottom.
                label?.let {
                    Text(
                        text = it,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(Color.Black.copy(alpha = 0.5f))
                                .padding(5.dp)
                                .align(Alignment.BottomCenter),
                        color = Color.White,
                        fontSize = 9.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            failedDownload.value -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_camera_no_photo),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .size(32.dp),
                )
            }
            else -> {
                // Shown both while the download is running and when guid is null, so these two
                // cases look the same.
                Text(
                    text =  "No Photo",
                    modifier = Modifier.align(Alignment.Center),
                    color = secondaryGrey,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
