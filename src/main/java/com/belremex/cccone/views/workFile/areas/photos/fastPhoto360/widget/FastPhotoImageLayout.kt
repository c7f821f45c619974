/*
 * A photo slot for one capture item that shows an info step, an already-loaded bitmap, or a bitmap
 * fetched through a suspend loader. render hides the overlays, bumps a generation counter and
 * picks one of these paths. The asynchronous path runs in the hosting context, which must be a
 * CoroutineScope, and loads on the IO dispatcher. It compares the generation it captured with the
 * current one, so a slow load started by an earlier render cannot overwrite a later one. The image
 * view's tag holds the attachment guid of the bitmap on screen, so an image that is already shown
 * is neither cleared nor reloaded.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.R
import com.belremex.cccone.databinding.FastPhotoImageLayoutBinding
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel
import com.belremex.framework.core.android.tools.setViewsInvisible
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.AttachmentNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastPhotoImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    private val binding = FastPhotoImageLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val backgroundView: View get() = binding.backgroundView
    val errorImageView: ImageView get() = binding.errorImageView
    val imageView: ImageView get() = binding.imageView
    val infoStepView: FastPhotoImageInfoStep get() = binding.infoStepView
    val titleLabel: TextView get() = binding.photoTitleLabel
    val progressBar: ProgressBar get() = binding.progressBar

    /**
     * Counts render calls. Pending loads compare against it and drop their results once a newer
     * render has started.
     */
    private var renderGeneration = 0

    fun clear() {
        setViewsInvisible(
            backgroundView,
            infoStepView,
            progressBar,
            errorImageView
        )
    }

    fun render(model: FastPhotoTransitionItemModel, onError: ((Throwable) -> Unit)? = null) {
        clear()
        // Bumped before any launch, so every coroutine from an earlier render now holds an
        // outdated generation.
        renderGeneration++

        if(shouldInvalidateImage(model))
            clearImage()

        titleLabel.setText(model.fastPhotoItem.label)
        visibility = VISIBLE

        if (model.showInfoView) {
            imageView.visibility = INVISIBLE
            infoStepView.visibility = VISIBLE
            infoStepView.render(model.fastPhotoItem, model.isTransitioningLeft)
        } else if (model.bitmap != null) {// If we have the image, display it immediately
            displayImage(model.bitmap)
            imageView.tag = model.fastPhotoItem.attachment?.guid
        } else if (model.bitmapLoader != null) {
            // Download the image if we don't have it
            val generation = renderGeneration
            (context as CoroutineScope).launch {
                try {
                    if (generation == renderGeneration)
                        loadImageAsync(model.bitmapLoader!!, model.fastPhotoItem)
                } catch (ex: AttachmentNotFoundException) {
                    Tracer.traceError(ex, "Failed to download 360 Fast Photo image for guid: ${model.fastPhotoItem.attachment?.guid}")
                    if (generation == renderGeneration) onRenderError()
                } catch (ex: Exception) {
                    if (generation == renderGeneration) onRenderError()
                    onError?.invoke(ex)
                }
            }
        }
    }

    /**
     * For example, tag "a" and model guid "b" give true. When both are null the result is false
     * and nothing is cleared.
     */
    private fun shouldInvalidateImage(model: FastPhotoTransitionItemModel) =
        imageView.tag != model.fastPhotoItem.attachment?.guid

    private fun onRenderError() {
        val errorColor = resources.getColor(R.color.error_red, null)
        displayErrorImage(errorColor)
    }

    private suspend fun loadImageAsync(bitmapLoader: suspend (FastPhotoCaptureItemModel) -> Bitmap?, item: FastPhotoCaptureItemModel) {
        // A null attachment leaves nothing to load, so the view is emptied along with its tag.
        if(item.attachment == null)
        {
            clearImage()
            return
        }

        // Showing the view again is enough, because the tag proves this bitmap is already
        // displayed.
        if (imageView.tag == item.attachment?.guid) {
            imageView.visibility = VISIBLE
            return
        }

        val generation = renderGeneration
        imageView.visibility = INVISIBLE
        progressBar.visibility = VISIBLE
        // The loader runs on the IO dispatcher, and a render during this suspension makes the
        // generation check below fail.
        val bitmap = withContext(Dispatchers.IO) { bitmapLoader(item) }
        if (generation != renderGeneration)
            return
        // A null bitmap from the loader leaves an empty image with the guid still recorded.
        displayImage(bitmap)
        imageView.tag = item.attachment?.guid
    }

    private fun clearImage() {
        imageView.setImageBitmap(null)
        // Resetting the tag makes the next render or load treat any attachment as new.
        imageView.tag = null
    }

    private fun displayImage(bitmap: Bitmap?) {
        imageView.visibility = VISIBLE
        imageView.setImageBitmap(bitmap)
        setViewsInvisible(progressBar, infoStepView)
    }

    private fun displayErrorImage(imageTint: Int) {
        // The tint colours the error icon, and the image view is hidden so only the icon and
        // background show.
        errorImageView.imageTintList = ColorStateList.valueOf(imageTint)

        setViewsInvisible(
            progressBar,
            infoStepView,
            imageView
        )

        backgroundView.visibility = VISIBLE
        errorImageView.visibility = VISIBLE
    }
}
