/*
 * Customizes the camera screen by reading the photo cap and front-camera flag from the launch
 * intent, cropping each taken photo to the overlay bounds, and animating the captured image into
 * the thumbnail strip. The overlay controls report bounds through onOverlayBoundsChanged;
 * onTakePhotoSuccess later reads them to decide whether to crop. Each multi-shot capture updates
 * maxPhotosReached, which onShutterReleased checks before letting the base class take another
 * photo. onCreateView must set the binding before the surface getters or the transition code touch
 * views.
 */
package com.belremex.cccone.app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.belremex.cccone.R
import com.belremex.cccone.app.photoCapture.MultiPhotoCaptureContext
import com.belremex.cccone.databinding.RfCameraViewBinding
import com.belremex.framework.camera.BasicTransitionListener
import com.belremex.framework.camera.CameraFragment
import com.belremex.framework.camera.core.SurfaceContainerView
import com.belremex.framework.camera.core.TakePhotoResult
import com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel
import com.belremex.framework.camera.ui.thumbnails.TrackableObject
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.net.UriPair
import com.belremex.framework.core.android.tools.AnimationUtil
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.android.ApplicationDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RFCameraFragment : CameraFragment(), IRfCameraControlsDelegate {
    /**
     * Resolved on first access; the cast throws if the child fragment with this id is missing or
     * is of another type.
     */
    override val cameraControls: RFCameraControl by lazy {
        childFragmentManager.findFragmentById(R.id.rf_cameraControls) as RFCameraControl
    }

    /**
     * Null until the controls report bounds; while null, photos reach the base class uncropped.
     */
    private var overlayBounds: CameraOverlayBounds? = null
    private var _binding: RfCameraViewBinding? = null
    private val binding get() = _binding

    @Inject
    lateinit var appDialog: ApplicationDialog
    private var switchedToFrontCam = false
    /**
     * Replaced by the MAX_PHOTOS intent extra when present.
     */
    private var maxPhotos = 300
    /**
     * Recomputed after every multi-shot capture and read by onShutterReleased to block further
     * shots.
     */
    private var maxPhotosReached = false
    /**
     * Only captures whose internal URI has a path are recorded, so this list can be shorter than
     * photosCaptured.
     */
    val capturedPhotoUris: MutableList<String> = ArrayList()

    override val surfaceView: SurfaceView
        get() {
            // Throws if read before onCreateView has inflated the binding.
            return _binding!!.surfaceView
        }

    override val surfaceViewContainer: SurfaceContainerView
        get() {
            return _binding!!.surfaceViewContainer
        }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        cameraControls.setPhotoHelpVisibility(photoTitle)

        activity?.intent?.extras?.let {
            // When MAX_PHOTOS is absent, the default of 300 is kept.
            maxPhotos = it.getInt("MAX_PHOTOS", maxPhotos)
        }

        // Stays null when the extra is absent, of another type, or fails to read; the top bar and
        // multi-photo controls are then left at their defaults.
        var context: MultiPhotoCaptureContext? = null
        try {
            val parcelableExtra: MultiPhotoCaptureContext? = activity?.intent?.getParcelableExtra("photoCaptureContext")
            if (parcelableExtra is MultiPhotoCaptureContext) {
                context = parcelableExtra
            }
        } catch (_ : Exception) {
            // disregard; the default capture context is used
        }

        if (context != null) {
            (activity as RFCameraActivity).updateTopBar(context.overlayCameraTitle, context.useOverlayFlash)
            cameraControls.setMultiPhotoCaptureUI(context, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.rf_camera_view, container, false)
        return binding!!.root
    }

    override suspend fun onCameraReadyForPreview() {
        super.onCameraReadyForPreview()

        activity?.intent?.extras?.let {
            if (it.getBoolean("USE_FRONT_CAMERA")) {

                // The flag keeps later preview-ready calls from switching cameras again once the
                // first switch has completed.
                if(!switchedToFrontCam) {
                    CoroutineApplicationScope.uiThreadScope.launch {
                        onSwitchFrontOrBackCamera()
                        switchedToFrontCam = true
                    }
                }
            }
        }
    }

    override fun onPhotoHelpClicked() {
        val cameraHelpBottomSheet = (activity as RFCameraActivity).cameraHelpBottomSheet
        cameraHelpBottomSheet?.show()
    }

    override fun onOverlayBoundsChanged(data: CameraOverlayBounds) {
        this.overlayBounds = data
    }

    @Throws(CCCException::class)
    override suspend fun onMultiShotPhotoCaptured(photoGuid: String, imageUri: UriPair) {
        super.onMultiShotPhotoCaptured(photoGuid, imageUri)
        imageUri.internalUri?.path?.let {
            capturedPhotoUris.add(it)
        }
        // Uses an exact match, e.g. with maxPhotos 3 the flag turns true right after the third
        // capture.
        maxPhotosReached = photosCaptured.get() == maxPhotos
    }

    override fun onShutterReleased() {
        // At the limit, no photo is taken and super is skipped. Pressing OK finishes through the
        // activity's done action on a coroutine in this fragment's scope.
        if (maxPhotosReached) {
            appDialog.displayOkAlert("Maximum photo limit reached. Delete existing photo to capture a new one.", "Unable to Add Photo") {dialog, which ->
                this@RFCameraFragment.launch {
                    (activity as? RFCameraActivity)?.onDonePressed()
                }
            }
            return
        }

        super.onShutterReleased()
    }

    override fun onTakePhotoSuccess(imageBytes: ByteArray, result: TakePhotoResult) {
        // With known bounds, the JPEG is decoded, cropped and re-encoded, so the base class
        // receives the cropped bytes instead of the original.
        overlayBounds?.let {
            val croppedImage = createCroppedBitmapFromOverlay(it, imageBytes)
            val pictureData = croppedImage.convertToJpegByteArray()

            super.onTakePhotoSuccess(pictureData, result)
            return
        }

        super.onTakePhotoSuccess(imageBytes, result)
    }

    private fun createCroppedBitmapFromOverlay(
        overlayBounds: CameraOverlayBounds,
        imageBytes: ByteArray
    ): Bitmap {
        // A portrait overlay, e.g. 300 wide by 500 high, forces the decoded bitmap to portrait so
        // crop coordinates line up. A landscape or square overlay uses the bitmap as decoded.
        val bitmapToCrop: Bitmap = if (overlayBounds.width < overlayBounds.height) {
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size).let { originalBitmap ->
                CameraOverlayUtil.ensurePortrait(originalBitmap).bitmap
            }
        } else {
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        val cropData =
            CameraOverlayUtil.findCropData(
                bitmapToCrop,
                overlayBounds
            )

        // Bitmap.createBitmap throws IllegalArgumentException if the rectangle extends past the
        // bitmap, so findCropData must keep it inside.
        return Bitmap.createBitmap(
            bitmapToCrop,
            cropData.x,
            cropData.y,
            cropData.width,
            cropData.height
        )
    }

    override suspend fun onAfterProcessImage(
        attachmentGuid: String,
        images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>
    ) {
        // With animations off, this method neither animates nor adds a thumbnail.
        if (!shouldExecuteAnimations()) {
            return
        }

        renderImageToThumbnailTransition(images)
    }

    private suspend fun renderImageToThumbnailTransition(images: Pair<TrackableObject<Bitmap>, TrackableObject<Bitmap>>) {
        // Runs on the main thread because it changes views and layout constraints.
        withContext(Dispatchers.Main) {
            // Stops if the fragment lost its context or its view while the image was being
            // processed.
            if (context == null || _binding == null) {
                return@withContext
            }

            val originalImageView = this@RFCameraFragment.capturedImageView
            if (originalImageView != null) {
                // The first image of the pair is shown full size during the animation; the second
                // becomes the thumbnail when the transition ends.
                val bitmap = images.first
                originalImageView.visibility = View.VISIBLE
                originalImageView.setImageBitmap(bitmap.item)
            }

            val transition = ChangeBounds()
            transition.interpolator = AccelerateDecelerateInterpolator()

            val context = requireContext()

            val animDuration = AnimationUtil.getShortAnimationDuration(context).toLong()

            // Target thumbnail size of 50dp and left margin of 8dp, e.g. 100px and 16px at a
            // density of 2.0.
            val imageSize = ScreenUtil.convertDipToPixel(context, 50).toInt()

            val marginSize = ScreenUtil.convertDipToPixel(context, 8).toInt()

            val cl = binding!!.constraintLayout
            val cs = ConstraintSet()
            cs.clone(cl)

            // Drops the view's existing constraints and pins it to the thumbnail strip's top-left
            // at thumbnail size, which is where the transition moves it.
            cs.clear(R.id.capturedImageView)
            cs.connect(R.id.capturedImageView, ConstraintSet.TOP, R.id.thumbnailsFragment, ConstraintSet.TOP, 0)
            cs.connect(R.id.capturedImageView, ConstraintSet.LEFT, R.id.thumbnailsFragment, ConstraintSet.LEFT, marginSize)
            cs.constrainHeight(R.id.capturedImageView, imageSize)
            cs.constrainWidth(R.id.capturedImageView, imageSize)

            // Checked again after the suspension, and once more at transition end, so constraints
            // and the thumbnail insert apply only while animations are enabled at that moment.
            if (shouldExecuteAnimations()) {
                cs.applyTo(cl)
                // Animates bounds, image matrix and a fade-out over the platform's short animation
                // duration.
                TransitionManager.beginDelayedTransition(
                    cl as ViewGroup, TransitionSet()
                        .addTransition(transition)
                        .addTransition(ChangeImageTransform())
                        .addTransition(Fade(Fade.OUT))
                        .setDuration(animDuration)
                        .addListener(object : BasicTransitionListener() {
                            // After the animation, the thumbnail is added under the second image's
                            // guid. The view is cleared and hidden, then the same ConstraintSet is
                            // rebuilt to its full-size position for the next capture.
                            override fun onTransitionEnd(transition: Transition) {
                                if (shouldExecuteAnimations()) {
                                    val bitmap = images.second
                                    val thumbnailItem =
                                        ThumbnailViewModel(bitmap.guid, bitmap.item)
                                    this@RFCameraFragment.thumbnailList.addThumbnail(thumbnailItem)

                                    this@RFCameraFragment.capturedImageView?.let {
                                        it.setImageBitmap(null)
                                        it.visibility = View.INVISIBLE
                                    }
                                    // Move the captured image view back to fill the layout below the thumbnails
                                    cs.clear(R.id.capturedImageView)

                                    cs.connect(R.id.capturedImageView, ConstraintSet.TOP, R.id.thumbnailsFragment, ConstraintSet.BOTTOM, 0)
                                    cs.connect(R.id.capturedImageView, ConstraintSet.BOTTOM, R.id.constraintLayout, ConstraintSet.BOTTOM, 0)
                                    cs.connect(R.id.capturedImageView, ConstraintSet.LEFT, R.id.constraintLayout, ConstraintSet.LEFT, 0)
                                    cs.connect(R.id.capturedImageView, ConstraintSet.RIGHT, R.id.constraintLayout, ConstraintSet.RIGHT, 0)
                                    // Fixes the view to the layout's current pixel size rather
                                    // than a match-constraint dimension.
                                    cs.constrainHeight(R.id.capturedImageView, cl.height)
                                    cs.constrainWidth(R.id.capturedImageView, cl.width)
                                    cs.applyTo(cl)
                                }
                            }
                        }))

                // Fits the whole bitmap inside the view while its bounds shrink, so the image
                // scales instead of being cut off.
                this@RFCameraFragment.capturedImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
    }

}
