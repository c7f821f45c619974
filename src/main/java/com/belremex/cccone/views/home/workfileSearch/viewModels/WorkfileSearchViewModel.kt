/*
 * Coordinates the workfile search screen: it keeps the search text, sends it to the list view
 * model, and rebuilds the tile layout whenever that list reports new items. A search starts in
 * updateSearchCriteria or refreshAsync. The list view model then calls willUpdateSearchItems and
 * didUpdateSearchItems on this object, which runs updateModels and then updateFlatModels. The
 * result is published both through searchResultFlow and as a flattened list of tiles with their
 * children. Listeners are held through soft references and are notified only while those
 * references are still set.
 */
package com.belremex.cccone.views.home.workfileSearch.viewModels

import android.text.TextUtils
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.IRefreshableContent
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchItemViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.home_main.quickSearch.SavedSearchesViewModel
import com.belremex.cccone.views.home.viewModels.TileLayoutViewModelBase
import com.belremex.cccone.views.home.viewModels.TileViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.dataTypes.ITreeNode
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WorkfileSearchViewModel @Inject constructor(
    val appViewModel: AppViewModel,
    val workFileSearchListVM: WorkFileSearchListViewModel,
    val savedSearchesVM: SavedSearchesViewModel,
    private val tipVM: TipTileViewModel,
    private val createWorkfileVM: CreateWorkfileViewModel,
    private val noSearchResultsFoundVM: NoSearchResultsFoundViewModel,
) :
    TileLayoutViewModelBase(), QuickSearchViewModel.Delegate, MruWorkfilesViewModel.Delegate {

    /**
     * Soft references keep this view model from holding listeners strongly; once a reference is
     * cleared, callbacks to it are skipped.
     */
    private var delegate: SoftReference<Delegate>? = null
    private var quickSearchDelegate: SoftReference<QuickSearchViewModel.Delegate>? = null
    /**
     * Evaluated once at construction, so a later change to the user's role does not affect it.
     */
    val canCreateWorkfile = !appViewModel.isUserTechnician()
    private var searchText = ""

    private val _searchTextFlow = MutableStateFlow("")
    val searchTextFlow: StateFlow<String> = _searchTextFlow.asStateFlow()


    /**
     * Each tile is followed directly by its child items, so a single list can render tiles and
     * items in order.
     */
    val flatSearchResultViewModels = mutableStateListOf<ViewModel>()

    private val _searchResultFlow = MutableStateFlow<List<ViewModel>>(emptyList())
    val searchResultFlow: StateFlow<List<ViewModel>> = _searchResultFlow.asStateFlow()

    init {
        // Registering here guarantees the list's update callbacks reach this object before any
        // search can start.
        workFileSearchListVM.setDelegate(this)
        addDisposable(workFileSearchListVM)
    }

    interface Delegate {
        fun willUpdateData()
        fun didUpdateData()
        fun updateWasCancelled()
    }

    fun reset() {
        searchText = ""
        _searchTextFlow.value = searchText
        // Rebuilds the layout from the list's current items without starting a new search.
        updateModels()
    }

    override fun getRefreshableContentList(): List<IRefreshableContent<*>> {
        val list = listOf(
            workFileSearchListVM,
        )
        return CollectionUtil.select(list) { entry -> entry } as List<IRefreshableContent<*>>
    }

    override fun onQuickSearchItemSelected(item: QuickSearchItemViewModel) {
        // The item's title becomes the search text and is searched without delay; the selection is
        // then forwarded to the external delegate.
        updateSearchCriteria(item.title, false)
        quickSearchDelegate?.get()?.onQuickSearchItemSelected(item)
    }

    override fun willUpdateSearchItems() {
        delegate?.get()?.willUpdateData()
    }

    override fun updateWasCanceled() {
        delegate?.get()?.updateWasCancelled()
    }

    override fun didUpdateSearchItems(items: List<WorkFileSearchItemViewModel>) {
        updateModels()
        delegate?.get()?.didUpdateData()
    }

    fun setQuickSearchDelegate(delegate: QuickSearchViewModel.Delegate?) {
        quickSearchDelegate = delegate?.let { SoftReference(it) }
    }

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate?.let { SoftReference(it) }
    }

    fun updateSearchCriteria(searchCriteria: String, shouldDelay: Boolean) {
        this.searchText = searchCriteria
        _searchTextFlow.value = searchText
        // The layout is not rebuilt here; that waits for the list to call didUpdateSearchItems.
        workFileSearchListVM.searchAsync(searchText, shouldDelay)
    }


    private fun updateModels() {
        Tracer.traceInfo("WorkfileSearchViewModel will update its models.")
        var viewModels: MutableList<TileViewModel> = ArrayList()
        // Case choice, for example: with text "ab" and 25 items the tiles are tip, list, footer
        // and create; with 5 items they are list, footer and create; with 0 items only the
        // no-results tile. With empty text, saved searches come first whenever any exist.
        if (!TextUtils.isEmpty(searchText)) {
            if (workFileSearchListVM.searchItems.size > 20) {
                viewModels = CollectionUtil.mutableList(tipVM,
                    workFileSearchListVM,
                    workFileSearchListFooterViewModel,
                    createWorkfileVM)
            } else if (workFileSearchListVM.searchItems.isNotEmpty()) {
                viewModels = CollectionUtil.mutableList(workFileSearchListVM,
                    workFileSearchListFooterViewModel,
                    createWorkfileVM)
            } else {
                viewModels.add(noSearchResultsFoundVM)
            }
        } else if (savedSearchesVM.items.isNotEmpty()) {
            viewModels = CollectionUtil.mutableList(savedSearchesVM,
                workFileSearchListVM,
                workFileSearchListFooterViewModel,
                createWorkfileVM)
        } else {
            viewModels = CollectionUtil.mutableList(workFileSearchListVM,
                workFileSearchListFooterViewModel,
                createWorkfileVM)
        }

        if (!canCreateWorkfile) {
            CollectionUtil.remove<TileViewModel>(viewModels) { entry: TileViewModel -> entry is CreateWorkfileViewModel }
        }
        removeAllTiles()
        setTiles(viewModels)

        // Setting an empty list first forces a value change even when the new tile list equals the
        // current one, because StateFlow ignores assignments of an equal value.
        _searchResultFlow.value = emptyList()
        _searchResultFlow.value = this.getTiles().toList()

        updateFlatModels()
    }

    private fun updateFlatModels() {
        flatSearchResultViewModels.clear()
        // Once the list's first item is NoRecentResultsViewModel, the list, footer and create
        // tiles are left out, but the list's children are still added. Tiles that come before the
        // list are unaffected.
        var isNoRecentResults = false
        for (viewModel in getTiles()) {
            val tvm = viewModel as TileViewModel
            if (tvm is WorkFileSearchListViewModel) {
                val items: List<WorkFileSearchItemViewModel> = tvm.searchItems
                if (items.isNotEmpty() && items[0] is NoRecentResultsViewModel) {
                    isNoRecentResults = true
                } else {
                    flatSearchResultViewModels.add(tvm)
                }
            } else if (tvm is WorkFileSearchListFooterViewModel) {
                if (!isNoRecentResults) {
                    flatSearchResultViewModels.add(tvm)
                }
            } else if (tvm is CreateWorkfileViewModel) {
                if (!isNoRecentResults) {
                    flatSearchResultViewModels.add(tvm)
                }
            } else {
                flatSearchResultViewModels.add(tvm)
            }

            // This check runs for every tile, including a list tile that was skipped above, so its
            // child items still appear.
            if (tvm is ITreeNode<*>) {
                val node = tvm.children
                flatSearchResultViewModels.addAll(node as Collection<ViewModel>)
            }
        }
    }

    fun refreshAsync() {
        workFileSearchListVM.loadWorkfiles()
        // Reloads the workfiles, then reruns the current search immediately.
        workFileSearchListVM.searchAsync(searchText, false)
    }

    companion object {
        /**
         * Kept in the companion object, so every instance of this class shares this one footer.
         */
        private val workFileSearchListFooterViewModel = WorkFileSearchListFooterViewModel()
    }
}
