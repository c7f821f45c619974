/*
 * Supplies the KPI dashboard title and URL, and makes a search request for the selected repair
 * facility before the page loads.
 */
package com.belremex.cccone.views.kpi

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ClientUrlType
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.workfile.WorkFileSearchRestApi
import com.belremex.framework.core.common.ui.ViewModel

import javax.inject.Inject

class KPIDashboardViewModel @Inject constructor (
        private val appViewModel: AppViewModel,
        private val referenceDataService: ReferenceDataService,
        private val workfileSearchRestApi: WorkFileSearchRestApi
) : ViewModel<Any>() {

    val title: String = "KPI Dashboards"
    /**
     * The getter rebuilds the URL on every read, so a changed facility or session key is picked
     * up; the initializer still builds it once at construction, which needs the reference data and
     * a selected facility then.
     */
    var dashboardUrl: String = buildDashboardUrl()
        get() = buildDashboardUrl()

    /**
     * With no selected facility nothing is requested; a failing search throws to the caller.
     */
    suspend fun tryConnectToRFCloudAsync()
    {
        appViewModel.selectedRepairFacility?.let {
            val searchResult = workfileSearchRestApi.searchAsync(it.id)
        }
    }

    private fun buildDashboardUrl(): String
    {
        // first throws NoSuchElementException when no KPIMobileViewUrl entry exists.
        val value = referenceDataService.getItemList<ClientUrl>(ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_URL, true)
                .first { it.urlTypeID == ClientUrlType.KPIMobileViewUrl }
        // replace swaps every occurrence: a template ending /{repairFacilityId}/{userId} with
        // facility 12 and user 7 yields /12/7.
        return value.url
            .replace("{repairFacilityId}", appViewModel.requireSelectedRepairFacility().id.toString())
                .replace("{userId}", appViewModel.userId.toString())
                .replace("{sessionKey}", appViewModel.sessionKey)
    }

}
