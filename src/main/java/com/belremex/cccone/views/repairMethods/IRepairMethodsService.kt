/*
 * Declares the repair-methods service: script file contents as a string, a feature-enabled check
 * for a vehicle using a feature-code flag, the client feature service and an optional vehicle
 * validator, and a suspending script file download.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.services.clientFeature.IClientFeatureService

interface IRepairMethodsService {
    val scriptFileContents: String
    fun isFeatureEnabled(
        vehicle: Vehicle?,
        hasFeatureCode: Boolean,
        clientFeatureService: IClientFeatureService,
        vehicleValidator: ((vehicle: Vehicle?) -> Boolean)? = null
    ): Boolean
    suspend fun downloadScriptFileAsync(clientUrlChanged: Boolean, clientUrls: ReferenceDataEntry<ClientUrl>?)
}
