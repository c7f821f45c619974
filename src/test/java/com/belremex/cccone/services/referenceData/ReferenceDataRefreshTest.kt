package com.belremex.cccone.services.referenceData

import android.os.Handler
import android.os.Looper
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.ReferenceDataRequest
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.RepairFacilityReferenceData
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A refresh of the reference data leaves the lists already handed out to readers as they were. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferenceDataRefreshTest {

    /**
     * Builds a ReferenceData whose repairFacilities entry holds one shop per id, in the given
     * order; every other reference type keeps its ReferenceData default.
     */
    private fun shops(vararg ids: Int) = ReferenceData().apply {
        repairFacilities = ReferenceDataEntry<RepairFacilityReferenceData>().apply {
            ids.forEach { id -> items += RepairFacilityReferenceData().apply { repairFacilityID = id; name = "Shop $id" } }
        }
    }

    @Test
    fun aListBeingReadIsNotChangedByARefresh() = runBlocking {
        // The executor is given the main looper's handler before the service is built or called.
        UIThreadExecutor.init(Handler(Looper.getMainLooper()))
        var served = shops(11)
        val api = object : ReferenceDataRestApi {
            // Returns served as it is when each call is made, so reassigning served changes the
            // response of the next load.
            override suspend fun getReferenceDataAsync(request: ReferenceDataRequest?) = ApiResult<ReferenceData?>().apply { response = served }
        }
        val signedIn = object : AuthenticationResponseProvider {
            override fun setAuthenticationResponse(authenticationResponse: AuthenticationResponse?) {}
            override fun getAuthenticationResponse(): AuthenticationResponse? = null
            override fun requireAuthenticationResponse() = AuthenticationResponse()
            override fun clear() = true
        }
        val cache = object : SecureFileSystemCache<ReferenceData>() {
            override fun put(key: String?, data: ReferenceData?) = true
        }
        val service = ReferenceDataServiceImpl(api, signedIn, cache, Bus(ThreadEnforcer.ANY))
        service.getAllReferenceDataAsync(42, 11)

        // The iterator is taken before the second load, so it walks the list that the first load
        // produced.
        val reading = service.getItemList<RepairFacilityReferenceData>(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, true).iterator()
        served = shops(11, 12)
        service.getAllReferenceDataAsync(42, 11)

        // The old iterator must still yield shop 11, and a new read must give 11 then 12, the
        // second response in order.
        assertEquals(11, reading.next().repairFacilityID)
        assertEquals(listOf(11, 12), service.getItemList<RepairFacilityReferenceData>(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, true).map { it.repairFacilityID })
    }
}
