/*
 * Builds the text and photo data for the fast-photo completion screen from the passed extra. The
 * title resource is chosen at construction from elapsed seconds, while the metric strings, the
 * work file and the exterior photos are lazy and read injected fields, so injection must happen
 * before any of them is first read. The work file is loaded once from the repository, and its
 * vehicle and attachments feed a non-editable ExteriorPhotosViewModel of the FastPhoto sharing
 * type.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType
import com.belremex.cccone.views.workFile.models.ImmutableWorkfile
import com.belremex.cccone.views.workFile.models.immutable
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.ResourceResolver

import javax.inject.Inject

class FastPhotoCompleteViewModel(extra: FastPhotoCompleteExtra) : ViewModel() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var workFileRepo: IWorkfileRepository

    @Inject
    lateinit var resources: ResourceResolver

    @Inject
    lateinit var resolver: AttachmentResourceResolver

    private val photosTime = extra.photosTime
    private val photosCount = extra.photosCount
    private val workFileId = extra.workFileId

    val headerRes: Int
    val errorDrawable: Drawable = ColorDrawable(Color.TRANSPARENT)

    init {
        // Boundaries are inclusive: 60 seconds gives the under-60 title, 61 to 90 the under-90
        // title, and 91 or more the over-90 title.
        headerRes = when {
            photosTime <= 60 -> R.string.photo_complete_under_60_title
            photosTime <= 90 -> R.string.photo_complete_under_90_title
            else -> R.string.photo_complete_over_90_title
        }
    }

    val metricText1: String by lazy {
        when {
            // A count of zero or below also falls through to the one-photo text.
            photosCount > 1 -> resources.getString(R.string.you_capture_photos, photosCount)
            else -> resources.getString(R.string.you_capture_one_photo)
        }
    }

    val metricText2: String by lazy {
        when {
            // Times over 90 show as the text "90+"; for example 120 shows 90+, while 45 shows 45.
            photosTime > 90 -> resources.getString(R.string.in_seconds, "90+")
            else -> resources.getString(R.string.in_seconds, photosTime)
        }
    }

    private val workFile: ImmutableWorkfile by lazy {
        val workFilePoco = workFileRepo.getWorkfile(workFileId, true)
        workFilePoco!!.immutable()
    }
    private val attachments by lazy {
        // A null attachment list is treated as empty before building the photos.
        workFile.attachments ?: listOf()
    }

    val exteriorPhotos by lazy {
        ExteriorPhotosViewModel.create(
            PhotoSharingType.FastPhoto,
            isEditable = false,
            vehicle = workFile.vehicle,
            attachments = attachments,
            resources = resources
        )
    }
}
