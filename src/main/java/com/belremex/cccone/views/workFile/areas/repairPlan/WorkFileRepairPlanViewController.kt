/*
 * Drives the repair-plan phases tab, using an injected view model that holds the phases and the
 * vehicle's scheduled-out date. `run` must come after injection: it registers this controller as
 * the view model's listener and delegate, wires the list view's item delegate and listener, and
 * then shows either the phase list or an empty-state view. An edit request opens a date-time
 * picker, and the chosen time is sent to the view model on a background coroutine. The view model
 * reports back through `onRepairPhaseUpdateCompleted`, which sends an analytics event picked by
 * phase name, and through `onModelUpdated`, which refreshes the date label and the list.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan

import android.text.TextUtils
import android.widget.BaseAdapter
import androidx.core.content.res.ResourcesCompat
import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.views.workFile.IWorkfileAreaViewController
import com.belremex.cccone.views.workFile.WorkfileTabItemIdentifier
import com.belremex.cccone.views.workFile.areas.common.tab.WorkfileTabViewController
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.objectModel.BaseModel
import com.belremex.framework.core.android.objectModel.ModelListener
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkFileRepairPlanViewController(activity: BaseActivity, view: WorkFileRepairPhasesView, navigator: INavigationController?)
    : WorkfileTabViewController(activity, view, navigator), ModelListener, RepairPlanItemDelegate, WorkFileRepairPlanViewModel.Delegate, IWorkfileAreaViewController {

    override val tabId: WorkfileTabItemIdentifier get() {
        return WorkfileTabItemIdentifier.RepairPlan
    }

    /**
     * Declared `lateinit` and filled by injection, so `run` fails if injection has not happened
     * first.
     */
    @Inject
    lateinit var viewModel: WorkFileRepairPlanViewModel

    init {
        title = "PHASES"
        setIconResourceId(R.drawable.phases_tab_icon)
        setBackIndicatorDrawable(ResourcesCompat.getDrawable(activity.resources, com.belremex.framework.ui.R.drawable.ic_close_white_22dp, null))

    }

    @Throws(IOException::class)
    override fun run() {

        setScreenName("workfile_repair_plan_screen")

        // The listener is registered before the list gets its data, so later "phases" updates
        // reach `onModelUpdated`.
        viewModel.setListener(this)
        viewModel.setDelegate(this)

        (view as WorkFileRepairPhasesView).getRepairPlanListView().setRepairPlanItemDelegate(this)
        (view as WorkFileRepairPhasesView).getRepairPlanListView().setRepairPlanItemListener(viewModel)

        updateScheduledOutText()

        // When there are no phases, the placeholder view is shown and the list is given no data
        // source.
        if (viewModel.phases.size > 0) {
            (view as WorkFileRepairPhasesView).getRepairPlanListView().setDataSource(viewModel.phases)
        } else {
            (view as WorkFileRepairPhasesView).setNoRepairPlanView()
        }
    }

    private fun updateScheduledOutText() {
        val vehicleOutDateTextView = (view as WorkFileRepairPhasesView).getVehicleOutDateTextView()
        val scheduledOutDate = viewModel.vehicleScheduledOutDateTime

        if (scheduledOutDate != null) {
            // The pattern gives an abbreviated weekday, an abbreviated month and a two-digit day,
            // with no year or time. `Locale.US` keeps English names whatever the device locale is.
            val scheduledOutText = SimpleDateFormat("E, MMM dd", Locale.US).format(scheduledOutDate)
            vehicleOutDateTextView.setText(scheduledOutText)
        } else {
            // A null scheduled-out date shows a fixed fallback text instead of an empty label.
            vehicleOutDateTextView.setText("Unknown")
        }
    }

    override fun onModelUpdated(model: BaseModel, propertyName: String) {

        // The property name is matched ignoring case, and all other properties are ignored. The
        // out date is read again because phase changes can move it.
        if (propertyName.equals("phases", true)) {
            updateScheduledOutText()
            val listView = (view as WorkFileRepairPhasesView).getRepairPlanListView().getListView()
            (listView.getAdapter() as BaseAdapter).notifyDataSetChanged()
        }
    }

    override fun onEditRepairPhase(repairPhaseViewModel: RepairPhaseViewModel) {

        // The picker opens at the phase's current scheduled completion time.
        appDialog.displayDateTimePickerDialog(repairPhaseViewModel.scheduledCompleteDateTime)
        { year, monthOfYear, dayOfMonth, hour, minute ->

            CoroutineApplicationScope.defaultThreadScope.launch {
                // `GregorianCalendar` counts months from zero, so `monthOfYear` is passed as is.
                // Seconds are zero and the default time zone is used.
                val calendar = GregorianCalendar(year, monthOfYear, dayOfMonth, hour, minute)
                val newScheduledCompleteTime = calendar.time
                viewModel.updateRepairPhaseAsync(repairPhaseViewModel, false, newScheduledCompleteTime)
            }
        }
    }

    override fun onRepairPhaseUpdateCompleted(repairPhaseViewModel: RepairPhaseViewModel) {
        val phaseName = repairPhaseViewModel.name


        trackRepairPhaseEvent(phaseName)
    }

    override fun onDispose() {
        // `onDispose` can run before injection has set `viewModel`, so the delegate is only
        // cleared if it was set.
        if (::viewModel.isInitialized)
            viewModel.setDelegate(null)
        super.onDispose()
    }

    private fun trackRepairPhaseEvent(phaseName: String?) {

        var event: String? = null

        // Names are compared with `==`, so a null or unmatched phase name falls through to the
        // generic completion event.
        if (RepairPhase.ArrivedPhaseName == phaseName) {
            event = "repair_plan_vehicle_arrived"

        } else if (RepairPhase.StartedPhaseName == phaseName) {
            event = "repair_plan_repairs_started"

        } else if (RepairPhase.CompletedPhaseName == phaseName) {
            event = "repair_plan_repairs_completed"

        } else if (RepairPhase.DeliveredPhaseName == phaseName) {
            event = "repair_plan_vehicle_delivered"

        } else {
            event = "repair_plan_phase_completed"
        }

        if (!TextUtils.isEmpty(event)) {
            analyticsService.trackEvent("Repair Plan", event!!, null)
        }
    }
}
