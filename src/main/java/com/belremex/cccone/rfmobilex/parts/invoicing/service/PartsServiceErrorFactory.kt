package com.belremex.cccone.rfmobilex.parts.invoicing.service

import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.AspDotNetServiceError
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.InvoiceScanUpsertOrFinalizeErrorCode
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceDetailErrorResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceErrorResponse
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.PartsServiceFaultResponse
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText

/**
 * Maps transport exceptions from parts service calls into PartsServiceError, separating client
 * errors with known codes from server faults.
 */
class PartsServiceErrorFactory {

    /**
     * The factory holds no state, so everything lives in the companion object.
     */
    companion object {
        /**
         * Error codes returned by the service that are handled by xRFMobile.
         */
        val HANDLED_ERROR_CODES: List<InvoiceScanUpsertOrFinalizeErrorCode> = listOf(
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_004,
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_006,
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_007,
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_011,
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_012,
            InvoiceScanUpsertOrFinalizeErrorCode.IS_ER_013
        )

        /**
         * Creates a new instance of [PartsServiceError] from an exception.
         *
         * This method inspects the [Exception] instance and extracts information from the exception
         * to create a new instance of [PartsServiceError].
         *
         * @param ex The exception to parse and extract information from.
         * @param message The message to use for the [PartsServiceError].
         * @param saveAsDraft Indicates if the invoice scan was saved as a draft or not.
         *
         * @return A new instance of [PartsServiceError].
         */
        suspend fun createInstance(
            ex: Exception,
            message: String?,
            saveAsDraft: Boolean? = null
        ): PartsServiceError {
            // Both causes are looked up before branching; when the chain somehow holds both, the
            // client (4xx) branch wins and the server branch is never reached.
            val clientException: ClientRequestException? =
                ex.getFirstExceptionOfType(ClientRequestException::class)
            val serverException: ServerResponseException? =
                ex.getFirstExceptionOfType(ServerResponseException::class)

            if (clientException != null) {
                // Reading the body can itself throw; any failure becomes an empty string so the
                // error still gets built around the original exception instead of masking it.
                val errorDetailsJson: String =
                    runCatching { clientException.response.bodyAsText() }.getOrNull() ?: ""
                val aspNetDotErrorStructure: AspDotNetServiceError? =
                    AspDotNetServiceError.fromJson(errorDetailsJson)

                // If deserialization failed,
                // return the PartsServiceError instance with the original exception.
                if (aspNetDotErrorStructure?.errorCode == null) {
                    // The parsed structure is still attached even without an error code, so
                    // callers may see a partial service error alongside the raw exception.
                    return PartsServiceError(
                        message ?: "Unknown error",
                        aspDotNetError = aspNetDotErrorStructure,
                        innerEx = ex
                    )
                }

                // If the error code is in the list of error codes handled by xRFMobile,
                // return the PartsServiceError instance with a business exception.
                HANDLED_ERROR_CODES.firstOrNull { errorCode ->
                    errorCode.code == aspNetDotErrorStructure.errorCode
                }?.let { aspDotNetError ->
                    val messageToUser: String? = if (saveAsDraft == true) {
                        // This may be null; a handled code then yields a business exception with
                        // no user message.
                        aspDotNetError.descriptionSaveAsDraft
                    } else {
                        aspDotNetError.description
                    }

                    // Only codes listed in HANDLED_ERROR_CODES are turned into a
                    // CCCBusinessLogicException, keeping the original exception as its cause; the
                    // first match by code wins.
                    return PartsServiceError(
                        message ?: "Unknown error",
                        aspDotNetError = aspNetDotErrorStructure,
                        innerEx = CCCBusinessLogicException(
                            messageToUser ?: "",
                            aspDotNetError.code,
                            ex
                        )
                    )
                }

                // If the error code is not handled by xRFMobile,
                // return the PartsServiceError instance with the original exception.
                return PartsServiceError(
                    message ?: "Unknown error",
                    aspDotNetError = aspNetDotErrorStructure,
                    innerEx = ex
                )
            } else if (serverException != null) {
                // The same body text is offered to all three server response shapes, since the
                // caller cannot tell ahead of time which one the server sent.
                val errorDetailsJson: String =
                    runCatching { serverException.response.bodyAsText() }.getOrNull() ?: ""
                val errorDetailErrorFromServer = PartsServiceDetailErrorResponse.fromJson(
                    errorDetailsJson
                )
                val errorFromServer = PartsServiceErrorResponse.fromJson(
                    errorDetailsJson
                )
                val faultFromServer = PartsServiceFaultResponse.fromJson(
                    errorDetailsJson
                )

                // Each of the three shapes may be null; this branch never sets serviceError, and
                // the error stays the original exception.
                return PartsServiceError(
                    message ?: "Unknown error",
                    errors = errorFromServer,
                    detailErrors = errorDetailErrorFromServer,
                    fault = faultFromServer,
                    innerEx = ex
                )
            }

            // Populate the default PartsServiceError instance.
            return PartsServiceError(
                message ?: "Unknown error",
                innerEx = ex
            )
        }
    }
}
