/*
 * Fetches the vendors linked to one repair order from the OneCore API on the IO dispatcher and
 * maps each returned entry to a Vendor. Any failure other than coroutine cancellation reaches the
 * caller as VendorsServiceError.
 */
package com.belremex.cccone.xrfmobile.services.vendor

import com.belremex.cccone.domainObjects.rfcloud.vendor.Vendor
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class VendorService(
    environmentSettingsService: IEnvironmentSettingsService
) : DataServiceBase(environmentSettingsService), IVendorService {
    /**
     * The base URL is read once at construction, so this instance keeps using the environment
     * selected at that time.
     */
    private val oneCoreBaseUrl = environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl

    override suspend fun getVendorsByRepairOrder(repairOrderId: Long): List<Vendor> {
        return withContext(Dispatchers.IO) {
            try {
                val client = get<HttpClient>(qualifier("OneCore"))
                // use closes the client fetched from Koin when the block ends, whether the request
                // succeeds or throws.
                client.use {
                    val response = client.request("$oneCoreBaseUrl/api/vendors/v1") {
                        url {
                            // With repairOrderId 42 the request goes to
                            // {baseUrl}/api/vendors/v1/ro/42.
                            appendPathSegments("ro", repairOrderId.toString())
                        }
                        contentType(ContentType.Application.Json)
                        method = HttpMethod.Get
                    }.body<GetVendorsByRepairOrderResponse>()

                    response.vendors.map { it.toVendor() }
                }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so it is rethrown here first; otherwise
                // the next catch would wrap cancellation as a service error.
                throw e
            } catch (e: Exception) {
                // Network, decoding and mapping failures are all wrapped with the repair order id.
                throw VendorsServiceError("Failed to get vendors for repair order $repairOrderId", e)
            }
        }
    }
}
