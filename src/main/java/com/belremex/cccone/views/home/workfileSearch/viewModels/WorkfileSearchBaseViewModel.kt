/*
 * Builds the background refresh task that searches workfiles for the repair facility currently
 * selected in the app view model, and exposes the collected search items as the children of a tree
 * node. Subclasses fill searchItems, and getChildren hands that same list to tree consumers.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.services.workfile.IWorkfileSearchService
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.dataTypes.ITreeNode
import com.belremex.framework.core.common.exceptions.CCCException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

abstract class WorkfileSearchBaseViewModel(
    protected val workfileSearchService: IWorkfileSearchService,
    protected val appViewModel: AppViewModel
) :
    TileViewModel(),
    IWorkfileSearchBaseViewModel,
    IRefreshableContent<Any?>, ITreeNode<WorkFileSearchItemViewModel> {
    /**
     * getChildren returns this exact list rather than a copy, so tree consumers see every later
     * change subclasses make to it.
     */
    val searchItems = ArrayList<WorkFileSearchItemViewModel>()
    override fun getRefreshTaskAsync(): Deferred<Any?> {
        return CoroutineApplicationScope.defaultThreadScope.async {
            // The selected facility is read when the coroutine runs, not when getRefreshTaskAsync
            // is called.
            val repairFacility = appViewModel.selectedRepairFacility
            if (repairFacility == null) {
                // Because this is thrown inside async, the caller only sees it when the returned
                // Deferred is awaited.
                throw CCCException("Cannot create refreshTask because the selected RepairFacility is null")
            }
            workfileSearchService.searchAsync(repairFacility.id)
        }
    }

    /**
     * Gets the current collection of root children items
     * @return collection of root children items
     */
    override fun getChildren(): List<WorkFileSearchItemViewModel> {
        return searchItems
    }
}
