/*
 * Presents one SOP phase as a checklist section whose items can be filtered. The constructor wraps
 * each phase item in a ChecklistSopItemModel, sorts them by item sequence, and copies them into a
 * separate filtered list. applyFilter rebuilds that filtered list in place from the full list.
 * When nothing matches, it adds an EmptyChecklistSopItemViewModel placeholder, which the base
 * class's isViewEmpty detects. Sections order themselves by phase sequence, and enableNewLanguage
 * is forwarded to every item model.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases.viewModels

import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopPhase
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.views.workFile.areas.checklistTab.AlternateLanguageHandler
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterType
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.common.collections.mapMutable
import com.belremex.framework.core.common.collections.sortedByMutable

/**
 * View model for [WorkFileSopPhase].
 */
class ChecklistSopPhaseItemsViewModel
    : ChecklistItemsViewModelBase<WorkFileSopPhase, ChecklistSopItemModel>, Comparable<ChecklistItemsViewModelBase<*, *>>, AlternateLanguageHandler {

    constructor(sopPhase: WorkFileSopPhase, vehicle: ImmutableVehicle,
                authorizationService: AuthorizationService,
                timeFormatProvider: ITimeFormatProvider,
                alternateLanguageEnabled: Boolean): super(sopPhase) {
        // The full item list is built only here, sorted ascending by each item's sequence, and
        // this class never rebuilds it.
        items = sopPhase.items.mapMutable { item -> ChecklistSopItemModel(item, vehicle, authorizationService, timeFormatProvider, alternateLanguageEnabled) }.sortedByMutable { it.sequence } as MutableList<ChecklistSopItemModel>
        // The filtered list is a new ArrayList, so clearing it in applyFilter does not empty
        // items. Until the first filter runs, it holds every item and no placeholder, so a phase
        // with no items gives an empty list.
        _filteredItems = ArrayList(items)
    }

    /**
     * Get [WorkFileSopPhase] domain object for this view model.
     */
    val sopPhase: WorkFileSopPhase
        get() = requireNotNull(domainObject)
    /**
     * Get name of corresponding [WorkFileSopPhase] item.
     */
    override val name: String
        get() = sopPhase.sopPhaseName
    /**
     * Get sequence of corresponding [WorkFileSopPhase] item.
     */
    override val sequence: Int
        get() = sopPhase.sequence
    /**
     * Get list of [WorkFileSopItem] mapped with [ChecklistSopItemModel] as item model.
     */
    override val items: MutableList<ChecklistSopItemModel>
    /**
     * Get list of filtered [WorkFileSopItem] mapped with [ChecklistSopItemModel] as item model.
     */
    override val filteredItems: MutableList<ChecklistSopItemModel>
        get() = _filteredItems
    // This list is mutated in place, so filteredItems returns the same list object across every
    // filter change.
    private var _filteredItems: MutableList<ChecklistSopItemModel>

    /**
     * Update filtered items list by applying filter on all items.
     * Possible types -all/completed/uncompleted
     */
    override fun applyFilter (filterType: ChecklistFilterType ) {
        // The list is cleared first so that repeated calls replace the previous result instead of
        // adding to it.
        _filteredItems.clear()
        when (filterType)
        {
            ChecklistFilterType.All -> _filteredItems.addAll(items)
            // isComplete() is read only when the filter runs, so a later completion change shows
            // only after applyFilter is called again.
            ChecklistFilterType.Incomplete -> _filteredItems.addAll(items.filter { !it.isComplete() })
            ChecklistFilterType.Complete -> _filteredItems.addAll(items.filter { it.isComplete() })
        }
        // For example, filtering Complete over three items where none is complete leaves zero
        // entries. The placeholder is then added, the count becomes 1, and isViewEmpty returns
        // true.
        if (_filteredItems.count() == 0)
        {
            _filteredItems.add(EmptyChecklistSopItemViewModel())
        }
    }

    // Any base subclass can be compared, so the task section's fixed sequence of -100 sorts before
    // any phase with a greater sequence.
    override fun compareTo(other: ChecklistItemsViewModelBase<*, *>): Int {
        return sequence.compareTo(other.sequence)
    }

    // Only the full items list is visited, so the placeholder in the filtered list is never
    // touched.
    override fun enableNewLanguage() {
        for (model in items) {
            model.enableAlternateLanguage()
        }
    }
}
