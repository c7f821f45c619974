/*
 * Decodes a scanned VIN through the VIN decode REST API for the selected repair facility and
 * classifies the response as a VinDecodeResult. decodeVinAsync is the entry point: it reads the
 * facility id, then sends strings over 17 characters to decode18CharacterVinAsync and shorter ones
 * straight to decodeAsync. decode18CharacterVinAsync drops a leading "I" and tries the first 17
 * characters, then the last 17. decodeAsync makes the request, writes the VIN into the shared
 * VinCaptureInfo and wraps failures other than cancellation in VinDecodeError.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.domainobjects.VinDecodeRequest
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewModel
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.IWorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.barcodeScanner.errors.VinDecodeError
import com.belremex.framework.barcodeScanner.errors.VinScanValidationError
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ViewScope
open class VinScannerViewModel(
    private val vinDecodeRestApi: VinDecodeRestApi,
    private val appViewModel: AppViewModel,
    analyticsService: IAnalyticsService,
    estimatingApiProvider: EstimatingApiProvider,
    estimatingSessionManager: EstimatingSessionManager,
    workfileLockPromptProvider: IWorkfileLockPromptProvider,
    buildSheetUtil: BuildSheetUtil
) :
    BaseVinScanStepViewModel(
        analyticsService,
        appViewModel,
        estimatingApiProvider,
        estimatingSessionManager,
        workfileLockPromptProvider,
        buildSheetUtil
    ) {
    var lastVINDecodeServerError: Throwable? = null
    var lastVINValidationError: VinScanValidationError? = null

    /**
     * Makes one request and maps it. Existing workfiles take precedence; otherwise no vehicles
     * gives EmptyResult, two or more give MultipleVehicles, and exactly one gives SingleVehicle.
     */
    private suspend fun decodeAsync(
        vin: String,
        repairFacilityId: Long,
        vinCaptureInfo: VinCaptureInfo
    ): VinDecodeResult {
        try {
            val request = VinDecodeRequest(vin, repairFacilityId)
            val result = vinDecodeRestApi.decodeVinAsync(request)

            val vinDecodeResponse = result.response
                ?: throw CCCException("decodeVin returned null response")

            Tracer.traceDebug("error-code=${vinDecodeResponse.errorCode} " +
                    "vehicles=${vinDecodeResponse.vehicles} " +
                    "workfiles=${vinDecodeResponse.workFiles} " +
                    "vin=${vinDecodeResponse.vinDecodeResult}")

            // Set only after a non-null response, so a failed request leaves the earlier vin in
            // vinCaptureInfo.
            vinCaptureInfo.vin = vin

            val workFiles = vinDecodeResponse.workFiles
            val vehicles = vinDecodeResponse.vehicles
            // When workfiles exist but vehicles is null, the result is EmptyResult, not
            // ExistingWorkfiles.
            if (workFiles?.isNotEmpty() == true)
                return vehicles?.let {
                    VinDecodeResult.ExistingWorkfiles(
                        workFiles,
                        it
                    )
                } ?: VinDecodeResult.EmptyResult

            return when {
                vehicles.isNullOrEmpty() -> VinDecodeResult.EmptyResult
                vehicles.count() > 1 -> VinDecodeResult.MultipleVehicles(vehicles)
                else -> VinDecodeResult.SingleVehicle(vehicles[0])
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown unchanged so it is not turned into a decode error; this
            // catch must stay ahead of the general Exception catch.
            throw ex
        } catch (ex: Exception) {
            // Also wraps the null-response CCCException, carrying the VIN and the raw barcode
            // data.
            throw VinDecodeError(ex.message, vin, vinCaptureInfo.barcodeData, ex)
        }
    }

    suspend fun decode18CharacterVinAsync(
        vin18: String,
        repairFacilityId: Long,
        vinCaptureInfo: VinCaptureInfo
    ): VinDecodeResult {
        // A 18-character input starting with "I" trims to 17 and is decoded in one attempt. A
        // 19-character one trims to 18 and takes the two-attempt path.
        return withContext(Dispatchers.Default) {
            // Trim the leading I if it starts with one
            val vin =
                vin18.takeIf { it.startsWith("I") }?.substring(1)
                    ?: vin18

            // try the first 17 characters, then the last 17 characters
            when {
                vin.length <= 17 -> decodeAsync(vin, repairFacilityId, vinCaptureInfo)
                else -> {
                    // Any exception from the first attempt, including VinDecodeError, triggers the
                    // second. An exception from the second attempt propagates to the caller.
                    try {
                        val attemptOne = decodeAsync(
                            vin.substring(0, 17),
                            repairFacilityId,
                            vinCaptureInfo
                        )
                        attemptOne
                    } catch (ex: Exception) {
                        // attempt again with the last 17 characters
                        val attemptTwo = decodeAsync(
                            vin.substring(vin.length - 17),
                            repairFacilityId,
                            vinCaptureInfo
                        )
                        attemptTwo
                    }
                }
            }
        }
    }

    /**
     * Clears the stored validation error so a later check does not see a stale one.
     */
    fun resetVinValidationError() {
        lastVINValidationError = null
    }

    /**
     * The return type is nullable, but every path here either returns a result or throws.
     */
    open suspend fun decodeVinAsync(
        vin: String,
        vinCaptureInfo: VinCaptureInfo
    ): VinDecodeResult? {
        return withContext(Dispatchers.Default) {

            // Throws IllegalStateException when no facility is selected. This happens outside
            // decodeAsync, so it is not wrapped in VinDecodeError.
            val repairFacilityId = checkNotNull(appViewModel.selectedRepairFacility).id.toLong()

            // may come in a string longer than 17 characters, strip out the first or last and try again
            when {
                // For example, a 20-character string without a leading "I" is tried as characters
                // 0 to 16, then as characters 3 to 19.
                vin.length > 17 -> decode18CharacterVinAsync(vin, repairFacilityId, vinCaptureInfo)
                else -> decodeAsync(vin, repairFacilityId, vinCaptureInfo)
            }
        }
    }
}
