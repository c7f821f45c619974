/*
 * Keeps one in-memory ReferenceData for the signed-in repairer and fills it from a file cache
 * keyed by repairer id, both at construction and on each UserAuthenticatedEvent.
 * getAllReferenceDataAsync builds a request for ten reference data types, five of them carrying
 * the cached modified date, and calls the REST API on the IO dispatcher. It then merges the
 * response into the in-memory copy entry by entry, writes the result back to the file cache and
 * posts ReferenceDataLoadedEvent on the UI thread. getItemList reads only the in-memory copy and
 * returns an empty list while nothing is held.
 */
package com.belremex.cccone.services.referenceData

import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.ReferenceDataRequest
import com.belremex.cccone.domainobjects.ReferenceDataRequestItem
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.events.UserAuthenticatedEvent
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.exceptions.CCCException
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReferenceDataServiceImpl @Inject constructor(
    private val referenceDataRestApi: ReferenceDataRestApi,
    private val authenticationResponseProvider: AuthenticationResponseProvider,
    private val fileSystemCache: SecureFileSystemCache<*>,
    private val eventBus: Bus
    ) : ReferenceDataService {

    /**
     * Stays null until a file cache load finds data for the current repairer or the first fetch
     * completes. mergeData replaces it or mutates it in place, and getItemList and
     * getReferenceDataRequest read it.
     */
    private var cachedReferenceData: ReferenceData? = null

    /**
     * Registering here lets onUserAuthenticated receive later logins. If no user is authenticated
     * at construction, the cache stays null until that event or a fetch.
     */
    init {
        eventBus.register(this)

        val authenticationResponse = authenticationResponseProvider.authenticationResponse

        authenticationResponse?.let { response ->
            cachedReferenceData = loadFromCache(response.repairer.id)
        }
    }

    /**
     * Returns the live object, not a copy, so later merges change what earlier callers hold.
     */
    override fun getCachedReferenceData() : ReferenceData? {
        return cachedReferenceData
    }

    /**
     * Replaces whatever is held, including another repairer's data, with the file cache for the
     * new repairer. If that repairer has no cached file, the held data becomes null.
     */
    @Subscribe
    fun onUserAuthenticated(event: UserAuthenticatedEvent) {
        cachedReferenceData = loadFromCache(event.authenticationResponse.repairer.id)
    }

    /**
     * Throws CCCException when the API returns no result or a result without a response. The value
     * returned is the raw server response. It is the same object as the cache only when nothing
     * was cached before.
     */
    override suspend fun getAllReferenceDataAsync(repairerId : Int, repairFacilityID : Int): ReferenceData {
        return withContext(Dispatchers.IO) {

            // The request is built from the cache as it stands now, before the response is merged
            // into it.
            val request = getReferenceDataRequest(repairerId, repairFacilityID)

            val authenticationResponse = authenticationResponseProvider.requireAuthenticationResponse()
            val userId = authenticationResponse.userID

            Tracer.traceDebug("getting ReferenceData for repairer: %d, repairFacilityID: %d, userID: %d", repairerId, repairFacilityID, userId)

            val result = referenceDataRestApi.getReferenceDataAsync(request)

            // The safe call makes this one test cover both a null result and a null response.
            if (result?.response == null) {
                throw CCCException("ReferenceData is null")
            }

            val response = result.response!!

            // The merge, the file save and the event post all finish before the response is
            // returned to the caller.
            onGetAllReferenceDataCompleted(response, repairerId)

            response
        }
    }

    /**
     * The casts are unchecked, so a T that does not match an entry's element type only fails
     * later, when elements are read. An empty list is returned for no cache, an unlisted type, or
     * a null repairFacilities entry.
     */
    override fun <T> getItemList(referenceDataType: ReferenceDataType, activeOnly: Boolean): List<T> {

        val list = arrayListOf<T>()

        if (getCachedReferenceData() == null) return list

        val items: List<T>? = when (referenceDataType) {
            // The destructuring depends on component order: 4th is isActive, 8th is noteType, 9th
            // is isEnabled. For example, an enabled but inactive type is kept when activeOnly is
            // false and dropped when it is true.
            ReferenceDataType.REFERENCE_DATA_TYPE_NOTE_TYPES -> {
                // only enabled note types, optionally only active ones, never "ESTIMATE REVIEW"
                CollectionUtil.where(cachedReferenceData!!.noteTypes.items
                ) { (_, _, _, isActive, _, _, _, noteType, isEnabled) ->
                    isEnabled && (!activeOnly || isActive) && !noteType.equals("ESTIMATE REVIEW", ignoreCase = true)
                } as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_TASK_ASSIGNABLE_EMPLOYEES -> {
                cachedReferenceData!!.workerHeaders.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_URL -> {
                cachedReferenceData!!.clientUrls.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES -> {
                // Only this entry is null-checked here. A null entry in any other branch throws.
                if (cachedReferenceData!!.repairFacilities == null) null else cachedReferenceData!!.repairFacilities.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_FEATURE -> {
                cachedReferenceData!!.clientFeatures.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_WORKER_TASK_TYPES -> {
                cachedReferenceData!!.workerTaskTypes.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA -> {
                cachedReferenceData!!.makeData.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_INPUT_FIELD_CATEGORY -> {
                cachedReferenceData!!.inputFieldCategories.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_VENDORS -> {
                cachedReferenceData!!.vendors.items as List<T>
            }
            ReferenceDataType.REFERENCE_DATA_TYPE_PART_ACCOUNTS -> {
                cachedReferenceData!!.partAccounts.items as List<T>
            }
            else -> return list
        }

        return items ?: list
    }

    /**
     * Gets the request with all the reference data types specified.
     *
     * @param repairerId the repairer ID
     * @param repairFacilityID the repair facility ID
     * @return the ReferenceDataRequest
     */
    private fun getReferenceDataRequest(repairerId : Int, repairFacilityID : Int): ReferenceDataRequest {

        val authenticationResponse = authenticationResponseProvider.requireAuthenticationResponse()
        val userId = authenticationResponse.userID

        Tracer.traceDebug("getting ReferenceData for repairer: %d, repairFacilityID: %d, userID: %d", repairerId, repairFacilityID, userId)

        val request = ReferenceDataRequest()

        // The date is null when nothing is cached. Note types, workers, client URLs, task types
        // and vendors send a cached date, while the other five types always send null. Each item
        // carries the facility and user ids in its own argument pattern.
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_NOTE_TYPES, getModifiedDate(cachedReferenceData?.noteTypes)))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_TASK_ASSIGNABLE_EMPLOYEES, getModifiedDate(cachedReferenceData?.workerHeaders), repairFacilityID))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_URL, getModifiedDate(cachedReferenceData?.clientUrls), repairFacilityID, userId))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, null, repairFacilityID, userId))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_CLIENT_FEATURE, null, repairFacilityID, userId))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_WORKER_TASK_TYPES, getModifiedDate(cachedReferenceData?.workerTaskTypes), repairFacilityID, userId))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_METHODS_MAKE_DATA, null, null))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_INPUT_FIELD_CATEGORY, null))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_VENDORS, getModifiedDate(cachedReferenceData?.vendors), repairFacilityID))
        request.items.add(ReferenceDataRequestItem(ReferenceDataType.REFERENCE_DATA_TYPE_PART_ACCOUNTS, null, null))

        return request

    }

    /**
     * Merging comes first so that cacheReferenceData saves the merged data rather than the raw
     * response. The event is posted through UIThreadExecutor so bus subscribers run on the main
     * thread.
     */
    private fun onGetAllReferenceDataCompleted(referenceData: ReferenceData, repairerId: Int) {

        // merge the reference data
        mergeData(referenceData)

        // save the data to the file cache
        cacheReferenceData(repairerId)

        // update listeners that reference data is available
        Tracer.traceDebug("updated ReferenceData (merged, cached) posting event ReferenceDataLoadedEvent")
        UIThreadExecutor.execute { eventBus.post(ReferenceDataLoadedEvent() ) }
    }

    /**
     * The first load adopts the response object whole. Later loads swap in a new entry for each
     * type present in the response and keep the cached entry for any type the response leaves
     * null.
     */
    private fun mergeData(data: ReferenceData) {

        // Any Throwable is logged and swallowed. Entries assigned before a failure stay updated,
        // and the caller still caches and posts the event.
        try {
            val currentReferenceData = cachedReferenceData

            if (currentReferenceData == null) {
                cachedReferenceData = data
                return
            }

            cachedReferenceData!!.noteTypes = mergeReferenceDataEntry(data.noteTypes, cachedReferenceData!!.noteTypes)
            cachedReferenceData!!.workerHeaders  = mergeReferenceDataEntry(data.workerHeaders, cachedReferenceData!!.workerHeaders)
            cachedReferenceData!!.clientUrls  = mergeReferenceDataEntry(data.clientUrls, cachedReferenceData!!.clientUrls)
            cachedReferenceData!!.repairFacilities  = mergeReferenceDataEntry(data.repairFacilities, cachedReferenceData!!.repairFacilities)
            cachedReferenceData!!.clientFeatures  = mergeReferenceDataEntry(data.clientFeatures, cachedReferenceData!!.clientFeatures)
            cachedReferenceData!!.workerTaskTypes  = mergeReferenceDataEntry(data.workerTaskTypes, cachedReferenceData!!.workerTaskTypes)
            cachedReferenceData!!.makeData  = mergeReferenceDataEntry(data.makeData, cachedReferenceData!!.makeData)
            cachedReferenceData!!.inputFieldCategories  = mergeReferenceDataEntry(data.inputFieldCategories, cachedReferenceData!!.inputFieldCategories)
            cachedReferenceData!!.vendors  = mergeReferenceDataEntry(data.vendors, cachedReferenceData!!.vendors)
            cachedReferenceData!!.partAccounts  = mergeReferenceDataEntry(data.partAccounts, cachedReferenceData!!.partAccounts)

            // This check only logs. Facilities with id 0 remain in the cache, and it inspects the
            // response's list rather than the merged one.
            val repairFacilities = data.repairFacilities

            if (repairFacilities != null) {
                repairFacilities.items.forEach { repairFacility ->
                    if (repairFacility.repairFacilityID == 0) {
                        val cccException = CCCException("Invalid repair facility Id")
                        val message = "Repair Facility ID is 0 for " + repairFacility.name

                        Tracer.traceError(cccException, message)
                    }
                }
            }
        } catch (exception: Throwable) {
            Tracer.traceError(exception, "Failed to merge reference data")
        }
    }

    /**
     * Gets referance data from the cache file
     *
     * @return the ReferenceData
     */
    private fun loadFromCache(repairerId: Int) : ReferenceData?{
        // For repairer 42 the key is "ReferenceData.42". The same format call in
        // cacheReferenceData keeps the load and save keys identical.
        val key = String.format(Locale.getDefault(), "%s.%d", REFERENCE_DATE_KEY, repairerId)
        return fileSystemCache.get(ReferenceData::class.java, key) as ReferenceData?
    }

    /**
     * Saves the reference data to cache
     *
     * @param repairerId the reference data's repairer id
     */
    private fun cacheReferenceData(repairerId: Int) {
        // Nothing is written when no data is held, so an earlier file stays as it was.
        val currentReferenceData = getCachedReferenceData() ?: return

        val key = String.format(Locale.getDefault(), "%s.%d", REFERENCE_DATE_KEY, repairerId)
        (fileSystemCache as SecureFileSystemCache<ReferenceData>).put(key, currentReferenceData)
    }

    companion object {

        private const val REFERENCE_DATE_KEY = "ReferenceData"

        /**
         * A null source keeps the cached entry unchanged, which lets a partial response leave the
         * other types intact.
         */
        private fun <T> mergeReferenceDataEntry(source: ReferenceDataEntry<T>?,
                                        destination: ReferenceDataEntry<T>?): ReferenceDataEntry<T>? {

            if (source == null) {
                return destination
            }

            // A new entry takes the fetched items in place of the cached ones rather than combined
            // with them, and the fetched modified date with them; the cached entry's list, which
            // readers may hold from getItemList, is left unchanged.
            val dest = ReferenceDataEntry<T>().apply {
                // The cached entry's type wins over the fetched one when both exist.
                type = destination?.type ?: source.type
            }

            dest.items?.addAll(source.items)

            // The source date is copied even when null, and it becomes the date sent in the next
            // request for that type.
            dest.modifiedDateTime = source.modifiedDateTime

            return dest
        }

        private fun getModifiedDate(entry: ReferenceDataEntry<*>?): Date? {
            return entry?.modifiedDateTime
        }
    }
}
