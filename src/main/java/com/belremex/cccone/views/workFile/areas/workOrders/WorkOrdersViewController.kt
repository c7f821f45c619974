/*
 * Shows the work-orders tab of a work file: it loads the list through the view model, renders it
 * as a header, one card per work order and a footer, and opens a details screen when a card asks
 * for it. Activation starts the first load; the result or error then decides between the list, the
 * empty view and an error dialog. Each load runs its view-model call on the Default dispatcher and
 * returns to the Main thread to update views. All coroutines belong to one job, which disposal
 * cancels.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.belremex.cccone.R
import com.belremex.cccone.WorkfileWorkordersFooterBindingModel_
import com.belremex.cccone.WorkfileWorkordersHeaderBindingModel_
import com.belremex.cccone.WorkfileWorkordersLineItemBindingModel_
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.framework.core.android.objectModel.use
import com.belremex.cccone.databinding.WorkfileTabWorkOrdersBinding
import com.belremex.cccone.services.workfile.WorkOrdersErrorType
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto
import com.belremex.cccone.views.workFile.areas.workOrders.details.startWorkOrderDetailsActivity
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.extensions.hide
import com.belremex.framework.core.common.extensions.show
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.ViewExtensions.firstChild
import com.belremex.framework.ui.android.BaseActivity
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the command handler for its own line-item cards, so a card's request for details comes
 * back to loadWorkOrderDetails.
 */
