package com.belremex.cccone.rfmobilex.workfilecommon.services

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

import io.ktor.client.HttpClient

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * Base class for services that make EaaS calls related to a workfile
 */
open class WorkfileEstimatingService(
    protected val eaasService: IEaasService,
    environmentSettingsService: IEnvironmentSettingsService,
) : DataServiceBase(environmentSettingsService) {
    /**
     * Read once at construction, so later changes to the selected environment do not affect this
     * instance's base URL.
     */
    protected val baseUrl = environmentSettingsService.selectedEnvironment.eaasConfig.baseUrl

    /**
     * Creates a new HttpClient instance.
     * It is up to the caller to ensure that calls on this instance are executed within the confines of a use{} block.
     */
    protected fun newHttpClient(): HttpClient {
        // Each call resolves a client from Koin under the "EaaS" qualifier; callers close it with
        // use{} so its resources are released after each request.
        return get(qualifier = qualifier("EaaS"))
    }

    /**
     * Opens an EaaS Session using the current Repair Facility ID and returns its SessionId.
     */
    protected suspend fun openEaasSession(): String {
        // get Repair Facility ID
        with(get<SharedAppViewModel>()) {
            // Checked before touching the session so no session is opened without a repair
            // facility.
            if (selectedRepairFacilityId == null) throw IllegalStateException("Repair Facility is invalid.")

            // open the EaaS Session if it isn't already open
            if (!eaasService.isSessionOpen()) {
                // The !! relies on the null check above; the session is opened only when none is
                // open, so repeated calls reuse it.
                eaasService.openSession(repairFacilityId = selectedRepairFacilityId!!, overrideLock = false)
                tracerX.traceDebug("EaaS Session opened successfully")
            }

            // get the SessionId
            return eaasService.getSessionId() ?: throw IllegalStateException("EaaS SessionId is invalid.")
        }
    }
}
