package com.belremex.cccone.views.navigationHub.locations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.app.OnAppViewModelChangedListener
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.RepairFacility
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.views.navigationHub.RepairFacilityViewModel
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.core.common.objectmodel.Action1
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * Holds the sorted list of repair facilities, survives process death through the saved state
 * handle, and tells listeners once the list is ready.
 */
class LocationsViewModel  // Constructor
    (
    private val appViewModelProvider: IAppViewModelProvider,
    private val referenceDataService: ReferenceDataService,
    private val userSettingsService: UserSettingsService,
    private val locationBasedDataUpdateService: ILocationBasedDataUpdateService,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), OnAppViewModelChangedListener, KoinComponent {
    /** Listener interface  */
    interface LocationsLoadedListener {
        /** Callback for listeners  */
        fun onLocationsLoaded()
    }

    /***
     ***** Private data *******************************************************
     ***/
    private val mutableLocations: MutableList<RepairFacilityViewModel> =
        ArrayList()
    private val listeners: MutableList<LocationsLoadedListener> =
        ArrayList()
    // Atomic because setupLocations can run from a coroutine while addListener
    // reads it from the caller's thread.
    private val locationsDidLoad = AtomicBoolean(false)

    /***
     ***** Properties *********************************************************
     ***/
    /**
     * Gets our locations.
     */
    val locations: List<RepairFacilityViewModel>
        get() = mutableLocations

    /***
     ***** Constructors *******************************************************
     ***/

    init {

        // Restore from the saved state when available; otherwise load from the app view model,
        // or wait for it to be set.
        if (!savedStateHandle.contains(REPAIR_FACILITIES_SAVE_STATE_KEY)) {
            // With no saved list, load now if the app view model exists, otherwise register and
            // load in onAppViewModelChanged.
            val appViewModel = appViewModelProvider.appViewModel
            if (appViewModel != null) {
                this.loadLocations(appViewModel)
            } else {
                appViewModelProvider.addAppViewModelChangedListener(this)
            }
        } else {
            // Restoring skips reference data entirely; the selected id is read later from the
            // handle in currentLocation.
            setupLocations(getRepairFacilitiesFromSavedState(savedStateHandle))

        }
    }


    /***
     ***** Private methods ****************************************************
     ***/

    /**
     * Saves all repairFacilities to the savedStatehandle for restoration.
     */
    private fun saveLocationsToSavedState(repairFacilities: List<RepairFacilityViewModel>) {
        // Stores the whole list as one JSON string, so restoring needs the matching TypeToken
        // below.
        val serializer = JsonSerializer<List<RepairFacilityViewModel?>?>()
        val serialized = serializer.serialize(repairFacilities)
        savedStateHandle[REPAIR_FACILITIES_SAVE_STATE_KEY] = serialized
    }


    /**
     * Gets the list of RepairFacilities from saved state.
     */
    private fun getRepairFacilitiesFromSavedState(
        savedStateHandle: SavedStateHandle
    ): List<RepairFacilityViewModel> {
        val facilitySerializer = JsonSerializer<List<RepairFacilityViewModel?>?>()
        val serialized = savedStateHandle.get<String>(REPAIR_FACILITIES_SAVE_STATE_KEY)
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // RepairFacilityViewModel items rather than maps.
        val type = object : TypeToken<ArrayList<RepairFacilityViewModel?>?>() {}.type!!
        // Throws if the saved value is missing or cannot be parsed; callers check the key first.
        return facilitySerializer.deserialize(serialized, type)!!
    }

    /**
     * Loads the locations from the refData
     */
    private fun loadLocations(appViewModel: AppViewModel) {
        // Save the selected id so it can be restored from the saved state
        savedStateHandle[SELECTED_REPAIR_FACILITY_ID_SAVE_STATE_KEY] =
            appViewModel.requireSelectedRepairFacility().id

        // This list is only used to decide whether reference data is present; the locations come
        // from appViewModel.repairFacilities.
        val repairFacilities =
            referenceDataService.getItemList<Any>(ReferenceDataType.REFERENCE_DATA_TYPE_REPAIR_FACILITIES, true)

        if (!repairFacilities.isEmpty()) {
            setupLocations(appViewModel.repairFacilities)
        } else {
            // Fetches reference data off the main thread; on failure the error is only traced,
            // locationsDidLoad stays false and listeners are never called.
            CoroutineApplicationScope.defaultThreadScope.launch {
                try {
                    referenceDataService.getAllReferenceDataAsync(
                        appViewModel.repairer.id,
                        appViewModel.requireSelectedRepairFacility().id
                    )
                    withContext(Dispatchers.Main) {
                        setupLocations(appViewModel.repairFacilities)
                    }
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "no repair facilities reference data available")
                }
            }
        }
    }

    // Replaces the list rather than appending, so a second load does not duplicate entries.
    private fun setupLocations(repairFacilities: List<RepairFacilityViewModel>) {
        mutableLocations.clear()
        mutableLocations.addAll(repairFacilities)
        // Sorts by name and throws if any facility name is null.
        mutableLocations.sortWith { lhs: RepairFacilityViewModel, rhs: RepairFacilityViewModel ->
            lhs.name!!.compareTo(rhs.name!!)
        }

        // Save / back-up
        saveLocationsToSavedState(repairFacilities)
        // Set after the list is filled so a listener that sees true also sees the locations.
        locationsDidLoad.set(true)

        // Listeners are kept after notifying, and this loop runs without the lock that addListener
        // takes.
        for (listener in listeners) {
            listener.onLocationsLoaded()
        }
    }

    /***
     ***** Public interface ***************************************************
     ***/
    /**
     * Gets whether our locations have been loaded yet
     */
    fun locationsDidLoad(): Boolean {
        return locationsDidLoad.get()
    }

    /**
     * Adds a listener
     */
    fun addListener(listener: LocationsLoadedListener) {
        // A listener added after loading is called at once and not stored, so each listener fires
        // once per load.
        synchronized(listeners) {
            if (locationsDidLoad.get()) {
                listener.onLocationsLoaded()
            } else {
                listeners.add(listener)
            }
        }
    }

    /**
     * Gets whether searching is enabled.
     */
    val isLocationSearchingEnabled: Boolean
        get() = mutableLocations.size > 1

    /**
     * Gets our current location
     */
    val currentLocation: RepairFacilityViewModel
        get() {
            // When we are restoring, the ids are set but the appviewmodel is not available as
            // we did not re-load.
            val area =
                (savedStateHandle.contains(SELECTED_REPAIR_FACILITY_ID_SAVE_STATE_KEY)
                        && savedStateHandle.contains(REPAIR_FACILITIES_SAVE_STATE_KEY))

            // Both keys must be present; the selected id alone has no list to search in.
            if (area) {
                return this.currentLocationFromSavedState
            } else {
                return ContractUtils.requireNotNull(
                    requireAppViewModel().selectedRepairFacilityViewModel,
                    "SelectedRepairFacility is null"
                )
            }
        }

    /**
     * Gets the current location based on the currently selected shopID from the saved state.
     */
    private val currentLocationFromSavedState: RepairFacilityViewModel
        get() {
            val selectedId =
                savedStateHandle.get<Int>(SELECTED_REPAIR_FACILITY_ID_SAVE_STATE_KEY)

            // Deserializes the saved list on every read and expects the selected id to be in it.
            return CollectionUtil.first<RepairFacilityViewModel>(
                this.getRepairFacilitiesFromSavedState(
                    savedStateHandle
                )
            ) { repairFacility: RepairFacilityViewModel ->
                selectedId == repairFacility.id
            }
        }


    /**
     * Requests a location update
     *
     * @param location                The location to update.
     * @param onLocationUpdateSuccess An action to be performed upon success.
     * @param onLocationUpdateFailed  An action to be performed upon error.
     */
    fun requestLocationUpdate(
        location: RepairFacilityViewModel,
        onLocationUpdateSuccess: Action,
        onLocationUpdateFailed: Action1<Throwable?>
    ) {
        val selectedRepairFacility: RepairFacility? =
            requireAppViewModel().selectedRepairFacility

        val currentShopId: Int? = selectedRepairFacility?.id
        val repairFacility = location.toRepairFacility()

        // Passes the current shop id, which may be null when nothing is selected, alongside the
        // requested facility.
        locationBasedDataUpdateService.requestLocationUpdate(
            repairFacility, currentShopId,
            { onLocationUpdateSuccess() }, { e: Throwable? -> onLocationUpdateFailed(e) })
    }

    /**
     * Caches the update and saves to user settings.
     */
    fun cacheLocationUpdate(location: RepairFacility) {


        // Gets the shared view model from the Koin root scope so the change is seen outside this
        // screen too.
        val rootScope = getKoin().scopeRegistry.rootScope
        val sharedViewModel: SharedAppViewModel = rootScope.get()
        sharedViewModel.updateSelectedLocation(location.id, location.stateCode)
        requireAppViewModel().updatedSelectedLocation(location.id, location.stateCode)


        // For restoring in the event the activity drops off to re-get info for the currently
        // selected store.
        savedStateHandle[SELECTED_REPAIR_FACILITY_ID_SAVE_STATE_KEY] = location.id
        // Persisted to user settings so the selection outlasts the saved state of this screen.
        userSettingsService.setSetting("SelectedRepairFacilityID.settingKey", location.id)
        userSettingsService.setSetting(
            "SelectedRepairFacilityStateCode.settingKey",
            location.stateCode
        )
    }


    /**
     * Gets our AppViewModel, throwing if it's null.
     */
    private fun requireAppViewModel(): AppViewModel {
        // Throws with this message instead of a bare null pointer error.
        return ContractUtils.requireNotNull(appViewModelProvider.appViewModel, "AppViewModel is null in Locations-VM")
    }

    /***
     ***** Listeners **********************************************************
     ***/
    override fun onAppViewModelChanged(appViewModel: AppViewModel) {
        // Ignores later app view model changes once locations have loaded.
        if (!locationsDidLoad()) {
            this.loadLocations(appViewModel)
        }


    }


    override fun onCleared() {
        super.onCleared()
        // Unregisters so the provider does not keep a cleared view model alive.
        appViewModelProvider.removeAppViewModelChangedListener(this)
    }

    // Companion object
    companion object {
        /**
         * Key used to save a shopID for looking up in the saved state handle on restorations.
         */
        private const val SELECTED_REPAIR_FACILITY_ID_SAVE_STATE_KEY = "SELECTED_REPAIR_FACILITY_ID"

        /**
         * Key used to save all repairFacilities vms for use on restorations.
         */
        private const val REPAIR_FACILITIES_SAVE_STATE_KEY = "REPAIR_FACILITIES"
    }
}
