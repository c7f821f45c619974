/*
 * Wraps the Pendo analytics SDK behind IAndroidPendoService. configurePendo sets the SDK up with
 * the application and a key. startPendoSession builds visitor and account maps from the shared
 * AppViewModel and passes them to Pendo.startSession. restartPendoSession ends the current session
 * and then goes through the same start path. track and trackPage write a readable line through
 * Tracer before forwarding the event to Pendo.track.
 */
package com.belremex.cccone.app.pendo

import android.app.Application
import android.util.Base64
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.services.authorization.featuresString
import com.belremex.cccone.services.authorization.permissionsString
import com.belremex.cccone.xrfmobile.core.pendo.PendoSessionData
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import java.security.MessageDigest
import java.util.Locale
import javax.inject.Inject
import sdk.pendo.io.Pendo

class AndroidPendoService @Inject constructor(
    private val app: Application,
    private val appViewModelProvider: IAppViewModelProvider
) : IAndroidPendoService {

    /**
     * The provider is read again on every access, and !! throws NullPointerException whenever it
     * holds no AppViewModel, so each session method needs one in place first.
     */
    private val appVM: AppViewModel
        get() = appViewModelProvider.appViewModel!!

    override fun configurePendo(key: String) {
        Pendo.setup(
            app,
            key,
            Pendo.PendoOptions.Builder().build(),
            null
        )
    }

    /**
     * Returns the same data handed to Pendo so callers can reuse it; null means no session was
     * started.
     */
    override fun startPendoSession(): PendoSessionData? {
        val sessionData = getPendoSessionData() ?: return null

        // start a new session by providing required variables
        Pendo.startSession(
            sessionData.id, // id of the current visitor using your app
            sessionData.accountId, // account id of the visitor
            sessionData.visitorData, // visitor data for the current visitor
            sessionData.accountData // account data for the visitor's account
        )

        return sessionData
    }

    /**
     * Checks the user name first, then the default license number; the first empty one is traced
     * as an error and the method returns null without building any maps.
     */
    private fun getPendoSessionData(): PendoSessionData? {
        // no session is started when required user data is missing
        if (appVM.username.isEmpty()) {
            Tracer.traceError(
                CCCBusinessLogicException("Missing user name"),
                "Pendo:StartSession missing required pendo session data"
            )
            return null
        }
        if (appVM.defaultRfLicenseNumber.isEmpty()) {
            Tracer.traceError(
                CCCBusinessLogicException("Missing default repair facility license number"),
                "Pendo:StartSession missing required pendo session data"
            )
            return null
        }

        // visitor id is the Base64 MD5 hash of "<userId>_<lower-cased user name>"
        val userName = appVM.username.lowercase(Locale.US)
        // With userId 42 and name "JSmith", the digest input is "42_jsmith". Locale.US keeps the
        // lowercasing the same on every device locale.
        val md5Bytes = MessageDigest.getInstance("MD5").digest((appVM.userId.toString() + "_" + userName).toByteArray())
        // The 16-byte digest encodes to 24 characters, and the DEFAULT flag adds a trailing line
        // break that stays part of the id.
        val userNameHash = Base64.encodeToString(md5Bytes, Base64.DEFAULT)

        // get active repair facility and base for use as data
        val activeRepairFacilityID = appVM.selectedRepairFacility?.id?.toString() ?: "none"
        val homeRepairFacility = appVM.defaultRfLicenseNumber.ifEmpty { "none" }
        val activeRepairFacility = appVM.selectedRfLicenseNumber.ifEmpty { "none" }
        // The repairer id is written into both the visitor and the account maps.
        val parentAccountID = appVM.repairer.id.toString()

        // Create visitor data (session start object)
        val visitorData = mapOf<String, String>(
            "id" to userNameHash,
            "CCCONE_Is_Estimator" to if (appVM.isUserServiceWriter) "true" else "false",
            "CCCONE_Permissions" to (appVM.credentials.permissionsString),
            "CCCONE_User_Role" to if (appVM.isUserTechnician) "Technician" else "Licensed",
            "CCCONE_Home_License_Number" to homeRepairFacility,
            "CCCONE_Active_License_Number" to activeRepairFacility,
            "CCCONE_Parent_Account_ID" to parentAccountID,
            "CCCONE_Active_Repair_Facility_ID" to activeRepairFacilityID,
        )

        // The account map's "id" is the home license number, which also becomes the session's
        // account id.
        val accountData = mapOf<String, String>(
            "id" to homeRepairFacility,
            "CCCONE_Features" to (appVM.credentials.featuresString),
            "CCCONE_Repair_Facility_Name" to (appVM.selectedRepairFacility?.name ?: "none"),
            "CCCONE_Parent_Account_ID" to parentAccountID,
            "CCCONE_Is_Estimating_Only" to appVM.repairer.isEstimatingOnly.toString(),
        )
        // The visitor id and account id repeat the "id" entries of the two maps.
        return PendoSessionData(userNameHash, homeRepairFacility, visitorData, accountData)
    }

    override fun restartPendoSession(): PendoSessionData? {
        // end and restart Pendo session
        Pendo.endSession()
        return startPendoSession()
    }

    override fun track(eventName: String, properties: Map<String, Any?>?) {
        logAnalyticsParams(eventName, properties)
        Pendo.track(eventName, properties)
    }

    override fun trackPage(pageId: String) {
        // A page view is sent as an ordinary event named by the page id, with no properties.
        logAnalyticsParams(pageId, null)
        Pendo.track(pageId, null)
    }

    /**
     * A call with "save" and {a=1, b=null} logs "track pendo event=`save`, props=a: `1` b: `null`
     * ". Entries follow the map's key order.
     */
    private fun logAnalyticsParams(eventName: String, properties: Map<String, Any?>?) {
        val builder = StringBuilder("track pendo event=`$eventName`")
        if (properties != null) {
            builder.append(", props=")
            for (key in properties.keys) {
                builder.append(key).append(": `").append(properties[key]).append("` ")
            }
        }
        Tracer.traceInfo(builder.toString())
    }
}
