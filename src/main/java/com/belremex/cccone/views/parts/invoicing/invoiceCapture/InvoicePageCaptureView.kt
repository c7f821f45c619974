/*
 * Shows one captured invoice page as a title, its bitmap in a fixed 308 by 400 dp frame and a
 * toolbar with delete, retake and add buttons. Retake and add start a coroutine in the
 * composition's scope that calls onCapturePhoto, which resets the photo picker, opens the camera
 * with a paper overlay and hands the result to onImageCaptured. Retake passes this page's view
 * model along, while add passes null. Add first calls onAddPage and then reads
 * isMaxPageCountReached, showing an OK alert instead of the camera when it is set.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.camera.CameraOverlayType
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalPhotoPicker
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.launch

@Composable
fun InvoicePageCaptureView(
    viewModel: InvoicePageViewModel,
    onImageCaptured: (Bitmap?, InvoicePageViewModel?) -> Unit,
    onAddPage: () -> Unit,
    onRetakePage: () -> Unit,
    onRemovePage: (InvoicePageViewModel) -> Unit
) {
    val dialog = LocalAppDialog.current
    val scope = rememberCoroutineScope()
    val photoPicker = LocalPhotoPicker.current

    // Children of this Box overlap: the title sits at the top centre and the toolbar at the bottom
    // centre, with the image frame between them.
    Box(modifier = Modifier.padding(bottom = 50.dp)) {
        Text(
            text = viewModel.pageTitle,
            modifier = Modifier.align(Alignment.TopCenter),
            color = Color.Gray,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )

        // The top padding of 30 dp leaves room for the title, and the bottom padding of 60 dp
        // leaves room for the toolbar row.
        Box(
            modifier = Modifier
                .padding(top = 30.dp, bottom = 60.dp)
                .size(308.dp, 400.dp)
                .background(Color.White)
                .clip(RoundedCornerShape(4.dp))
        ) {
            // The image is cast to Bitmap, so the page must already hold one when this is
            // composed. FillBounds stretches it to 308 by 400 dp without keeping its aspect ratio.
            Image(
                bitmap = (viewModel.image as Bitmap).asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.Top
        ) {
            ToolbarButton(
                icon = ImageVector.vectorResource(id = R.drawable.ic_scan_delete),
                onClick = { onRemovePage(viewModel) }
            )
            // onRetakePage runs at once in the click handler, before the coroutine opens the
            // camera.
            ToolbarButton(
                icon = ImageVector.vectorResource(id = R.drawable.ic_scan_camera),
                onClick = {
                    onRetakePage()
                    scope.launch {
                        onCapturePhoto(viewModel, photoPicker, onImageCaptured)
                    }
                }
            )
            ToolbarButton(
                icon = ImageVector.vectorResource(id = R.drawable.ic_add_page),
                onClick = {
                    scope.launch {
                        onAddPage()
                        // The flag is read after onAddPage has returned, so it sees any change
                        // that onAddPage made.
                        if (viewModel.isMaxPageCountReached) {
                            onMaxPhotosReached(dialog)
                        } else {
                            // A new page has no existing view model yet
                            onCapturePhoto(null, photoPicker, onImageCaptured)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Shows an alert with one OK button, passing the message, then the title, then null.
 */
private fun onMaxPhotosReached(appDialog: ApplicationDialog) {
    appDialog.displayOkAlert(
        "Maximum photo limit reached. Delete existing photo to capture a new one.",
        "Unable to Add Photo",
        null
    )
}

@Composable
fun ToolbarButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = Color.Gray
        )
    }
}

/**
 * This suspends while the camera is open. It must be launched from a coroutine, as both toolbar
 * buttons do.
 */
suspend fun onCapturePhoto(
    vm: InvoicePageViewModel?,
    photoPicker: PhotoPicker,
    onImageCaptured: (Bitmap?, InvoicePageViewModel?) -> Unit
) {
    // Any Exception from the reset, the capture or the callback is caught and dropped. If the
    // capture throws, onImageCaptured is not called.
    try {
        photoPicker.reset()
        val bitmap = photoPicker.captureImageFromCamera("Scan Invoice", CameraOverlayType.Paper)
        // The capture returns a pair, and only its second element, the bitmap, reaches the
        // callback together with vm.
        onImageCaptured(bitmap.second, vm)
    } catch (e: Exception) {
        // Capture failures are ignored
    }
}
