/*
 * Drives the vehicle options screen of a workfile: it loads option groups and installed options,
 * marks which options are installed or selected, wraps them in VehicleOptionsGroupModel objects
 * and publishes them to the UI through StateFlows. The expected order is loadVehicleOptionList,
 * then filterAndSortVehicleOptions with its result. Tab changes then go through onTabChanged,
 * which refilters each group and republishes the non-empty ones. Workfile data is reread from
 * workfileBusinessLogic's current state on each access.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.compose.component.CCCTabBarViewModel
import com.belremex.cccone.app.ui.compose.component.CCCTabViewModel
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.vehicleOption.VehicleOptionType
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService
import com.belremex.cccone.views.vinScan.VinScanUtil
import com.belremex.cccone.views.workFile.models.toWorkfile
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.FileSystemCache
import com.google.gson.Gson
import com.squareup.otto.Bus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

const val analyticLabelInstalledOptions = "has_installed_optons"
const val analyticLabelNoInstalledOptions = "no_installed_options"

data class WorkfileVehicleOptionsViewModel(
    private val appViewModel: AppViewModel,
    private val eventBus: Bus,
    private val gson: Gson,
    private val clientFeatureService: IClientFeatureService,
    private val networkConnectivityService: NetworkConnectivityService,
    private val workfileRepository: IWorkfileRepository,
    private val analyticsService: IAnalyticsService,
    private val workfileBusinessLogic: IWorkfileBusinessLogic,
    val wfViewModel: WorkfileViewModel,
    private val vehicleOptionsService: VehicleOptionsService,
    private val attachmentService: AttachmentService,
    private val fileSystemCache: FileSystemCache<*>,
    val estimatingService: IEstimatingService,
    private val buildSheetUtil: BuildSheetUtil,
) :ViewModel(){

    /**
     * Throws IllegalStateException whenever the business logic holds no workfile, and so does
     * every property built on it, including vehicle and workFileID.
     */
    private val workfile get() = workfileBusinessLogic.workfileState.value ?: throw IllegalStateException("workfileBusinessLogic has no workfileState")
    val workFileID get() = workfile.id

    val vehicle get() = workfile.vehicleInfo

    /**
     * True when either the CCC reference ID or the motor chapter ID is non-empty; a null vehicle
     * gives false.
     */
    private val shouldDisplayOptions get() = !vehicle?.cccRefID.isNullOrEmpty() || vehicle?.motorChapterID.isNullOrEmpty() == false

    /**
     * Computed once at construction: technicians, and workfiles that already have lines, get
     * read-only options. Later checks also reread linesExist from wfViewModel.
     */
    private var isEnabled = !appViewModel.isUserTechnician && !workfile.linesExist
    private var selectedTabType = VehicleOptionsTabType.All


    private var optionGroups = mutableStateListOf<VehicleOptionsGroupModel>()
    private var filteredOptionGroups = mutableStateListOf<VehicleOptionsGroupModel>()
    /**
     * Holds the ids of expanded cards; onCardArrowClicked toggles membership.
     */
    private val _expandedCardIdsList = MutableStateFlow<List<String>>(listOf())
    val expandedCardIdsList: StateFlow<List<String>> get() = this._expandedCardIdsList

    private var _filteredOptionGroupsFlow = MutableStateFlow<List<VehicleOptionsGroupModel>>(filteredOptionGroups)
    val filteredOptionGroupsFlow: StateFlow<List<VehicleOptionsGroupModel>> get() = _filteredOptionGroupsFlow

    private var _shouldShowOptionsFlow = MutableStateFlow(shouldDisplayOptions)
    val shouldShowOptionsFlow: StateFlow<Boolean> get() = _shouldShowOptionsFlow

    private var _selectedTabTypeFlow = MutableStateFlow(selectedTabType)
    val selectedTabTypeFlow: StateFlow<VehicleOptionsTabType> get() = _selectedTabTypeFlow

    val verViewModel = VERViewModel(
        wfViewModel.workfile,
        attachmentService,
        analyticsService,
        estimatingService,
        fileSystemCache
    )

    var optionsBarViewModel: CCCTabBarViewModel

    /**
     * The tab list starts with All selected. When build sheets call for installed options, All is
     * deselected and an Installed tab is appended and selected, giving five tabs instead of four.
     */
    init {
        val allTabViewModel = CCCTabViewModel(VehicleOptionsTabType.All.id, "All").apply {
            selectTab()
        }
        val tabsList = mutableStateListOf<CCCTabViewModel>(
            allTabViewModel,
            CCCTabViewModel(VehicleOptionsTabType.Selected.id, "Selected"),
            CCCTabViewModel(VehicleOptionsTabType.Standard.id, "Standard"),
            CCCTabViewModel(VehicleOptionsTabType.Available.id, "Available")
        )
        if (buildSheetUtil.shouldDisplayInstalledOptions(workfile)
        ) {
            tabsList[0].deselectTab()
            tabsList.add(CCCTabViewModel(VehicleOptionsTabType.Installed.id, "Installed").apply {
                selectTab()
            })
        }
        // The bar's initial selection is the Installed tab when it was added, and otherwise the
        // All tab.
        optionsBarViewModel = CCCTabBarViewModel(tabsList, tabsList.firstOrNull { it.id == VehicleOptionsTabType.Installed.id } ?: tabsList[0])
    }

    /**
     * Appends an Installed tab to the bar without selecting it and always reports true.
     */
    fun addInstalledTab(): Boolean {
        optionsBarViewModel.addTab(CCCTabViewModel(VehicleOptionsTabType.Installed.id, "Installed"));
        return true;
    }

    /**
     * Passes a new tab model carrying the Installed id; onTabChanged itself only reads its id.
     */
    fun moveToInstalledTab(){
        onTabChanged(CCCTabViewModel(VehicleOptionsTabType.Installed.id, "Installed"))
    }

    /**
     * Both vehicleInfo reads use !!, so a workfile without vehicle info throws
     * NullPointerException here. Option groups come from the vehicle options service. Selected
     * packages, and installed options as a fallback, come from the estimating service.
     */
    suspend fun loadVehicleOptionList() : VehicleOptionsData {
        var optionGroups =  vehicleOptionsService.getVehicleOptions(workfile.vehicleInfo!!)
        var installedOptions = workfile.vehicleInfo!!.installedOptions

        val vehicleOptionsFromEaas = estimatingService.getVehicleOptions()
        //save to the view model's vehicle
        vehicle?.selectedPackages = vehicleOptionsFromEaas?.selectedPackages

        // The estimating service's installed options replace the workfile's only when build sheets
        // are enabled, a build sheet was applied and the workfile has no installed options of its
        // own.
        if(buildSheetUtil.isBuildSheetsEnabled()
            && workfile.buildSheetApplied == true) {
            if (installedOptions.isNullOrEmpty()) {
                Tracer.traceDebug("VehicleOptions", "Installed options not found but buildSheet was applied.  getting installed options from EaaS...")
                installedOptions = vehicleOptionsFromEaas?.installedOptions
            }
        }
        return VehicleOptionsData(optionGroups, installedOptions)
    }

    fun filterAndSortVehicleOptions(optionsData: VehicleOptionsData) : Boolean {
        // Saved selection codes win; otherwise the comma-separated options string is split and
        // trimmed, so "A1, B2" gives [A1, B2]. The takeIf keeps an empty string from turning into
        // a single empty code.
        val selectedOptionCodes =
            vehicle?.selectedOptionCodes ?:
            vehicle?.options?.takeIf { it.isNotEmpty() }?.split(",")?.map { it.trim() } ?: listOf()
        // Flags must be set on the domain objects before the group models are built, because each
        // group's init counts the options that are already selected.
        updateSelectionOfOptionDOList(optionsData, selectedOptionCodes)
        val optionsDOList = optionsData.optionGroups.sortedBy { it.sequence }
        val optionsVMList = mutableListOf<VehicleOptionsGroupModel>()
        optionsDOList.forEach { item ->
            optionsVMList.add(VehicleOptionsGroupModel(item, selectedTabType, if(wfViewModel.workfile.linesExist) false else isEnabled))
        }
        optionGroups.clear();
        optionGroups.addAll(optionsVMList)
        // Relations link option models, so they can only be wired after every group model exists.
        mapRelations()
        endLoadingOptions(optionGroups)
        // Publishes the full group list, not a tab-filtered one.
        _filteredOptionGroupsFlow.value = optionGroups
        return true;
    }

    private fun updateSelectionOfOptionDOList(
        optionsData: VehicleOptionsData,
        selectedOptionCodes: List<String>
    ) {
        optionsData.installedOptions?.forEach { item ->
            optionsData.optionGroups.forEach {
                // Only the first option with a matching code in each group is flagged; an
                // installed code absent from all groups is ignored.
                it.vehicleOptions?.find { opt -> opt.code == item }?.isInstalled = true
            }
        }
        // With any saved or listed codes, only those codes are marked selected. With none, every
        // Standard option is selected by default.
        if (selectedOptionCodes.isNotEmpty()) {
            selectedOptionCodes.forEach { item ->
                optionsData.optionGroups.forEach {
                    it.vehicleOptions?.find { opt -> opt.code == item }?.isSelected = true
                }
            }
        }
        else {
            optionsData.optionGroups.forEach {
                it.vehicleOptions?.forEach { opt -> if (opt.type == VehicleOptionType.Standard) opt.isSelected = true }
            }
        }
    }


    /**
     * Compares each option that has related options or exclusive grouping IDs against every option
     * in every group, so the cost grows with the square of the option count. An option never links
     * to itself. The direction differs: a related option subscribes to the option that lists it,
     * while the listing option subscribes to each exclusive option it names.
     */
    private fun mapRelations() {
        optionGroups.forEach { group ->
            group.options.forEach { option ->
                if (option.domainObj.relatedOptions.isNotEmpty() || option.domainObj.exclusiveGroupingIDs.isNotEmpty()) {
                    optionGroups.forEach { subGroup ->
                        subGroup.options.forEach { subOptionGroup ->
                            val subOptionGroupExclusiveListCount =
                                subOptionGroup.domainObj.exclusiveGroupingIDs.count()
                            if(subOptionGroup.code != option.code &&
                                option.domainObj.relatedOptions.contains(subOptionGroup.code)) {
                                subOptionGroup.subscribeToRelatedOption(option)
                            }
                            // An exclusive partner is only linked when it has exclusive grouping
                            // IDs of its own.
                            if(subOptionGroup.code != option.code &&
                                subOptionGroupExclusiveListCount > 0 &&
                                option.domainObj.exclusiveGroupingIDs.contains(subOptionGroup.code)){
                                option.subscribeToExclusiveOption(subOptionGroup)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun endLoadingOptions(
        optionGroups: List<VehicleOptionsGroupModel>
    ) {
        optionGroups.forEach {
            it.isLoadingOptions = false
        }
    }

    fun onCardArrowClicked(cardId: String) {
        // A new list is built and assigned, so the StateFlow sees a changed value; clicking the
        // same id twice removes it again.
        _expandedCardIdsList.value = _expandedCardIdsList.value.toMutableList().apply {
            if (this.contains(cardId)) {
                this.remove(cardId)
            } else {
                this.add(cardId)
            }
        }
    }

    fun onTabChanged(tabMode: CCCTabViewModel) {
        optionsBarViewModel.updateSelectedTab(tabMode)
        // Tab ids equal the enum ordinals, so this compares like with like. Choosing Standard (id
        // 2) while All (0) is active switches to Standard and refilters, while reselecting the
        // current tab only updates the bar.
        if (tabMode.id != selectedTabType.ordinal) {
            selectedTabType = VehicleOptionsTabType.toType(tabMode.id)
            updateOptionsList()
        }
    }

    private fun updateOptionsList() {
        optionGroups.forEach {
            it.updateTabType(selectedTabType)
        }
        filteredOptionGroups.clear()
        // Groups with nothing to show in the chosen tab are dropped, so the Packages tab, which
        // lists no options, leaves this list empty.
        filteredOptionGroups.addAll(optionGroups.filter { it.filteredOptions.size > 0 })
        filteredOptionGroups.forEach {
            it.updateSelectedCount()
        }
        _filteredOptionGroupsFlow.value = filteredOptionGroups
        _selectedTabTypeFlow.value = selectedTabType
    }

    /**
     * Updates the visibility flow from either ID, but the return value depends on the CCC
     * reference ID alone.
     */
    fun shouldCallOptions(): Boolean {
        _shouldShowOptionsFlow.value = shouldDisplayOptions
        return !vehicle?.cccRefID.isNullOrEmpty()
    }

    fun isVinAllowedToAdd(): Boolean {
        return VinScanUtil.isVinScanAllowed(
            workfile.toWorkfile(),
            appViewModel.isUserTechnician,
            clientFeatureService
        )
    }

    /**
     * Sets are compared, so order and duplicates don't matter: current {A, B} against saved [B, A]
     * is not dirty. Nothing selected always counts as clean, and a selection with no saved codes
     * counts as dirty.
     */
    fun isDirty(): Boolean {
        val currentSelectedCodes = getCurrentSelectedCodes();
        return if(currentSelectedCodes.isNotEmpty()) {
            currentSelectedCodes != vehicle?.selectedOptionCodes?.toSet()
        }else{
            false
        }
    }

    /**
     * Codes selected in several groups appear once in the union.
     */
    fun getCurrentSelectedCodes() : Set<String> {
        val currentSelectedCodes = mutableSetOf<String>()
        optionGroups.forEach { optionGroup ->
            currentSelectedCodes.addAll(optionGroup.selectedCodes);
        }
        return currentSelectedCodes
    }

    /**
     * Recomputes the effective enabled flag from the workfile's current lines. It applies the flag
     * to the published groups and to every loaded group.
     */
    fun checkAvailability() {
        val isEnabled = if(wfViewModel.workfile.linesExist) false else this.isEnabled
        _filteredOptionGroupsFlow.value.forEach {
            it.onAvailabilityUpdated(isEnabled)
        }
        optionGroups.forEach {
            it.onAvailabilityUpdated(isEnabled)
        }
    }

    fun trackEventVerClicked(label: String? = null) {
        analyticsService.trackEvent(
            category = "Options",
            action = "vo_ver_click",
            label = label)
    }

    /**
     * The labels are the same strings as the two constants declared above.
     */
    fun trackEventVehicleOptionLoaded(hasInstalledOptions: Boolean){
        analyticsService.trackEvent(
            category = "Options",
            action = "vo_loaded",
            label = if(hasInstalledOptions) "has_installed_optons" else "no_installed_options")
    }

    fun trackEventVehicleOptionErrorLoading(){
        analyticsService.trackEvent(
            category = "Options",
            action = "vo_error_loading",
            label = null)
    }
}
