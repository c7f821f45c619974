/*
 * Drives the diagnostic scan history screen. It loads scans through a lazily built view model,
 * shows them in a list, and runs a bottom-sheet filter panel whose choices reload that list. run
 * sets up the status bar, the filter sheet, pull-to-refresh and any saved state. onActivated then
 * loads data, and it resets the filters first unless a restore is pending. Saved filters and the
 * sheet's open state round-trip through onSaveInstanceState and restoreViewState, with a deferred
 * callback that runs after the first load. Otto subscriptions reload scans on a location change,
 * and every load shows and hides the one shared loading controller.
 */
package com.belremex.cccone.views.diagnostic.history

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.diagnostics.service.IDiagnosticsService
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.services.location.LocationBasedDataBeginUpdateEvent
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent
import com.belremex.cccone.views.diagnostic.history.report.startScanReportActivity
import com.belremex.cccone.views.diagnostic.history.scan.BottomSheetFiltersView
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScan
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticScansAdapter
import com.belremex.cccone.views.diagnostic.history.scan.DiagnosticsFilterGroup
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.ResourceResolver
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isDeviceOfflineNetworkError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * restoreState is read once in run and then cleared, so a later run does not apply the same saved
 * state again.
 */
class DiagnosticViewController(
    activity: BaseActivity,
    view: DiagnosticView,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    override val coroutineContext: CoroutineContext,
    private var restoreState: Bundle?
) : ActivityViewController<BaseActivity, DiagnosticView>(activity, view, navigator, parent),
    BottomSheetFiltersView.Delegate, DiagnosticView.Delegate, DiagnosticsFilterGroup.Delegate,
    CoroutineScope, KoinComponent {

    companion object {
        const val SAVED_FILTERS_KEY = "SAVED_FILTERS_KEY"
        /**
         * Holds isKeyboardShown, which is true only while the filter sheet is showing, so on
         * restore it means the sheet should reopen.
         */
        const val KEYBOARD_VISIBLE_KEY = "IS_KEYBOARD_VISIBLE"
        /**
         * Used as the loading prompt title for every load, refresh and report open.
         */
        const val loadingTitle = "Loading Diagnostic Results"
    }

    /**
     * Created in init and added as a child controller at the end of run; every loading path shows
     * and hides this single instance.
     */
    private val loadingVC: LoadingViewController
    private var scansAdapter: DiagnosticScansAdapter? = null
    /**
     * Assigned only in initFiltersBottomSheet, so run must come before onActivated, whose
     * onResetClicked call touches this field.
     */
    private lateinit var filtersBottomSheet: BottomSheetDialog
    private lateinit var filtersView: BottomSheetFiltersView
    private var isKeyboardShown: Boolean = false
    /**
     * Set on activity pause and cleared one second after resume, so a keyboard-hidden event during
     * that window does not dismiss the sheet.
     */
    private var isFiltersBottomSheetPaused: Boolean = false
    /**
     * Set by restoreViewState and cleared at the end of onActivated, so it affects exactly one
     * activation.
     */
    private var isRestoringState: Boolean = false
    private var onLoadCallback: Action? = null

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var resources: ResourceResolver

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    @Inject
    lateinit var diagnosticsCache: DiagnosticsCache

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    @Inject
    lateinit var timeFormatProvider: ITimeFormatProvider

    private val diagnosticsService by inject<IDiagnosticsService>()

    init {
        loadingVC = LoadingViewController.Factory.create(activity, loadingTitle)
    }

    private val viewModel: IDiagnosticViewModel by lazy {
        DiagnosticViewModel(
            diagnosticsService,
            appViewModel,
            resources,
            diagnosticsCache,
            connectivityService,
            timeFormatProvider
        )
    }

    override fun run() {
        setupStatusBar()

        setScreenName("diagnostic_screen")

        initFiltersBottomSheet()

        view.setBitmapProviderFactory(bitmapProviderFactory)

        view.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Runs after initFiltersBottomSheet and before onActivated, so the restore flag and the
        // deferred callback are in place for the first load.
        restoreState?.let {
            restoreViewState(it)
            restoreState = null
        }

        addViewController(loadingVC)
    }

    /**
     * Filters go into the view model now so the first load already uses them, but redrawing chips
     * and reopening the sheet wait for loaded UI in onLoadCallback.
     */
    private fun restoreViewState(state: Bundle) {
        val savedFilters: ArrayList<ScanFilter>? = state.getParcelableArrayList(SAVED_FILTERS_KEY)

        val isKeyboardVisible = state.getBoolean(KEYBOARD_VISIBLE_KEY, false)

        // An absent or empty list leaves the view model's filters as they are.
        if (savedFilters?.isNotEmpty() == true) {
            viewModel.initWithFilters(savedFilters)
        }

        isRestoringState = true

        onLoadCallback = Action {
            if (savedFilters?.isNotEmpty() == true) {
                renderFilters()
            }

            if (isKeyboardVisible) {
                onLaunchFiltersBottomSheet()
            }
        }
    }

    override fun onActivated() {
        super.onActivated()

        // Without a pending restore, each activation starts with the filters cleared.
        if (!isRestoringState) {
            onResetClicked()
        }

        view.delegate = this
        view.visibility = View.VISIBLE

        setupStatusBar()

        // The callback and restore flag are passed once and then cleared, so later loads neither
        // replay them nor treat themselves as restores.
        loadData(onLoaded = onLoadCallback, isRestore = isRestoringState)
        isRestoringState = false
        onLoadCallback = null
    }

    override fun onActivityResumed(activity: Activity) {
        // Only MainActivity resumes are handled; if the filter sheet is open, the keyboard is
        // shown again for its search box.
        if (activity !is MainActivity)
            return

        if (filtersBottomSheet.isShowing) {
            keyboardManager.showKeyboard(filtersView.searchBox)
        }

        activity.launch {
            // Keeps isFiltersBottomSheetPaused true for one second after resume, during which
            // onKeyboardHidden leaves the sheet open.
            delay(1000)
            isFiltersBottomSheetPaused = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        isFiltersBottomSheetPaused = true
    }

    @Subscribe
    fun onLocationBasedDataBeginUpdate(event: LocationBasedDataBeginUpdateEvent) {
        // Ignored while the screen is inactive; otherwise scans reload for the new facility id
        // without the loading prompt.
        if (!isActivated)
            return

        val repairerId = event.request.repairFacility.id
        launch {
            loadData(locationId = repairerId, shouldDisplayLoadingPrompt = false)
        }
    }

    @Subscribe
    fun onLocationBasedDataUpdated(event: LocationBasedDataUpdatedEvent) {
        // Runs whether or not the screen is active: after a 10 ms delay it closes the drawer and
        // posts LocationChangedCompleted with the new facility and old location id.
        launch {
            delay(10)
            drawerNavigator?.closeDrawer(GravityCompat.START)
            eventBus.post(
                LocationChangedCompleted(
                    event.repairFacility,
                    event.oldLocationId
                )
            )
        }
    }

    private fun setupStatusBar() {
        EdgeToEdgeUtil.configureSystemBarsColor(activity, R.color.white, false)
    }

    /**
     * Returns at once when isDirty is false, for example when the filter sheet closes with the
     * filters unchanged. Errors hide the prompt first, then show the error dialog and the
     * empty-state handling.
     */
    private fun loadData(
        isDirty: Boolean = true,
        locationId: Int? = null,
        onLoaded: Action? = null,
        isRestore: Boolean = false,
        shouldDisplayLoadingPrompt: Boolean = true
    ) {
        if (!isDirty) {
            return
        }

        if (shouldDisplayLoadingPrompt) {
            loadingVC.setTitle(loadingTitle)
            loadingVC.show()
        }

        launch {
            try {
                viewModel.loadScansAsync(locationId)

                loadingVC.hide()

                initializeScansUI(onLoaded, isRestore)
            } catch (e: Exception) {
                loadingVC.hide {
                    appDialog.displayError(e, "Unable to load diagnostic scans")
                    onLoadDataError(e)
                }
            }
        }
    }

    /**
     * Stops the swipe spinner at once and uses the loading prompt instead; it always loads without
     * a location id or restore callback.
     */
    private fun refreshData() {
        view.swipeRefreshLayout.isRefreshing = false
        loadingVC.setTitle(loadingTitle)
        loadingVC.show()

        launch {
            try {
                viewModel.loadScansAsync()

                loadingVC.hide()

                initializeScansUI()
            } catch (e: Exception) {
                loadingVC.hide {
                    appDialog.displayError(e, "Unable to load diagnostic scans")
                    onLoadDataError(e)
                }
            }
        }
    }

    /**
     * The no-results view is hidden first. Unauthorized errors stop after the error dialog, while
     * any other error also clears the filters and shows the no-recent-scans state, passing the
     * offline flag for both arguments.
     */
    private fun onLoadDataError(error: Throwable) {
        view.getScansView()?.hideNoResultsView()

        if (error.isUnauthorizedError()) {
            return
        }

        onResetClicked()

        val isOffline = error.isDeviceOfflineNetworkError()

        view.showNoRecentScans(isOffline, isOffline)
    }

    /**
     * The list is read before launching. delay(1) defers the UI work to a later dispatch on the
     * activity's scope.
     */
    private fun initializeScansUI(onLoaded: Action? = null, isRestore: Boolean = false) {
        val list = viewModel.items
        (context as MainActivity).launch {
            delay(1)
            if (list.isNotEmpty()) {
                if (view.diagnosticSubtitle.visibility != View.VISIBLE) {
                    view.showDiagnosticReports(this@DiagnosticViewController)
                }
                loadItems(list)
                onLoaded?.invoke()
            } else {
                // An empty result after a restore or with active filters still shows the list area
                // plus a no-results view, so the filter chips stay usable. With no filters it
                // shows the no-recent-scans state, and onLoaded is not invoked.
                if (isRestore || viewModel.filterList.isNotEmpty()) {

                    if (view.diagnosticSubtitle.visibility != View.VISIBLE) {
                        view.showDiagnosticReports(this@DiagnosticViewController)
                    }

                    loadItems(list)
                    view.getScansView()?.showNoResultsView()
                    onLoaded?.invoke()
                } else {
                    view.showNoRecentScans()
                }
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the existing
     * adapter.
     */
    private fun loadItems(list: List<DiagnosticScan>) {
        scansAdapter = DiagnosticScansAdapter(list, bitmapProviderFactory, this)
        view.getScansView()?.let {
            it.showResultsView()
            it.scansList.isFocusable = false
            it.scansList.layoutManager = LinearLayoutManager(it.context)
            it.scansList.adapter = scansAdapter
        }
    }

    private fun initFiltersBottomSheet() {
        filtersView =
            BottomSheetFiltersView(context).apply {
                hideAssignToMeFilter(viewModel.isUserTechnician)
                delegate = this@DiagnosticViewController
            }

        val contentDialog = CCCBottomSheetDialog(context, R.style.RoundTopBottomSheetDialogTheme)
            .initContentView(filtersView)

        contentDialog.apply {
            // On show, the sheet is forced to fully expanded, and any drag attempt is set back to
            // expanded, so the user cannot drag it to another state.
            setOnShowListener { di ->
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(sheet)
                        .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                    this@apply.behavior.state =
                                        BottomSheetBehavior.STATE_EXPANDED
                                }
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                }
                isKeyboardShown = true
            }
            // Dismissal reloads only when isDirty reports that the filters differ from the
            // filtersBefore snapshot taken when the sheet opened.
            setOnDismissListener {
                loadData(isDirty = viewModel.isDirty(filtersBefore))
                isKeyboardShown = false
            }
        }

        filtersBottomSheet = contentDialog
    }

    /**
     * Hiding the keyboard closes the filter sheet, except during the pause window after the
     * activity resumes.
     */
    override fun onKeyboardHidden() {
        if (filtersBottomSheet.isShowing && !isFiltersBottomSheetPaused) {
            filtersBottomSheet.dismiss()
        }
        isKeyboardShown = false
    }

    override fun onSideMenuButtonClicked() {
        drawerNavigator?.run {
            openDrawer(GravityCompat.START)
            analyticsService.trackScreen("hamburger_menu_screen", activity)
        }
    }

    /**
     * The snapshot is taken after show; map builds a new list, so later changes to filterList do
     * not alter it.
     */
    override fun onLaunchFiltersBottomSheet() {
        filtersView.updateStates(
            viewModel.filterList,
            viewModel.currentKeyword
        )
        filtersView.searchBox.requestFocus()
        filtersBottomSheet.show()
        filtersBefore = viewModel.filterList.map { it }
    }

    /**
     * Starts empty and is replaced each time the sheet opens.
     */
    private var filtersBefore: List<String> = listOf()

    /**
     * The report activity starts only after the details load and the prompt hides, and only when
     * scanId is non-null. The analytics event is sent right away, before the load ends.
     */
    override fun onDiagnosticScanSelected(scan: DiagnosticScan) {
        loadingVC.setTitle(loadingTitle)
        loadingVC.show()

        launch {
            try {
                viewModel.loadScanDetailsAsync(scan)

                loadingVC.hide {
                    scan.scanId?.let {
                        activity.startScanReportActivity(it)
                    }
                }
            } catch (e: Exception) {
                loadingVC.hide {
                    appDialog.displayError(e, "Failed to display Diagnostics Report")
                }
            }
        }

        analyticsService.trackEvent(
            "Diagnostics",
            "diagnostics_report_selected",
            "",
            1L
        )
    }

    override fun onFilterChecked(text: String, checked: Boolean) {
        refreshFilterList(text, checked)
    }

    override fun onKeywordEntered(keyword: String) {
        refreshFilterListWithKeyword(keyword)
    }

    /**
     * Clears the view model filters, the chip views and the sheet's checkbox listeners, then
     * closes the sheet.
     */
    override fun onResetClicked() {
        viewModel.resetFilters()
        view.getDiagnosticsFilterGroup()?.filterGroup?.removeAllViews()
        filtersView.clearOnCheckedChangeListeners()
        filtersBottomSheet.dismiss()
    }

    /**
     * Checking adds a filter and unchecking removes it; chips are redrawn either way, but only a
     * check closes the sheet, whose dismiss listener decides on a reload.
     */
    private fun refreshFilterList(filterTxt: String, isChecked: Boolean) {
        if (isChecked)
            viewModel.addFilter(filterTxt)
        else
            viewModel.removeFilter(filterTxt)

        renderFilters()

        if (isChecked) {
            filtersView.clearOnCheckedChangeListeners()
            filtersBottomSheet.dismiss()
        }
    }

    private fun refreshFilterListWithKeyword(keyword: String) {
        // The keyword is wrapped in double quotes, so abc is stored as "abc" including the quotes;
        // a blank keyword clears it.
        val parsedKeyword = """"$keyword""""
        if (keyword.isNotBlank()) {
            viewModel.updateKeyword(parsedKeyword)
        } else {
            viewModel.updateKeyword("")
        }
        renderFilters()
        filtersView.clearOnCheckedChangeListeners()
        filtersBottomSheet.dismiss()
    }

    /**
     * Rebuilds every chip from viewModel.filterList rather than adding or removing single chips.
     */
    private fun renderFilters() {
        view.getDiagnosticsFilterGroup()?.run {
            filterGroup.removeAllViews()
            addFilters(viewModel.filterList)
        }
    }

    override fun onRemoveFromFilterGroup(txt: String) {
        // A chip containing a double quote is taken to be the keyword chip, so the current keyword
        // is cleared too. The data then reloads unconditionally, because isDirty defaults to true.
        if (txt.contains("\"")) {
            viewModel.currentKeyword = ""
        }
        viewModel.removeFilter(txt)
        loadData()
    }

    /**
     * DIAGNOSTIC_KEY is always written as true, and filters are saved only when non-empty, which
     * matches restoreViewState ignoring an empty list.
     */
    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        with(outBundle) {
            putBoolean("DIAGNOSTIC_KEY", true)
            putBoolean(KEYBOARD_VISIBLE_KEY, isKeyboardShown)
            // Copied into an ArrayList because putParcelableArrayList needs that type.
            val filters = ArrayList(viewModel.scanFilters)
            if (filters.size > 0) {
                putParcelableArrayList(SAVED_FILTERS_KEY, filters)
            }
        }
    }
}
