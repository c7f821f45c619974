/*
 * Checks whether the Fusion AI photo feature is on by asking the given client feature service
 * about one fixed feature identifier.
 */
package com.belremex.cccone.app.camera.fusionai

import com.belremex.cccone.services.clientFeature.IClientFeatureService

object FusionAIUtil {

    private const val FUSION_AI_PHOTO_FEATURE_ID = "B4E8E092-44E7-4EB0-ADCD-7B9553AD36A6"

    @JvmStatic
    fun isFusionAIPhotoFeatureEnabled(clientFeatureService: IClientFeatureService): Boolean {
        // Each call queries the service again, since no result is cached here.
        return clientFeatureService.isClientFeatureEnabled(FUSION_AI_PHOTO_FEATURE_ID)
    }
}
