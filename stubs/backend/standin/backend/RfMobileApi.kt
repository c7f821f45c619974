// Part of the stand-in back end (see StandInBackend.kt): the rfmobile API's sign-in endpoints.
package standin.backend

import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.domainobjects.Repairer
import java.util.Date
import java.util.UUID

object RfMobileApi {

    fun register(backend: StandInBackend) = with(backend) {
        // The SSO client sends the sign-in access token; the answer opens a session.
        route("POST", "api/rfmobile/login") { request -> ok(authenticationResponse(backend, request.user!!)) }
        route("POST", "api/rfmobile/secure/login") { request -> ok(authenticationResponse(backend, request.user!!)) }
        route("POST", "api/rfmobile/logout") { request ->
            val userName = request.json().get("userName").stringOrNull()
            sessions.entries.removeIf { it.value == userName && userName == request.user!!.userName }
            ok(mapOf("loggedOut" to (userName == request.user!!.userName)))
        }
    }

    private fun authenticationResponse(backend: StandInBackend, user: StandInBackend.User) = AuthenticationResponse().apply {
        sessionKey = UUID.randomUUID().toString().also { backend.sessions[it] = user.userName }
        userID = user.userId
        userName = user.userName
        firstName = user.firstName
        lastName = user.lastName
        displayName = "${user.firstName} ${user.lastName}"
        workerID = user.workerId
        workerAttachmentGuid = backend.workerPhotos[user.workerId]
        isServiceWriter = user.isServiceWriter
        isTechnician = user.isTechnician
        repairer = Repairer().apply { id = user.repairerId; name = "Shop ${user.repairerId}" }
        repairFacilities = user.repairFacilityIds.mapIndexed { index, facilityId ->
            RepairFacility().apply { id = facilityId; isDefault = index == 0 }
        }
        featureCodes = user.featureCodes
        permissions = user.permissions
        createDateTime = Date()
    }
}
