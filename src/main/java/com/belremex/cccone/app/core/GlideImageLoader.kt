/*
 * Loads Resource values either into an ImageView or as a ViewGroup's background, using a Glide
 * request manager bound to the activity. Each load first builds request options from the caller's
 * Options and an error drawable. It then builds a request that matches the resource's kind (an
 * authorized URL, a resource id, a drawable or a bitmap) and sends it to its target. Failures on
 * either path are wrapped in an AttachmentDownloadException that carries the resource's guid and
 * are reported to Tracer. Only the ImageView path hides an optional progress bar, on both success
 * and failure.
 */
package com.belremex.cccone.app.core

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.map
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.belremex.cccone.app.imaging.GlideApp
import com.belremex.cccone.app.imaging.GlideRequest
import com.belremex.cccone.app.imaging.GlideRequests
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.objectModel.Resource.Platform
import com.belremex.framework.core.android.objectModel.Resource.Url
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.AttachmentDownloadException
import com.belremex.framework.core.common.extensions.hide
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

/**
 * Glide image loader implementation
 */
class GlideImageLoader @Inject constructor(activity: BaseActivity,
                                           private val headers: ApiHeadersInterceptor,
                                           resources: ResourceResolver) : ImageLoader {

    /**
     * Created once per loader from the activity passed in, and shared by every load call.
     */
    private val requestManager: GlideRequests = GlideApp.with(activity)
    /**
     * Used whenever a caller passes no error drawable of its own.
     */
    private var defaultErrorDrawable = resources.getDrawable(R.drawable.camera_error)

    /**
     * Asynchronously loads an image into a view
     */
    override fun load(
            resource: Resource,
            view: ImageView,
            options: Options?,
            errorDrawable: Drawable?,
            progressBar: ProgressBar?
    ) {

        val option = createRequestOptions(options, errorDrawable)

        buildLoadRequest(resource)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The progress bar is hidden before failure handling, so it disappears even
                    // though the load failed.
                    progressBar?.hide()
                    handleBitmapLoadFailure(e, resource)
                    // Returning false lets Glide carry on with its normal failure handling, so the
                    // error drawable still reaches the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.hide()
                    // Returning false lets Glide set the drawable on the view itself.
                    return false
                }
            })
            .apply(option)
            .into(view)
    }

    /**
     * Sets the container's background to the downloaded image
     */
    override fun load(
            resource: Resource,
            container: ViewGroup,
            options: Options?,
            errorDrawable: Drawable?
    ) {

        val option = createRequestOptions(options, errorDrawable)

        buildLoadRequest(resource)
                .apply(option)
                .into(object : SimpleTarget<Drawable>() {
                    // This target receives no GlideException, so the failure is reported without a
                    // cause.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        handleBitmapLoadFailure(null, resource)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Replaces any existing background of the container with the loaded
                        // drawable.
                        container.background = resource
                    }
                })
    }

    // region helper methods

    /**
     * Tracks the resource, and exception based on failed [resource] [glideEx] request
     */
    @VisibleForTesting
    internal fun handleBitmapLoadFailure(glideEx: GlideException?, resource: Resource) {
        // Only Bitmap and Url resources carry a guid. Resource ids and drawables are reported as
        // "unknown".
        val guid = when (resource) {
            is Platform.Bitmap -> {
                resource.guid
            }
            is Url -> {
                resource.guid
            }
            else -> {
                "unknown"
            }
        }
        // Only a Url whose address contains "thumbnail" is described as a thumbnail failure, as
        // with the thumbnail URLs built by AttachmentResolver. Bitmap resources are always
        // described as full-size failures.
        val exceptionDescription =
                if ((resource as? Url)?.url?.contains("thumbnail") == true) "failed to download thumbnail"
                else "failed to download fullsize image"

        lateinit var ex: Throwable
        // The Glide exception is attached as the cause only when Glide supplied one.
        if (glideEx != null) {
            ex = AttachmentDownloadException(exceptionDescription, guid, glideEx)
        } else {
            ex = AttachmentDownloadException(exceptionDescription, guid)
        }

        Tracer.traceError(ex, "Failed to load glide image resource")
    }

    /**
     * Creates the Image Glide Request Options for application
     */
    private fun createRequestOptions(options: Options?, errorDrawable: Drawable?): RequestOptions {
        val result = RequestOptions()
        // Copies the caller's options onto the fresh RequestOptions before the error drawable is
        // set.
        result.map(options)
        // The caller's drawable takes precedence, and the camera_error drawable is the fallback.
        return result.error(errorDrawable ?: defaultErrorDrawable)
    }

    /**
     * Builds the load request with the proper option and headers set based on the attachment type
     */
    private fun buildLoadRequest(resource: Resource): GlideRequest<Drawable> {
        return when (resource) {
            is Url -> {
                // A URL request is wrapped in GlideUrl so that the Authorization header is sent
                // with the download.
                val url = resource.url?.let { GlideUrl(
                        it,
                        createAuthHeader()
                ) }
                requestManager.load(url)
            }
            is Platform.Id -> {
                requestManager.load(resource.id)
            }
            is Platform.Drawable -> {
                requestManager.load(resource.drawable)
            }
            is Platform.Bitmap -> {
                requestManager.load(resource.bitmap)
            }
        }
    }

    /**
     * Builds the headers anew for each URL request, so the interceptor's current authorization
     * value is read at load time.
     */
    private fun createAuthHeader(): LazyHeaders {
        val builder = LazyHeaders.Builder()
        builder.addHeader("Authorization", headers.authorizationValue)
        return builder.build()
    }
    // endregion
}
