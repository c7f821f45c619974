/*
 * Parses the multi-shot camera's JSON attachment list, then on the main scope stores it on the
 * workfile and ends the capture session with it; failures at either stage are only traced.
 */
package com.belremex.cccone.views.workFile.photoCapture.controller

import android.content.Intent
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

private fun handleMultiPhotosCaptured(
    controller: WorkfilePhotoCaptureController,
    data: Intent?,
) {
    try {
        val photoJsonArray: String? =
            data?.getStringExtra("workfile_camera_attachments_result_json")
        // A null intent or a missing extra gives null from Gson, so toList throws and the outer
        // catch traces it.
        val attachments =
            controller.gson.fromJson(photoJsonArray, Array<WorkFileAttachment>::class.java).toList()
        controller.mainScope.launch {
            try {
                controller.workfileBusinessLogic.updateAttachments(attachments)
                controller.endSession(attachments = attachments)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Tracer.traceError(
                    ex, "Failed to update workfile with photos captured from multi-shot camera",
                )
            }
        }
    } catch (ex: Exception) {
        Tracer.traceError(
            ex, "Failed to update workfile with photos captured from multi-shot camera",
        )
    }
}
