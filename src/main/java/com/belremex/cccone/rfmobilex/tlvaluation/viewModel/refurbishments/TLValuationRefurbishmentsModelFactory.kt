/*
 * Fetches refurbishments from the service and turns them into a refurbishments model; a null list
 * becomes empty, and read-only and vehicle type pass straight through.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.service.ITLValuationService

class TLValuationRefurbishmentsModelFactory(
    private val service: ITLValuationService
) {
    suspend fun createInstance(
        isReadOnly: Boolean,
        vehicleTypeCode: String? = null
    ): TLValuationRefurbishmentsModel {
        val resp = service.getRefurbishments()

        return TLValuationRefurbishmentsModel.fromRefurbs(
            resp.refurbList.orEmpty(),
            isReadOnly,
            vehicleTypeCode
        )
    }
}
