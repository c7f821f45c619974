/*
 * Defines the seven photo classifications a work file needs, four corner views and three damage
 * views, and reports which of them a given work file still lacks.
 */
package com.belremex.cccone.services.totalLoss

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkfileExtensions

class TotalLossUtil {
    companion object {

        // List of required photo classification types
        val requiredPhotoTypes = listOf(
                AttachmentClassificationType.LeftFront,
                AttachmentClassificationType.RightFront,
                AttachmentClassificationType.LeftRear,
                AttachmentClassificationType.RightRear,
                AttachmentClassificationType.DamageLeft,
                AttachmentClassificationType.DamageRight,
                AttachmentClassificationType.DamageCenter)

        /**
         * Calls getMissingPhotoTypes within a WorkfileExtensions scope and passes it the fixed
         * required list, so the result depends only on these seven types.
         */
        fun getMissingRequiredPhotoTypes(workfile: WorkFile): List<AttachmentClassificationType> =
                with(WorkfileExtensions) { workfile.getMissingPhotoTypes(requiredPhotoTypes) }
    }
}
