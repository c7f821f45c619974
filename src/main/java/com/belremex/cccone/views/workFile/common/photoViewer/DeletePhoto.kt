/*
 * Deletes the selected photo's attachment through the shared view model while a loading view is
 * shown. It first drops the photo's cached bitmap, then passes the result to the optional
 * callback. Cancellation is only traced, and other failures appear in an error dialog.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.DeleteAttachmentResult
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.WorkfilePhotoModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException

/**
 * Callback function for delete photo action.
 * Deletes the attachment and passes the result to the delete callback.
 */
internal suspend fun deletePhoto(
    loadingView: LoadingViewController,
    selectedPhoto: WorkfilePhotoModel,
    viewModel: SharedWorkfilePhotoViewerViewModel,
    onPhotoDeleted: ((DeleteAttachmentResult) -> Unit)?,
    appDialog: ApplicationDialog,
    photoBitmapCache: SnapshotStateMap<String, Bitmap>
) {
    // Every path through the try and both catches hides the loading view shown on the next line.
    try {
        loadingView.show()
        // The cache is keyed by attachment guid, and the entry is removed before the delete call,
        // so it stays gone even if deletion fails.
        selectedPhoto.attachment?.let {
            it.guid?.let { guid ->
                photoBitmapCache.remove(guid)
            }
        }
        val result = viewModel.onDeleteAttachment(selectedPhoto)
        // The loader is hidden before the callback runs.
        loadingView.hideAsync()
        onPhotoDeleted?.invoke(result)
    } catch (e: CancellationException) {
        // This catch comes before the general Exception one, so a cancelled coroutine is traced
        // but not reported as an error.
        tracerX.traceWarning("WorkfileFusionAIPhotoViewer: onDeleteAttachment cancelled")
        loadingView.hideAsync()
    } catch (e: Exception) {
        loadingView.hideAsync()
        appDialog.displayErrorAsync(
            ex = KMPErrorFactory.createError(e),
            message = "Failed to delete photo"
        )
    }
}