class WorkOrdersViewController(activity: BaseActivity) :
    WorkfileTabViewController(
        activity,
        R.layout.workfile_tab_work_orders),
    IWorkfileAreaViewController,
    CoroutineScope,
    IWorkOrdersCommandHandler {

    @Inject
    lateinit var analytics: IAnalyticsService

    @Inject
    lateinit var viewModel: IWorkOrdersViewModel

    override val tabId = WorkfileTabItemIdentifier.WorkOrders

    /**
     * Views are bound from the first child of the tab's root view, so the layout must keep the
     * work-orders content as that child.
     */
    private val binding = WorkfileTabWorkOrdersBinding.bind(view.firstChild())

    private val emptyWorkOrdersView: LinearLayout = binding.emptyWorkOrdersView

    private val recyclerView: EpoxyRecyclerView = binding.recyclerView

    private val workOrdersErrorText: TextView = binding.workOrdersErrorText

    private val job: CompletableJob = Job()
    /**
     * Every launch in this class becomes a child of job, so cancelling job in onDispose also
     * cancels any load still in flight.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    init {
        title = tabId.title()
        screenName = "workfile_work_orders_screen"

        setIconResourceId(R.drawable.vehicle_tab_icon)
    }

    override fun onActivated() {
        super.onActivated()

        // The request starts only when the flag reads false, so returning to the tab after a
        // completed load does not reload the list.
        if (viewModel.workOrdersLoadRequestCompleted.get() == false) {
            launchWorkOrdersRequest()
        }
    }

    /** Performs the work orders request. Should be retryable. */
    private fun launchWorkOrdersRequest() {
        // Also used as the retry action, so a retry after re-authentication starts a fresh
        // coroutine in the same scope.
        launch(Dispatchers.Main) {
            loadWorkOrders()
        }
    }

    private suspend fun loadWorkOrders() {
        LoadingViewController.create(activity, "Loading Work Orders").use {
            try {
                it.show()

                // execute the load request within the Default dispatcher for the scope
                val error = withContext(Dispatchers.Default) {
                    viewModel.loadWorkOrdersAsync()
                }

                // Populate work orders - resumed on Main thread
                renderCards(viewModel)
                if( error!=null) {
                    updateErrorMessage(error)
                    // An empty result only sets the inline message; any other returned error also
                    // raises a dialog, with no retry action.
                    if(error.type == WorkOrdersErrorType.NoWorkOrders) {
                        updateErrorMessage(error)
                    } else {
                        onWorkOrdersLoadError(error)
                    }
                }
            } catch (error: Exception) {
                // A thrown exception, unlike a returned error, gets a retry action, which runs
                // only if the dialog's callback sees an unauthorized error.
                renderCards(viewModel)
                onWorkOrdersLoadError(error) { launchWorkOrdersRequest() }
            } finally {
                // Runs on success, returned error and exception alike, so the loader never stays
                // on screen.
                it.hide()
            }
        }
    }

    private fun updateErrorMessage(error: Exception) {
        // Network errors get fixed text; every other error shows the view model's empty-list text.
        workOrdersErrorText.setText(
            if (error.isNetworkError()) "No internet connection"
            else viewModel.emptyWorkOrdersErrorText
        )
    }

    private fun onWorkOrdersLoadError(error: Exception, onUserReauthenticated: Action? = null) {
        updateErrorMessage(error)

        appDialog.displayError(error, "Unable to load work orders", null) {
            // The request is retried only for an unauthorized error when a retry action was
            // passed, so the other callers never retry.
            if (error.isUnauthorizedError() && onUserReauthenticated != null) {
                onUserReauthenticated.invoke()
            }
        }
    }

    private fun renderCards(viewModel: IWorkOrdersViewModel) {
        // For example, three work orders build five models: header, items 0 to 2, and footer. An
        // empty list builds no models and shows the empty view instead.
        if (viewModel.workOrders.any()) {
            recyclerView.withModels {

                WorkfileWorkordersHeaderBindingModel_()
                    .id("WorkOrders-Header")
                    .addTo(this)

                viewModel.workOrders.forEachIndexed { index, vm ->
                    WorkfileWorkordersLineItemBindingModel_()
                        .id("WorkOrders-LineItem-$index")
                        .viewModel(vm)
                        .commandHandler(this@WorkOrdersViewController)
                        .addTo(this)
                }

                WorkfileWorkordersFooterBindingModel_()
                    .id("WorkOrders-Footer")
                    .addTo(this)
            }

            emptyWorkOrdersView.hide()
            recyclerView.show()
        } else {
            emptyWorkOrdersView.show()
            recyclerView.hide()
        }
    }

    override fun loadWorkOrderDetails(laborAssignmentId: Long, workerName: String, shouldShowAssignedHours: Boolean,  workerType: Int,  teamType: Int?,  payType: Int?) {
        launch(Dispatchers.Main) {
            LoadingViewController.create(activity, "Loading details").use {
                try {
                    it.show()

                    val results = withContext(Dispatchers.Default) {
                        viewModel.getWorkOrderDetails(laborAssignmentId)
                    }

                    // The result is acted on only inside the hide callback. A missing result is
                    // treated as failure and reads the error, which must then be non-null.
                    it.hide {
                        results.result?.let { data ->
                            onWorkOrderDetailsLoadSuccess(data,workerName, shouldShowAssignedHours, viewModel.viewLaborAsUnits, workerType, teamType, payType)
                        } ?: onWorkOrderDetailsLoadError(results.error!!)
                    }
                } catch (error: Exception) {
                    it.hide {
                        onWorkOrderDetailsLoadError(error)
                    }
                }
            }
        }
    }

    private fun onWorkOrderDetailsLoadError(error: Exception) {
        appDialog.displayError(error, "Unable to load work order details")
    }

    private fun onWorkOrderDetailsLoadSuccess(items: List<WorkOrderDetailsFinalItemDto>, workerName: String, shouldShowAssignedHours: Boolean, showLaborAsUnits: Boolean, workerType: Int, teamType: Int?, payType: Int?) {
        activity.startWorkOrderDetailsActivity(items as ArrayList<WorkOrderDetailsFinalItemDto>, workerName, shouldShowAssignedHours, showLaborAsUnits, workerType, teamType, payType)
        // The view is tracked only after the details screen has been started.
        analytics.track(WorkOrderViewed(viewModel.userType))
    }


    /**
     * Left empty on purpose; the tab has no action of its own to run.
     */
    override fun run() {  /* do nothing */
    }

    override fun onDispose() {
        // The adapter is detached and the job cancelled before the base class disposes, so no
        // pending coroutine can update these views afterwards.
        recyclerView.adapter = null
        job.cancel()

        super.onDispose()
    }
}
