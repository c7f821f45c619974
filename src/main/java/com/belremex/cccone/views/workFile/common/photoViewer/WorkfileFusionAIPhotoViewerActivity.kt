package com.belremex.cccone.views.workFile.common.photoViewer

import android.content.Context
import android.content.Intent

const val EXTRA_WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID = "WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID"
const val EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT = "EXTRA_IS_FUSION_AI_PHOTO_VIEWER_RESULT"
fun Context.createWorkfileFusionAIPhotoViewerIntent(workfileId: Long, selectedPhotoGuid: String) =
    Intent(this, WorkfileFusionAIPhotoViewerActivity::class.java).also {
        // The workfile id uses the literal "WORKFILE_ID" key, not a constant, so any reader must
        // use the same string.
        it.putExtra("WORKFILE_ID", workfileId)
        it.putExtra(EXTRA_WORKFILE_FUSION_AI_PHOTO_VIEWER_SELECTED_PHOTO_GUID, selectedPhotoGuid)
    }
