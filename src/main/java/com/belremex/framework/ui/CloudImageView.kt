package com.belremex.framework.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncProvider
import com.belremex.framework.ui.widget.CCCFrameLayout
import com.belremex.framework.ui.widget.CCCImageView

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps a CCCImageView and provides loading and control for the image.  The image can be an online
 * image.
 */
class CloudImageView : CCCFrameLayout, CCCImageView.Listener {

    /**
     * Get the nested CCCimageView
     */
    var imageView: CCCImageView? = null
        private set

    private var errorIconDrawable: Drawable? = null
    private var errorIconDrawableRes: Int = 0
    private var errorBackgroundRes: Int = 0
    private var progressBar: ProgressBar? = null

    private var imageProvider: AsyncProvider<Bitmap>? = null

    /**
     * Get if this image is loading
     * @return true if loading, otherwise false
     */
    var isDownloading: Boolean = false
        private set

    private var placeholderViewStub: ViewStub? = null
    private var placeholderView: View? = null
    private var content: FrameLayout? = null

    /**
     * Get if the image is empty
     */
    var isEmpty: Boolean = false
        private set

    @Volatile
    private var isCancelled: Boolean = false
    private var isDrawableDisposed: Boolean = false

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    fun setContentBackgroundColor(color: Int) {
        content!!.setBackgroundColor(color)
    }

    /**
     * If an error occurs during image download then particular icon will be displayed.
     *
     *
     * This overrides [.setErrorIconDrawableRes].
     */
    fun setErrorIconDrawable(errorIconDrawable: Drawable?) {
        this.errorIconDrawable = errorIconDrawable
    }

    /**
     * If an error occurs during image download, then this drawable will be be displayed.
     *
     *
     * This setting activates if [.setErrorIconDrawable] isn't set.
     */
    fun setErrorIconDrawableRes(drawableRes: Int) {
        errorIconDrawableRes = drawableRes
    }

    /**
     * Sets the background color used for the error icon specified by [.setErrorIconDrawableRes]
     */
    fun setErrorBackgroundColorRes(colorRes: Int){
        errorBackgroundRes = colorRes
    }

    /**
     * Set the provider who will retrieve the bitmap.
     */
    fun setImageProvider(imageProvider: AsyncProvider<Bitmap>?) {
        this.imageProvider = imageProvider
    }

    /**
     * Set this view as empty, no image will be rendered for this view.
     */
    fun setIsEmpty() {
        isEmpty = true
    }

    /**
     * This clears and resets the image view and places it back into the original state it was
     * created in. If you want to reuse this image view then you will need to first call this method.
     */
    fun resetImage() {
        placeholderView?.visibility = View.VISIBLE
        imageView!!.visibility = View.GONE
        imageView!!.setImageBitmap(null)
        imageView!!.setImageDrawable(null)
        progressBar!!.visibility = View.GONE
        isEmpty = false
    }

    /**
     * You can use this method to adjust the view bounds. This is function is wrapper for
     * [ android.widget.ImageView.setAdjustViewBounds]
     * @param adjustViewBounds true if set the adjust view bounds property, otherwise false
     */
    fun setAdjustViewBounds(adjustViewBounds: Boolean) {
        imageView!!.adjustViewBounds = adjustViewBounds
    }

    /**
     * Cancel the download of the image.
     */
    fun cancelDownload() {
        isCancelled = true
        imageView?.setImageBitmap(null)
        progressBar?.visibility = View.GONE
        imageProvider?.cancelDownload()
    }

