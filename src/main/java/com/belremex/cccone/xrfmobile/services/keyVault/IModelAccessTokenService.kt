package com.belremex.cccone.xrfmobile.services.keyVault

/**
 * Suspending, so call it from a coroutine. Callers pass only the model type.
 */
interface IModelAccessTokenService {

    /**
     * Gets an access token for an AI model.
     *
     * @param type - The type of the model.
     *
     * @return ModelAccessTokenResponse object containing the resulting modelAccessToken.
     */
    suspend fun getModelAccessToken(type: FusionAIModelType): ModelAccessTokenResponse
}
