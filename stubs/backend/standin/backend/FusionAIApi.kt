// Part of the stand-in back end (see StandInBackend.kt): the key vault's model access token that the Fusion AI camera
// asks OneCore for (the key of its on-device model), by repair facility and model type; a bare JSON answer.
package standin.backend

object FusionAIApi {

    fun register(backend: StandInBackend) = with(backend) {
        route("POST", "api/rfmobile/v\\d+/model-access-token/rf/(\\d+)") { request ->
            modelAccessTokenRequests += request.json()
            val modelType = request.json().get("aiModelType")?.asInt
            modelAccessTokens[request.groups[0].toInt() to modelType]?.let { json(mapOf("modelAccessToken" to it)) }
                ?: StandInBackend.Response(404, "")
        }
    }
}
