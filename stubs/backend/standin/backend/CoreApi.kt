// Part of the stand-in back end (see StandInBackend.kt): the core services that start-up reads (repairer
// settings, labor accounts) and the overview's quick-chat link; bare answers, no ApiResult envelope.
package standin.backend

object CoreApi {

    fun register(backend: StandInBackend) = with(backend) {
        route("GET", "api/qc/v\\d+/chat/([^/]+)/([^/]+)") { request ->
            quickChats["${request.groups[0]}/${request.groups[1]}"]?.let { json(it) } ?: StandInBackend.Response(404, "")
        }
        route("GET", "api/repairer-setting/v\\d+/(\\d+)/repairer/(\\d+)") { request ->
            json(mapOf("repairerSetting" to repairerSettings[request.groups[1].toInt()]))
        }
        route("GET", "api/configuration/v\\d+/(\\d+)/accounts/labor") { request ->
            json(mapOf("laborAccounts" to (laborAccounts[request.groups[0].toInt()] ?: emptyList())))
        }
    }
}
