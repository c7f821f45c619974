/*
 * Answers whether a client feature is on by scanning the client-feature reference data for an item
 * whose GUID matches the code. An empty list or no match means the feature is disabled.
 */
package com.belremex.cccone.services.clientFeature

import com.belremex.cccone.domainobjects.ClientFeature
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.services.referenceData.ReferenceDataService
import javax.inject.Inject

class ClientFeatureService @Inject constructor(private val referenceDataService: ReferenceDataService) : IClientFeatureService {
    override fun isClientFeatureEnabled(featureCode: String): Boolean {
        var isEnable = false
        val items = referenceDataService.getItemList<ClientFeature>(ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_FEATURE, true)

        if(items.isEmpty()) return false

        for (clientFeature in items) {
            // The compare ignores case, so "ABC" and "abc" both match, and the first match ends
            // the loop.
            if(clientFeature.clientFeatureGuid.equals(featureCode, true))
            {
                isEnable = true
                break
            }
        }
        return isEnable
    }
}
