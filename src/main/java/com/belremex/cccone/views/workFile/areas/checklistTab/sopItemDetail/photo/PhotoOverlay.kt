package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photo

import android.content.Context
import android.graphics.Bitmap
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncProvider
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.Overlay
import kotlinx.coroutines.launch

/**
 * Overlay control to display a modal view.
 *
 * Creates a new instance of a [PhotoOverlay].
 * @param ctx [Context] to use for this object.
 * @param bitmapProvider provider of the [Bitmap] to display
 */
class PhotoOverlay(ctx: Context, bitmapProvider : AsyncProvider<Bitmap>) : Overlay(ctx) {
    init {
        val view = PhotoView(ctx)

        setContentView(view)
        tapToDismiss = true
        setShouldHideActionBar(false)
        setFullScreen(false)
        setEntranceAnimation(R.anim.slide_in_bottom)
        setExitAnimation(R.anim.slide_out_bottom)
        // The load runs on the UI thread scope so the bitmap can be set on the image view
        // directly; it is not tied to the overlay, so it can finish after dismissal.
        CoroutineApplicationScope.uiThreadScope.launch {
            try {
                val photo = bitmapProvider.getAsync()
                view.imageView.setImageBitmap(photo)
            } catch(ex: Exception) {
                // Any failure while loading closes the overlay rather than leaving an empty modal
                // open.
                Tracer.traceError(ex, "image download failed")
                dismiss()
            }
        }

        // Tapping the photo itself also dismisses, in addition to tap-to-dismiss outside it.
        view.imageView.setOnClickListener { dismiss() }
    }
}
