/*
 * Holds the decoded reply to an authentication call: the repairer, their repair facilities, role,
 * permission and feature lists, the session key and creation time, and optional server error
 * fields. Callers pass raw JSON text to the companion's fromJson, which maps it onto this class.
 */
package com.belremex.cccone.domainObjects.rfcloud.authentication

import com.belremex.cccone.domainObjects.rfcloud.repairFacility.RepairFacility
import com.belremex.cccone.domainObjects.rfcloud.repairer.Repairer
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every property has a default, so a key missing from the JSON keeps its empty string, empty list,
 * zero, false or null value.
 */
@Serializable
class AuthenticationResponse(
   var repairer: Repairer = Repairer(),

   var repairFacilities: List<RepairFacility>  = listOf(),

   var featureCodes: List<String>  =  listOf(),

   var roleIDs: List<Int>  = listOf(),

   var firstName: String = "",

   var lastName: String = "",

   var displayName: String = "",

   var workerID: Int = 0,

   var payrollRepairFacilityID: Int = 0,

   var permissions: List<String> = listOf(),

   var permissionIDs: List<Int>? = null,

   var techPermissionIDs: List<Int>? = null,

   var featureIDs: List<Int>? = null,

   var userID: Long  = 0,

   var sessionKey: String = "",

   @Serializable(with = ISODateTimeWithOffsetSerializer::class)
   var createDateTime: LocalDateTime? = null,

   var serverErrorSource: Int? = null,

   var serverErrorCode: String? = null,

   var userName: String = "",

   var isTechnician: Boolean = false,

   var isServiceWriter: Boolean = false,

   var workerAttachmentGuid: String? = null
) {

   companion object{
      /**
       * Malformed JSON or a value of the wrong type makes decoding throw; the annotation declares
       * this for Java callers.
       */
      @Throws(Exception::class)
      fun fromJson(value: String): AuthenticationResponse {
         // Unknown keys are skipped, so server fields this class does not declare don't make
         // decoding fail.
         val decoder = Json { ignoreUnknownKeys = true }
         return decoder.decodeFromString(value)
      }
   }
}
