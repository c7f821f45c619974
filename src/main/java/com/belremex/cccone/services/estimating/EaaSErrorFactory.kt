/*
 * Turns a failed estimating-service call into a specific EaaSError subclass by searching the
 * exception message and the raw error body for known error codes. The checks run in a fixed order
 * and the first match wins, so when a body holds several codes the earlier check decides the type.
 * For lock and save failures, the body parsed as AspDotNetErrorResponse supplies the details.
 * Anything unmatched becomes a plain EaaSError that keeps the body.
 */
package com.belremex.cccone.services.estimating

import com.belremex.cccone.domainobjects.LockInformation
import com.belremex.cccone.domainobjects.UserLockInformation
import com.belremex.framework.core.common.serialization.JsonSerializer
import java.util.Locale

class EaaSErrorFactory {
    companion object {
        fun createError(message: String, error: Exception, errorBody: String? = null): EaaSError {
            val serializer = JsonSerializer<AspDotNetErrorResponse>()
            // Parsed before any checks; a body that fails to parse yields no parsed response and codes are matched on the raw text.
            val eaasErrorResponse = if (errorBody != null) try { serializer.deserialize(errorBody, AspDotNetErrorResponse::class.java) } catch (e: Exception) { null } else null;
            if (containsError(error.localizedMessage, errorBody, "ERR-1214")) {
                return EaaSEstimateLinesExistError(message, error)
            }
            if (containsError(error.localizedMessage, errorBody, "ERR-1227")) {
                return BuildSheetGeneralError(message, error)
            }
            if (containsError(error.localizedMessage, errorBody, "ERR-1256")) {
                return BuildSheetNotFoundError(message, error)
            }
            if (containsError(error.localizedMessage, errorBody, "ERR-1109")) {
                return EaaSInvalidSessionError(message, error)
            }

            if (containsError(error.localizedMessage, errorBody, "ERR-1200")) {
                return EaaSWorkfileAccessError(error)
            }

            if (containsError(error.localizedMessage, errorBody, "ERR-1198")) {
                val userLockInformation = UserLockInformation()
                // Only the first message listed under ERR-1198 is used. substringAfter returns the
                // whole string when the prefix is missing, so in that case the display name is the
                // full message.
                val lockOwnerName = eaasErrorResponse?.errors?.get("ERR-1198")?.first()
                lockOwnerName?.let {
                    userLockInformation.displayName = it.substringAfter("Workfile is locked by ")
                }
                val lockInformation = LockInformation()
                lockInformation.lockedByUser = userLockInformation
                return EaaSWorkfileLockedError(message, lockInformation, error)
            }

            // If ERR-1000 matches but neither save case applies, control falls through to the
            // generic EaaSError at the end.
            if (containsError(error.localizedMessage, errorBody, "ERR-1000")) {
                val saveFailReason = eaasErrorResponse?.errors?.get("ERR-1000")?.first()
                // Both sides of the comparison are lowercase, so the match ignores case;
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                if(saveFailReason?.lowercase(Locale.ROOT)?.contains("error from cloud during commitworkfiledataasync. unable to save workfile due to mandatory tasks not being completed") == true){
                    return EaaSWorkfileSaveError("Unable to save workfile due to mandatory tasks not being completed", error)
                }
                val conflictMessageLocation = saveFailReason?.indexOf("Conflict - ")
                if (saveFailReason != null && conflictMessageLocation != null && conflictMessageLocation != -1) {
                    // 11 is the length of "Conflict - ", so for "X Conflict - Session in use" the
                    // conflict message is "Session in use".
                    val conflictMessage = saveFailReason.substring(conflictMessageLocation + 11, saveFailReason.length)
                    return EaaSSessionOpenConflictError(conflictMessage, error)
                }
            }

            return EaaSError(message, error, errorBody)
        }

        private fun containsError(localizedMessage: String?, errorBody: String?, errorCode: String): Boolean {
            // A null message or a null body counts as no match. The test is a plain substring
            // check, so any text that contains the code matches.
            return (localizedMessage?.contains(errorCode) ?: false) || (errorBody?.contains(errorCode) ?: false)
        }
    }
}
