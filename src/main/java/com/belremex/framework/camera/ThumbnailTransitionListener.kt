package com.belremex.framework.camera

import android.graphics.Bitmap
import android.transition.Transition
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel
import com.belremex.framework.camera.ui.thumbnails.TrackableObject

/**
 * Used to connect the current image taken to a fresh thumbnail after the current image as been fully animated into position
 *
 * @property fragment The CameraFragment that's transitioning the thumbnail
 * @property images Pair of images, first is the image as a thumbnail and the second is the current fullscreen image
 * @property constraintSet The set that contains layout constraints that are used and modified during this transition
 * @property constraintLayout The parent layout that contains both images used for the transition
 */
class ThumbnailTransitionListener(
    private val fragment : CameraFragment,
    private val images : Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>,
    private val constraintSet : ConstraintSet,
    private val constraintLayout : ConstraintLayout
) : BasicTransitionListener(){

    /**
     * When the current image has been confirmed to be taken and animates to the top of its respective fragment,
     * a new thumbnail is added to the list of thumbnails and the current image back to its default resource state (invisible).
     *
     * @param transition The transition that ended
     */
    override fun onTransitionEnd(transition: Transition) {
        // Does nothing when animations are off, so the thumbnail list and the captured view are
        // left exactly as they were.
        if(fragment.shouldExecuteAnimations()) {
            //Go ahead and add the thumbnail now that the image has animated into position
            //Capture current image and store it in the thumbnailList
            val image = images.second.item
            // The thumbnail reuses the full-screen image's guid and bitmap, so it can be traced
            // back to the same capture.
            val thumbnail = ThumbnailViewModel(
                images.second.guid,
                image)
            // Added only after the animation ends, so the new thumbnail appears once the image has
            // reached its place.
            fragment.thumbnailList.addThumbnail(thumbnail)
            //Store last thumbnail we just captured
            fragment.lastThumbnailTaken = thumbnail

            //Null out and set the captureImageView invisible again
            val capturedImageView: ImageView? = fragment.capturedImageView
            // Clearing the bitmap drops the view's reference to the captured image before it is
            // hidden for the next capture.
            capturedImageView?.setImageBitmap(null)
            capturedImageView?.visibility = View.INVISIBLE


            //Reset constraints on imageview
            constraintSet.clear(R.id.capturedImageView)
            // Clearing alone leaves the view unconstrained; these connects put it back below the
            // thumbnails and filling the rest of the layout.
            constraintSet.connect(
                R.id.capturedImageView,
                ConstraintSet.TOP,
                R.id.thumbnailsFragment,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                R.id.capturedImageView,
                ConstraintSet.BOTTOM,
                R.id.constraintLayout,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                R.id.capturedImageView,
                ConstraintSet.LEFT,
                R.id.constraintLayout,
                ConstraintSet.LEFT,
                0
            )
            constraintSet.connect(
                R.id.capturedImageView,
                ConstraintSet.RIGHT,
                R.id.constraintLayout,
                ConstraintSet.RIGHT,
                0
            )
            // Uses the layout's current pixel size, so the reset matches the layout size at the
            // moment the transition ends.
            constraintSet.constrainHeight(
                R.id.capturedImageView,
                constraintLayout.height
            )
            constraintSet.constrainWidth(
                R.id.capturedImageView,
                constraintLayout.width
            )
            // Nothing above takes effect on screen until the set is applied to the layout.
            constraintSet.applyTo(constraintLayout)
        }
    }
}