    /**
     * Get the image from the provider or retrieve it from cache based on the working flow of the
     * provider.
     */
    suspend fun beginDownloadAsync() = withContext(Dispatchers.Main) {

        // Without a provider there is nothing to load, so the view is left untouched and null is
        // returned.
        if (imageProvider == null)
            return@withContext null

        try {
            isDownloading = true
            // Cleared at the start of each load so that a cancel from an earlier load does not
            // discard this result.
            isCancelled = false

            progressBar!!.isIndeterminate = true
            placeholderView?.visibility = View.GONE
            progressBar!!.visibility = View.VISIBLE

            // The call suspends here, so cancelDownload or onDispose can run before it resumes;
            // the flags are checked again below.
            val bitmap = imageProvider!!.getAsync()

            // Check if specific conditions are met whereby we want to discard the image.
            if (isCancelled) {
                Tracer.traceInfo("CloudImageView::onSuccess but was canceled.")
                return@withContext null
            } else if (isDrawableDisposed) {
                Tracer.traceInfo("CloudImageView::onSuccess but drawables are disposed.")
                return@withContext null
            } else if (isEmpty) {
                // Reset this view
                resetImage()
                return@withContext bitmap
            }

            // Set the bitmap
            if (bitmap != null) {
                imageView!!.setImageBitmap(bitmap)
                imageView!!.visibility = View.VISIBLE
                progressBar!!.visibility = View.GONE
                isDownloading = false
                progressBar!!.isIndeterminate = false
                placeholderView?.visibility = View.GONE
            }
            bitmap
        } catch (e: CancellationException) {
            Tracer.traceWarning("CloudImageView download image was cancelled")
            null
        } catch (e: Exception) {
            // Check if specific conditions are met whereby we want to discard the error.
            if (isCancelled) {
                Tracer.traceInfo("CloudImageView::onFailure but was canceled.")
                return@withContext null
            } else if (isDrawableDisposed) {
                Tracer.traceInfo("CloudImageView::onFailure but drawables are disposed.")
                return@withContext null
            }

            // Reset the image view to avoid showing the old bitmap
            imageView!!.setImageBitmap(null)
            imageView!!.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
            isDownloading = false
            progressBar!!.isIndeterminate = false
            placeholderView?.visibility = View.GONE

            // Display an error icon of some sort
            if (!isEmpty) {
                if (errorIconDrawable == null) {
                    if (errorIconDrawableRes == 0)
                        placeholderView?.visibility = View.VISIBLE
                    else{
                        imageView!!.setImageDrawable(ContextCompat.getDrawable(context, errorIconDrawableRes))
                        content!!.setBackgroundResource(errorBackgroundRes)
                    }

                } else
                    imageView!!.setImageDrawable(errorIconDrawable)
            } else {
                // Reset this view
                resetImage()
            }

            Tracer.traceError(e, "attachment thumbnail download failed")
            // The provider is cancelled and the exception rethrown, so callers of a failed,
            // not-cancelled load must handle it.
            this@CloudImageView.imageProvider!!.cancelDownload()
            throw e
        }
    }

    /**
     * The image is reloaded only while the view is attached, has a parent and is not disposed,
     * because a disposed view has no imageView left.
     */
    override fun onBitmapRecycled(imageView: CCCImageView) {
        Tracer.traceWarning("Bitmap was recycled while this view was still using it, we need to re-download the image...")

        if (isAttachedToWindow() && parent != null && !isDisposed) {
            CoroutineApplicationScope.uiThreadScope.launch {
                try {
                    beginDownloadAsync()
                } catch (e: Exception) {
                    Tracer.traceError(e, "Failed to re-download recycled bitmap")
                }
            }
        }
    }

    override fun onDispose() {
        // Drawables are released before the superclass dispose, and isDrawableDisposed makes any
        // load still running discard its result.
        disposeDrawables()
        super.onDispose()
    }

    private fun disposeDrawables() {
        if (imageView != null) {
            // The listener is cleared first so that clearing the drawable cannot call
            // onBitmapRecycled and start a new download.
            imageView!!.setListener(null)
            imageView!!.setImageDrawable(null)
            removeView(imageView)
            imageView = null
        }
        isDrawableDisposed = true;
        Tracer.traceInfo("CloudImageView::disposeDrawables")
    }

    private fun init(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val viewRoot = LayoutInflater.from(ctx).inflate(R.layout.cloud_image_view, this) as ViewGroup
        this.imageView = ViewUtil.findViewById(viewRoot, R.id.imageView)
        this.progressBar = ViewUtil.findViewById(viewRoot, R.id.progressBar)
        this.placeholderViewStub = ViewUtil.findViewById(viewRoot, R.id.viewStub)
        this.content = ViewUtil.findViewById(viewRoot, R.id.cloudImageViewContent)

        // The view listens to its own image so that onBitmapRecycled can reload a bitmap that was
        // recycled.
        this.imageView!!.setListener(this)

        if (attrs != null) {
            applyAttributes(attrs)
        }

        // Puts the view into its starting state: placeholder visible, image and progress bar
        // hidden.
        resetImage()
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CloudImageView, 0, 0)
        try {

            val resourceId = typedArray.getResourceId(
                    R.styleable.CloudImageView_placeholderViewLayoutResource, 0)
            // A layout from the attribute overrides any layout set on the stub in XML; the stub is
            // inflated only if some layout is set.
            if (resourceId != 0) {
                placeholderViewStub!!.layoutResource = resourceId
            }
            if (placeholderViewStub!!.layoutResource != 0) {
                placeholderView = placeholderViewStub!!.inflate()
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "CloudImageView::applyAttributes")
        } finally {
            typedArray.recycle()
            // A ViewStub can be inflated only once, so the reference is dropped in every case,
            // even when the code above fails.
            placeholderViewStub = null
        }
    }
}
