/*
 * Drives the appointments tile. run() wires the see-more arrow, starts a load, and observes the
 * view model's appointments LiveData, injecting each item and rebuilding the adapter on every
 * emission. Loads run on the main dispatcher under one shared Job. They are triggered again by
 * location-change, drawer-close and workfile-search-hide events, and by resumes of the main
 * activity. The list shows three rows when collapsed and up to six when expanded, and the expanded
 * flag is kept across instance-state saves. Tapping an openable appointment starts launchWorkfile
 * and disables clicks while it loads.
 */
package com.belremex.cccone.views.home.appointments

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.LifecycleOwner

import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.AppointmentsTileViewBinding
import com.belremex.cccone.events.CloseDrawerEvent
import com.belremex.cccone.events.HideWorkfileSearchEvent
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.views.home.appointments.item.AppointmentItemViewModel
import com.belremex.cccone.views.home.appointments.item.CalendarEventType
import com.belremex.cccone.views.home.appointments.item.IAppointmentItemViewModel
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView
import com.belremex.cccone.views.home.workfileSearch.domainObjects.OpenWorkfileSource
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.ui.AdjustableListView
import com.belremex.framework.ui.ViewExtensions
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.ListDataSource
import com.squareup.otto.Subscribe

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * View controller for getting, displaying, and managing appointments.
 */
