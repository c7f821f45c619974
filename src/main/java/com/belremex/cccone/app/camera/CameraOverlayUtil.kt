/*
 * Helpers for the camera overlay flow: showing the chosen overlay in a ComposeView and reporting
 * its bounds to the controls delegate, turning landscape bitmaps upright, finding a centered crop
 * that matches the overlay's proportions, and encoding a bitmap as JPEG.
 */
package com.belremex.cccone.app.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.belremex.cccone.views.parts.invoicing.invoiceCapture.PaperOverlayView
import java.io.ByteArrayOutputStream

class CameraOverlayUtil {
  companion object {
    fun setOverlay(composeView: ComposeView, overlayType: CameraOverlayType,
        delegate: IRfCameraControlsDelegate) {
      composeView.setContent {
        when (overlayType) {
          CameraOverlayType.Paper -> PaperOverlayView(
                  modifier = Modifier.fillMaxSize(),
                  onBoundsChanged = { bounds ->
                    delegate.onOverlayBoundsChanged(bounds)
                  }
          )
          CameraOverlayType.None -> {}
        }
      }
      // Paper leaves the view's visibility as it is; only None hides it.
      if (overlayType == CameraOverlayType.None) {
        composeView.visibility = View.GONE
      }
    }

    fun ensurePortrait(bitmap: Bitmap): PortraitBitmapResult {
      // Bitmaps wider than tall are rotated 90 degrees into a new bitmap and flagged true; square
      // or portrait ones are returned unchanged.
      return if (bitmap.width > bitmap.height) {
        val matrix = Matrix()
        matrix.postRotate(90F)
        PortraitBitmapResult(
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true),
                true
        )
      } else {
        PortraitBitmapResult(bitmap, false)
      }
    }

    fun findCropData(originalBitmap: Bitmap, overlayBounds: CameraOverlayBounds): CropData {
      val width = originalBitmap.width
      val height = originalBitmap.height

      val overlayWidth = overlayBounds.rect.right - overlayBounds.rect.left
      val overlayHeight = overlayBounds.rect.bottom - overlayBounds.rect.top

      // Overlay width scaled to bitmap pixels, kept unrounded for the height ratio
      val scaledWidth = overlayWidth.toFloat() / overlayBounds.width * width
      val modelWidth = scaledWidth.toInt()
      val modelLeft = (width - modelWidth) / 2

      // Example: a 1000x2000 bitmap, overlay width 500 and a 400x600 rect give scaledWidth 800,
      // left 100, height 1200 and top 400; only the rect's size matters, so the crop is always
      // centered.
      val modelHeight = (overlayHeight * scaledWidth / overlayWidth).toInt()
      val modelTop = (height - modelHeight) / 2
      return CropData(modelLeft, modelTop, modelWidth, modelHeight)
    }
  }
}

fun Bitmap.convertToJpegByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // Quality 100 is the highest JPEG quality setting.
    compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}
