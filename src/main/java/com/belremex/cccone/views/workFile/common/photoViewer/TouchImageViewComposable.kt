/*
 * Wraps the view-based TouchImageView in Compose so a bitmap can be zoomed and panned inside a
 * clipped box. The factory builds the view once. The update block is rebuilt whenever the bitmap
 * or tap callback changes; it rewires the listeners and swaps the image only when the bitmap
 * differs from the one last shown, resetting zoom at that point.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import com.belremex.framework.ui.widget.TouchImageView

@Composable
fun TouchImageViewComposable(
    bitmap: Bitmap?,
    onTapped: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Remembers the bitmap last pushed into the view, so an update caused only by a new onTapped
    // lambda neither reloads the image nor discards the user's zoom.
    var lastBitmapState = remember { mutableStateOf<Bitmap?>(null) }
    Box(
        modifier = modifier
            .clip(RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                TouchImageView(it).apply {
                    this.scaleType = ImageView.ScaleType.CENTER
                    this.minZoom = 0.5f
                    this.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Together with the Box's RectangleShape clip, this keeps a zoomed image from
                    // drawing outside the component's bounds.
                    setClipToOutline(true)
                }
            },
            modifier = Modifier.matchParentSize(),
            update = remember(bitmap, onTapped) {
                { view: TouchImageView ->
                    view.setOnClickListener {
                        onTapped?.invoke()
                    }
                    // This listener only adjusts the parent's interception and returns false, so
                    // TouchImageView still gets every event for its gestures and click detection.
                    view.setOnTouchListener { v, event ->
                        when (event.actionMasked) {
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // When the gesture ends, the parent may intercept again, so a
                                // later one-finger swipe can scroll a surrounding container.
                                view.parent?.requestDisallowInterceptTouchEvent(false)
                            }

                            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_DOWN -> {
                                // If more than one finger, disable parent scroll
                                if (event.pointerCount > 1) {
                                    // The request propagates up the parent chain and stays in
                                    // force until the UP or CANCEL branch releases it.
                                    view.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }
                        false // let TouchImageView handle the event
                    }
                    if (bitmap != null) {
                        if (lastBitmapState.value != bitmap) {
                            view.setImageBitmap(bitmap)
                            // Zoom is reset only when a different bitmap arrives, so each new
                            // photo opens at the default scale.
                            view.resetZoom()
                            lastBitmapState.value = bitmap
                        }
                    } else if (lastBitmapState.value != null) {
                        // A null bitmap clears the image once; later null updates are skipped
                        // because the remembered value is already null.
                        view.setImageBitmap(null)
                        lastBitmapState.value = null
                    }
                }
            }
        )
    }
}