class AppointmentsViewController(
    activity: BaseActivity,
    navigationController: INavigationController,
    parent: ActivityViewController<*, *>
) : ActivityViewController<BaseActivity, View>(
    activity,
    R.layout.appointments_tile_view,
    navigationController,
    parent
), CoroutineScope, ExpandableCardArrowView.Delegate, AdapterView.OnItemClickListener {
    /**
     * Parent of every coroutine this controller launches; it is cancelled when the owning activity
     * is destroyed.
     */
    private val job = Job()

    /**
     * Every read shares one Job, so all launches have a common parent and cancelling this context
     * cancels them all.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * lateinit, so it must be injected before run() or any load touches it.
     */
    @Inject
    lateinit var appointmentsVM: AppointmentsViewModel

    /**
     * Binds to the first child of the root view, so view must already be non-null when the
     * controller is constructed.
     */
    private val binding = AppointmentsTileViewBinding.bind(ViewExtensions.firstChild(view!!))

    private val seeMoreView: ExpandableCardArrowView = binding.seeMoreView
    private val listView: AdjustableListView = binding.listView
    /**
     * True only when there are more than three items, which lets the arrow toggle.
     */
    private var isSeeMoreExpandable = false
    /**
     * Current toggle state; it carries over between reloads so a refresh keeps the list expanded,
     * and onSaveInstanceState writes it.
     */
    private var isSeeMoreExpanded = false
    /**
     * Set from the saved bundle and consumed by the first configureSeeMoreView pass that has more
     * than three items.
     */
    private var restoreExpanded = false

    override fun run() {
        seeMoreView.delegate = this
        loadAppointments()
        // Each emission is the full list; every view model gets the dagger component before a new
        // adapter is built from it.
        appointmentsVM.appointments.observe(activity as LifecycleOwner) { t ->
            for (vm in t!!) {
                inject(vm, daggerComponent)
            }
            refreshUI(t)
        }
    }

    /**
     * Otto subscribers that each start a reload and return its Job.
     */
    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted): Job {
        return loadAppointments()
    }

    @Subscribe
    fun onCloseDrawerEvent(event: CloseDrawerEvent): Job {
        return loadAppointments()
    }

    @Subscribe
    fun onHideWorkfileSearchEvent(event: HideWorkfileSearchEvent): Job {
        return loadAppointments()
    }

    private fun refreshUI(appointments: List<IAppointmentItemViewModel>) {
        // A new adapter per emission; configureSeeMoreView then trims its items to the visible
        // count.
        listView.adapter = AppointmentListAdapter(view!!.context, appointments)
        configureSeeMoreView(appointments)
    }

    override fun onActivated() {
        super.onActivated()

        // Set on activation; onAppointmentItemSelected clears it while a workfile loads, so clicks
        // come back on the next activation.
        listView.onItemClickListener = this
    }

    /**
     * Only resumes of MainActivity trigger a reload.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            loadAppointments()
        }
    }

    private fun loadAppointments(): Job {
        // The result reaches the UI through the LiveData observer, not through this Job. A thrown
        // exception is shown as an error dialog and caught inside the coroutine, so the shared Job
        // is not cancelled.
        return launch {
            try {
                appointmentsVM.loadAppointments()
            } catch (ex: Exception) {
                appDialog.displayError(ex, "Failed to get appointments")
            }
        }
    }

    /**
     * Chooses how many rows the adapter holds while holding the adapter's sync lock. For example,
     * 2 items show both and hide the arrow, 5 collapsed items show 3, and 8 expanded items show 6.
     */
    private fun configureSeeMoreView(items: List<IAppointmentItemViewModel>) {
        val adapter = listView.adapter as ListDataSource<IAppointmentItemViewModel>

        synchronized(adapter.syncRoot!!) {
            if (items.size <= 3) {
                isSeeMoreExpandable = false
                seeMoreView.configureInvisible()

                adapter.updateItems(items)
            } else if (restoreExpanded) {
                restoreExpanded = false
                isSeeMoreExpandable = true
                isSeeMoreExpanded = true
                seeMoreView.configureVisible()
                seeMoreView.expand()

                // Cap at six: 8 items show the first 6, while 5 items show all 5.
                if (items.size >= 6) {
                    adapter.updateItems(items.subList(0, 6))
                } else {
                    adapter.updateItems(items)
                }
            } else if (isSeeMoreExpanded) {
                isSeeMoreExpandable = true
                seeMoreView.configureVisible()
                seeMoreView.expand()

                if (items.size >= 6) {
                    adapter.updateItems(items.subList(0, 6))
                } else {
                    adapter.updateItems(items)
                }
            } else {
                isSeeMoreExpandable = true
                seeMoreView.configureVisible()
                // Collapsed shows the first three, e.g. items 0 to 2 of 5.
                adapter.updateItems(items.subList(0, 3))
            }
        }
    }

    /**
     * Slices the latest LiveData value rather than the adapter's trimmed items, so expanding can
     * grow the list.
     */
    override fun onExpandClicked() {
        val appointments = appointmentsVM.appointments.value!!

        // Nothing to toggle when three or fewer items are shown.
        if (!isSeeMoreExpandable) {
            return
        }

        val adapter = listView.adapter as ListDataSource<IAppointmentItemViewModel>

        // Toggle the expansion
        synchronized(adapter.syncRoot!!) {
            if (this.isSeeMoreExpanded) {
                adapter.updateItems(appointments.subList(0, 3))
                seeMoreView.collapse()
            } else {
                // Use a maximum of 6 appointments
                if (appointments.size >= 6) {
                    adapter.updateItems(appointments.subList(0, 6))
                } else {
                    adapter.updateItems(appointments)
                }
                seeMoreView.expand()
            }
        }
        // Flipped after the update, so the branch above reads the old state.
        this.isSeeMoreExpanded = !this.isSeeMoreExpanded
    }

    /**
     * Launch the workfile if the selection is a valid appointment
     * @param parent This is the ListView where the click happened
     * @param view This is the view WITHIN the list that was clicked (the
     * child of the listview)
     * @param position The position of the view in the list
     * @param id Agnostic of the View, contains the row id of the item that is
     * clicked
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes the adapter's current, possibly trimmed, items.
        val item: IAppointmentItemViewModel = listView.adapter.getItem(position) as IAppointmentItemViewModel
        if (item is AppointmentItemViewModel) {
            // EstimatorTime entries do nothing on tap; other appointments need canLaunchWorkfile
            // and a roId to open, otherwise an alert bar is shown.
            if (item.type != CalendarEventType.EstimatorTime) {
                val isTappable =
                    item.canLaunchWorkfile && (item.roId != null)

                if (isTappable) {
                    val itemVM = appointmentsVM.getWorkfileSearchResultItem(item, item.roId)

                    onAppointmentItemSelected(itemVM)
                } else {
                    appDialog.displayAlertBar(
                        "Use CCC ONE Desktop to open this workfile.",
                        "Unable to Open Workfile"
                    )
                }
            }
        }
    }

    private fun onAppointmentItemSelected(itemVM: WorkFileSearchItemViewModel) {
        if (!itemVM.isSelectable) {
            return
        }

        // Disable selectability of the appointments while we spin up a workfile.
        listView.onItemClickListener = null
        // onWorkfileLaunchedFromAppointment is passed as the callback, so the analytics event is
        // recorded only when the loading controller signals a launch.
        launchWorkfile(itemVM, ::onWorkfileLaunchedFromAppointment)
    }

    private fun onWorkfileLaunchedFromAppointment() {
        analyticsService.trackEvent(
            "Workfile",
            "workfile_launched",
            OpenWorkfileSource.Appointment.toString()
        )
    }

    override fun onDispose() {
        // Detaches this activity's observers and disposes the view model before the base class
        // disposes the controller.
        appointmentsVM.appointments.removeObservers(activity)
        appointmentsVM.dispose()

        super.onDispose()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity this controller belongs to cancels the Job; destruction of other
        // activities is ignored.
        if (activity === this.activity) {
            // Cancels the shared Job and with it every earlier launch.
            coroutineContext.cancel()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // A missing bundle or key yields false, so the list starts collapsed.
        restoreExpanded =
            (savedInstanceState != null) && savedInstanceState.getBoolean(APPOINTMENT_EXPAND_KEY)
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        // Saves the live toggle state, which is read back into restoreExpanded.
        outBundle.putBoolean(APPOINTMENT_EXPAND_KEY, isSeeMoreExpanded)
    }

    companion object {
        private const val APPOINTMENT_EXPAND_KEY = "appointment_expand_key"
    }
}
