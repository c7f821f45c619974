/*
 * Runs the parts tab of a workfile screen: it loads parts off the main thread behind a loading
 * dialog, then shows a list, an empty view or an error view. `run` observes the view model's part
 * items, so each change rebinds the layout and resubmits the list to a PartsViewAdapter.
 * `loadContent` starts the request. Filter commands from the bound layout return through the
 * IPartsCommandHandler methods, which record analytics, switch the view model's filter and scroll
 * to the top. `onDispose` removes that observer before disposing the view model.
 */
package com.belremex.cccone.views.workFile.areas.parts

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.belremex.cccone.app.ui.ViewModelDiffCallback
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.databinding.WorkfileTabPartsBinding
import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabMaterialSheetViewController
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartsViewController(
    override val viewModel: PartsViewModel,
    activity: BaseActivity,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>
) :
    WorkfileTabMaterialSheetViewController<PartsViewModel, WorkfileTabPartsBinding>(
        viewModel, activity, navigator, parent, com.belremex.cccone.R.layout.workfile_tab_parts
    ),
    IWorkfileAreaViewController, IPartsCommandHandler {

    /**
     * Late-initialised by injection, so it must be set before the `adapter` getter is read, or
     * Kotlin throws on access.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    override val tabId = WorkfileTabItemIdentifier.Parts


    init {
        title = tabId.title()
        setScreenName("workfile_parts_screen")
        iconResourceId = com.belremex.cccone.R.drawable.vehicle_tab_icon
    }


    override fun run()
    {
        super.run()

        val closeIconResDrawable =
            ResourcesCompat.getDrawable(
                activity.resources,
                com.belremex.framework.ui.R.drawable.ic_close_white_22dp,
                null
            )
        backIndicatorDrawable = closeIconResDrawable

        // The observer is bound to the activity's lifecycle and calls bindAndRender on every
        // emission, which shows either the list or the empty state.
        viewModel.partItems.observe(activity, Observer {
            bindAndRender()
        })

        // Fixes the unwanted animation issue with RecyclerView loading
        binding?.recyclerView?.itemAnimator = null
    }

    private fun launchPartsRequest() {
        launch(Dispatchers.Main) {
            requestParts()
        }
    }

    /**
     * Shows the dialog, runs loadParts on the Default dispatcher, and renders only inside the hide
     * callbacks so the dialog is gone first. The finally block disposes the handler on every path,
     * including when show or the load throws.
     */
    private suspend fun requestParts() {
        val loadingHandler = LoadingViewController.create(activity, "Loading Parts")

        try {
            loadingHandler.show()

            val possibleError = withContext(Dispatchers.Default) {
                viewModel.loadParts()
            }

            loadingHandler.hide {
                // A null result makes `== true` false, so no error means the success path; a
                // non-fatal error is treated the same way.
                if (possibleError?.isFatalError() == true) {
                    onPartsLoadError(getError(possibleError))
                } else {
                    onPartsLoadSuccess()
                }
            }
        } catch (e: Exception) {
            loadingHandler.hide {
                // Only a thrown exception gets the retry closure; a fatal error returned as a
                // value is shown without one.
                onPartsLoadError(e) {
                    launchPartsRequest()
                } // Pass the closure to launch parts request in case user re-athenticates
            }
        } finally {
            loadingHandler.dispose()
        }
    }

    private fun getError(errorContainer: PartsOrEstimateError): WorkfileError {
        // The parts error takes precedence over the estimate error, and this relies on at least
        // one of them being set.
        return errorContainer.partsError ?: errorContainer.estimateError!!
    }

    private fun onPartsLoadError(error: Throwable, onUserReauthenticated: Action? = null) {
        // A network failure that is not an authorization failure replaces the content with the
        // empty view and a message. The dialog below is shown in every case.
        if (error.isNetworkError() && !error.isUnauthorizedError()) {
           renderErrorView("No internet connection")
        }

        appDialog.displayError(error, "Unable to load parts", "Parts error") {
            // If user is now authenticated, launch this process again to load parts.
            if (error.isUnauthorizedError() && onUserReauthenticated != null) {
                onUserReauthenticated.invoke()
            }
        }
    }

    private fun onPartsLoadSuccess() {
        initialBindAndRender()
    }

    private fun initialBindAndRender()
    {
        if (bindAndRender()) {
            renderContentReadyState()
        }
    }

    private fun renderErrorView(errorMessage: String) {
        viewModel.errorText = errorMessage
        // The previous value is ignored, so this acts as a plain set.
        viewModel.partsLoadRequestCompleted.getAndSet(true)
        swipeIndicatorView?.visibility = View.GONE
        elasticRecyclerView?.visibility = View.GONE
        binding?.emptyPartsView?.emptyPartsRoot?.visibility = View.VISIBLE

        // Rebinds so the layout picks up the new errorText.
        bindViewModel(viewModel)
    }

    /**
     * Returns true only when at least one item exists, so initialBindAndRender switches to the
     * content-ready state just for a non-empty list.
     */
    private fun bindAndRender() : Boolean {
        bindViewModel(viewModel)
        val partItems = viewModel.getPartItemModels()

        return if (!partItems.any()) {
            renderEmptyState()
            false
        } else {
            renderUI(partItems)
            true
        }
    }

    private fun renderUI(partItems: List<PartItemLifecycleModel>) {
        val adapter = binding?.recyclerView?.adapter as PartsViewAdapter
        adapter.submitList(partItems)
        // Forces every row to rebind, beyond the changes the differ computes from submitList.
        adapter.notifyDataSetChanged()
    }

    /**
     * Each read builds a fresh adapter with its own differ and passes this controller as the
     * command handler for rows.
     */
    override val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> get() {
        return PartsViewAdapter(
            imageLoader,
            PartsItemsTemplateSelector(activity),
            this,
            AsyncDifferConfig.Builder(ViewModelDiffCallback<PartItemLifecycleModel>()).build()
        )
    }

    private fun scrollToTop() {
        launch(Dispatchers.Main) {
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Example: with Ordered selected, tapping Ordered calls applyFilterAll, which recurses with
     * All, applies All and scrolls. Back in this call, the current filter is Ordered, not All, so
     * it scrolls again. Tapping All while All is selected applies All and returns without
     * scrolling.
     */
    private fun onFilterSelected(newFilter: PartFilter) {
        // If the current filter == the filter selected, unselect and go back to All filter
        val currentFilter: PartFilter? = viewModel.selectedFilter
        if (currentFilter == newFilter && newFilter != PartFilter.All) {
            applyFilterAll()
        } else {
            viewModel.applyFilter(newFilter)
        }

        if (currentFilter == PartFilter.All && currentFilter == newFilter) {
            // If previous and new filter are All, do nothing
            return
        }

        scrollToTop()
    }

    override fun applyFilterAll() {
        // onFilterSelected also reaches this when a filter is tapped a second time, so toggling a
        // filter off is recorded as an All selection.
        this.analyticsService.track(AllFilterSelected(viewModel.userType))
        onFilterSelected(PartFilter.All)
    }

    override fun applyFilterOrdered() {
        this.analyticsService.track(OrderedFilterSelected(viewModel.userType))
        onFilterSelected(PartFilter.Ordered)
    }

    override fun applyFilterReceived() {
        this.analyticsService.track(ReceivedFilterSelected(viewModel.userType))
        onFilterSelected(PartFilter.Received)
    }

    override fun applyFilterNotOrdered() {
        this.analyticsService.track(NotOrderedFilterSelected(viewModel.userType))
        onFilterSelected(PartFilter.NotOrdered)
    }

    override fun loadContent() {
        launchPartsRequest()
    }

    override fun shouldReloadContent() {
        // Clears the loaded flag and resets the estimate controller's state before any later load.
        didLoadContent = false
        viewModel.estimateController.resetState()
    }

    override val elasticCoordinatorLayout: ElasticCoordinatorLayout? get() {
        return binding?.coordinatorLayout
    }

    override val swipeLayout: SwipeLayoutEx? get() {
        return binding?.foregroundView
    }

    override val swipeIndicatorView: View? get() {
        return binding?.swipeIndicatorView
    }

    override val elasticRecyclerView: RecyclerView? get() {
        return binding?.recyclerView
    }

    override fun renderEmptyState() {
        super.renderEmptyState()
        binding?.emptyPartsView?.emptyPartsRoot?.visibility = View.VISIBLE
    }

    override fun renderContentReadyState() {
        super.renderContentReadyState()
        // Like renderEmptyState, this makes the empty-parts root visible; the base call runs
        // first.
        binding?.emptyPartsView?.emptyPartsRoot?.visibility = View.VISIBLE
    }

    override fun bindViewModel(viewModel: PartsViewModel) {
        binding?.viewModel = viewModel
        binding?.commandHandler = this
    }

    override fun onDispose() {
        // The observer goes first so that no emission can rebind the layout to a view model that
        // has already been disposed.
        viewModel.partItems.removeObservers(activity)
        viewModel.dispose()
        super.onDispose()
    }
}

const val PARTS_ERROR_TITLE = "Parts error"

const val PARTS_ERROR_MESSAGE = "Unable to load parts"
