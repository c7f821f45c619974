/*
 * Starts a retake of the selected photo. It drops the cached bitmap, notifies the shared view
 * model, then stores the original attachment as the pending retake. Cancellation is only traced,
 * and other failures appear in an error dialog. No loading view is shown.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.WorkfilePhotoModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException

/**
 * Retake photo callback for Android (Fusion AI workfile).
 * 1. Remove the photo from the bitmap cache.
 * 2. Notify ViewModel of the retake.
 * 3. Remember the original attachment as the pending retake.
 */
internal suspend fun retakePhoto(
    selectedPhoto: WorkfilePhotoModel,
    viewModel: SharedWorkfilePhotoViewerViewModel,
    appDialog: ApplicationDialog,
    photoBitmapCache: SnapshotStateMap<String, Bitmap>,
    pendingRetakeOriginalAttachmentState: MutableState<AttachmentHeader?>
) {
    try {
        // A photo without an attachment or guid has no cache entry, so the removal is skipped.
        val guid = selectedPhoto.attachment?.guid
        if (guid != null) {
            photoBitmapCache.remove(guid)
        }
        // The pending state is set only after this call returns, so a failed or cancelled retake
        // leaves the earlier pending value unchanged.
        viewModel.onRetakeAttachment(selectedPhoto)
        selectedPhoto.attachment
            ?.let { pendingRetakeOriginalAttachmentState.value = it }
    } catch (e: CancellationException) {
        // This catch comes before the general handler, so cancellation produces no dialog.
        tracerX.traceWarning("WorkfileFusionAIPhotoViewer: onRetakeAttachment cancelled")
    } catch (e: Exception) {
        appDialog.displayErrorAsync(
            ex = KMPErrorFactory.createError(e),
            message = "Unable to retake photo at the moment."
        )
    }
}
