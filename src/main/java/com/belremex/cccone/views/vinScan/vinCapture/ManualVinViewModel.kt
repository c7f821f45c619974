/*
 * Holds the manually typed VIN and its analytics info for the manual entry controller, on top of
 * the shared VinScannerViewModel decode logic. decodeVinAsync returns null for an empty VIN
 * without calling the base, and otherwise delegates unchanged.
 */
package com.belremex.cccone.views.vinScan.vinCapture

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.common.analytics.IAnalyticsService

class ManualVinViewModel(vinDecodeRestApi: VinDecodeRestApi,
                         appViewModel: AppViewModel,
                         analyticsService: IAnalyticsService,
                         estimatingApiProvider: EstimatingApiProvider,
                         estimatingSessionManager: EstimatingSessionManager,
                         workfileLockPromptProvider: WorkfileLockPromptProvider,
                         buildSheetUtil: BuildSheetUtil) :
    VinScannerViewModel(vinDecodeRestApi,
        appViewModel,
        analyticsService,
        estimatingApiProvider,
        estimatingSessionManager,
        workfileLockPromptProvider,
        buildSheetUtil) {

    /**
     * Overwritten with the field text on every text change and editor action. It starts empty.
     */
    var vin = ""

    /**
     * Stays null unless a caller sets it, and is passed as is into ManualVinCaptureInfo.
     */
    var analyticsInfo: ManualVinAnalyticsInfo? = null

    override suspend fun decodeVinAsync(vin: String, vinCaptureInfo: VinCaptureInfo): VinDecodeResult? {
        // An empty VIN never reaches the base decode. The caller just gets null back.
        if(vin.isEmpty()){
            return null
        }

        return super.decodeVinAsync(vin, vinCaptureInfo)
    }

    /**
     * Counts every character, so "ABC" yields "3 Characters".
     */
    fun vinLengthText(): String {
        return "${vin.length} Characters"
    }

    companion object {
        /**
         * Threshold the controller uses both to start decoding and to tell a short VIN from a
         * complete one.
         */
        const val VIN_LENGTH = 17
        const val VIN_CHARACTER_SET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
