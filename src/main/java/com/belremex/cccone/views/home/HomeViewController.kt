package com.belremex.cccone.views.home

import android.app.Activity
import android.content.res.AssetManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController
import com.belremex.cccone.app.beamer.BeamerFeedViewModel
import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.events.HideWorkfileSearchEvent
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.services.location.LocationBasedDataUpdatedEvent
import com.belremex.cccone.services.workfile.events.NewWorkfileCreatedEvent
import com.belremex.cccone.services.workfile.events.WorkfileSearchResultUpdatedEvent
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.feedback.startSatisfactionActivity
import com.belremex.cccone.views.home.home_main.quickNav.DiagnosticQuickNavLaunchDelegate
import com.belremex.cccone.views.home.home_main.quickNav.QuickNavNewViewController
import com.belremex.cccone.views.home.home_main.quickSearch.QuickSearchViewModel
import com.belremex.cccone.views.home.viewModels.HomeViewModel
import com.belremex.cccone.views.home.viewModels.HomeViewModelDelegate
import com.belremex.cccone.views.home.workfileSearch.WorkfileSearchViewController
import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkfileSearchViewModel
import com.belremex.cccone.views.main.MainActivity
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.workFile.WorkfileDismissed
import com.belremex.cccone.views.workFile.WorkfileLaunchedEvent
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isCancellationError
import com.belremex.framework.core.common.tools.toLocalDateTime
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.squareup.otto.Subscribe
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

class HomeViewController(
    activity: BaseActivity,
    view: HomeView,
    navigator: INavigationController,
    private val rootNavigator: RootNavigator,
    parent: ActivityViewController<*, *>,
    override val coroutineContext: CoroutineContext,
) : ActivityViewController<BaseActivity, HomeView>(activity, view, navigator, parent),
    HomeViewModelDelegate, ActionBarViewController.Delegate, DiagnosticQuickNavLaunchDelegate,
    DrawerLayout.DrawerListener, KoinComponent, CoroutineScope, ActionBarViewController.AnalyticsDelegate, ActionBarActionsDelegate {

    @Inject
    lateinit var assetManager: AssetManager

    @Inject
    lateinit var sharedPref: IRFSharedPreferences

    @Inject
    lateinit var tileViewControllerFactory: TileViewControllerFactory

    @Inject
    lateinit var beamerFeedVM: BeamerFeedViewModel

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var searchViewModel: WorkfileSearchViewModel

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var uiNavigator: UINavigator

    private var workFileSearchViewController: WorkfileSearchViewController? = null

    private var quickNavViewController: WeakReference<QuickNavNewViewController>? = null

    private lateinit var actionBarViewController: ActionBarViewController

    @Volatile
    private var isLaunchingQuickNav = false

    private var viewAppearedTime: Date? = null

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        if (component is HomeComponent) {
            HomeComponent.Graph.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        if (parentComponent is AuthenticatedViewControllerComponent) {
            return parentComponent.homeComponentFactory.create(this)
        }
        return super.createComponent(parentComponent)
    }

    override fun run() {
        setupStatusBar()

        setScreenName("home_screen")
        viewModel.delegate = this

        createTiles()
        actionBarViewController = createActionBarViewController()

        view.actionBarView.homeActionBarSearch.setHint(viewModel.searchPlaceHolderText)

        view.swipeRefreshLayout.setOnRefreshListener {
            // isReauthed is reset for each user refresh. The onReauth callback sets it to true
            // before the refresh is tried again.
            viewModel.isReauthed = false
            launchWithRetryOnReauth(eventBus, block = {
                try {
                    viewModel.refreshContentAsync()
                } catch (e: Exception) {
                    if (!e.isCancellationError()) {
                        appDialog.displayError(e, "Failed to refresh search results.")
                        // Errors that are not cancellations are shown to the user and then thrown
                        // again, so launchWithRetryOnReauth can see them. Cancellations are only
                        // logged.
                        throw e
                    } else {
                        Tracer.traceWarning("SwipeToRefresh content was cancelled.  ${e.localizedMessage}")
                    }
                } finally {
                    // The refresh spinner is stopped in every outcome.
                    view.swipeRefreshLayout.isRefreshing = false
                }
            }, retryBlock = {
                viewModel.isReauthed = true
                retryRefreshContentAsync()
            })
        }
        // Listen to the drawer for drawer opened / closed events
        drawerNavigator?.addDrawerListener(this)
    }

    private fun retryRefreshContentAsync() {
        launch {
            try {
                viewModel.refreshContentAsync()
            } catch (e: Throwable) {
                // The retry path shows the error but does not throw it again, because there is
                // nothing above it to retry.
                if (!e.isCancellationError()) {
                    appDialog.displayError(e, "Failed to refresh search results.")
                } else {
                    Tracer.traceWarning("retryRefreshContentAsync was cancelled.  ${e.localizedMessage}")
                }
            } finally {
                view.swipeRefreshLayout.isRefreshing = false
                // isReauthed goes back to false after the retry, whether it worked or not.
                viewModel.isReauthed = false
            }
        }
    }

    /**
     * Setup status bar for EdgeToEdge presentation
     *
     */
    private fun setupStatusBar() {
        EdgeToEdgeUtil.configureSystemBarsColor(
            activity = activity,
            colorResourceId = R.color.primaryBlue,
            isDark = true
        )
    }

    /**
     * Creates the action bar view controller from integrated Composable & legacy views
     *
     * @return the action bar view controller
     */
    private fun createActionBarViewController(): ActionBarViewController {
        // Composable ComposeView for the action bar view
        val composeActionBarView = view.findViewById<ComposeView>(R.id.compose_action_bar)
        // Set the content of the compose action bar
        composeActionBarView.setContent {
            ActionBarComposeView(
                rootNavigator = rootNavigator,
                delegate = this,
                actionsDelegate = this,
                beamerFeedViewModel = beamerFeedVM,
                analyticsDelegate = this
            )
        }

        val actionBarView = view.actionBarView
        val actionBarVC = ActionBarViewController(activity, actionBarView, this)
        actionBarVC.setDelegate(this)
        actionBarVC.execute(savedInstanceState)
        addViewController(actionBarVC)
        return actionBarVC
    }

    /**
     * Load the view controllers that manage the tiles displayed in the HomeView.
     */
    private fun createTiles() {
        // Old tiles are removed first, so calling this again does not add tiles twice.
        view.scrollContentView.removeAllViews()

        for (tile in viewModel.getTiles()) {
            val tileVC = tileViewControllerFactory.createViewController(tile, this, rootNavigator)
            //Using the result to add it to the ViewController hierarchy
            if (tileVC.execute(savedInstanceState)) {
                addViewController(tileVC)
                //Add the new VCs view to the scroll view.
                view.scrollContentView.addView(tileVC.view)
                // Only a weak reference to the quick nav tile is kept. The strong reference is
                // held by the controller hierarchy through addViewController.
                if (tileVC is QuickNavNewViewController) quickNavViewController =
                    WeakReference(tileVC)
            }
        }
    }

    /**
     * Called when view gets activated in the application's view hierarchy.
     * This is the right place to make code changes that need to happen every time
     * the view appears so when it gets added to the view hierarchy.
     */
    override fun onActivated() {
        super.onActivated()
        view.visibility = View.VISIBLE
        setupStatusBar()
        refreshQuickNavView()
        isLaunchingQuickNav = false
    }

    fun refreshQuickNavView() {
        quickNavViewController?.get()?.refreshViewContent()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            isLaunchingQuickNav = false
            val mainLayoutVC = parentViewController as? MainLayoutViewController
            if (mainLayoutVC?.isActiveAsCenter(this) == true) {
                setupStatusBar()
            }
            if (sharedPref.isNewWorkFileJustCreated) {
                // The new-workfile flag is cleared only after a successful refresh, so a failed
                // refresh is tried again on the next resume. NewWorkfileCreatedEvent is posted in
                // every case.
                launch {
                    try {
                        viewModel.refreshContentAsync()
                        sharedPref.clearNewWorkFileCreatedFlag()
                    } catch (t: Throwable) {
                        Tracer.traceWarning("refreshContentAsync failed after a new workfile created.  ${t.localizedMessage}")
                    } finally {
                        eventBus.post(NewWorkfileCreatedEvent)
                    }
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // HomeViewModelDelegate implementation
    ///////////////////////////////////////////////////////////////////////////////////////////

    override fun viewAnnouncements() {
        val beamerUrl = beamerFeedVM.url.value
        // A null URL still counts as not empty, so navigation goes ahead. Only a URL that is
        // present and empty shows the alert bar.
        if (beamerUrl?.isEmpty() != true) {
            // Creates the BeamerFeed ViewController and allows navigation to it.
            val navigator = requireNavigator()
            val beamerVC = BeamerAnnouncementsViewController(
                activity,
                navigator,
                this,
                coroutineContext
            )
            beamerVC.assetManager = assetManager
            launch {
                // Need to do injection here.
                (parentViewController as? MainLayoutViewController)?.inject(beamerVC)
                addViewController(beamerVC)
                this@HomeViewController.navigator?.pushViewController(beamerVC)
            }

        } else {
            // The feed URL is empty, so just show the alert bar.
            appDialog.displayAlertBar(null)
        }
    }

    override fun showAnnouncementsError() {
        appDialog.displayAlertBar(null)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // EVENT BUS
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Subscribe
    fun onWorkfileLaunched(event: WorkfileLaunchedEvent) {
        // hide the quick search results when a workfile has been launched
        hideWorkfileSearch()
    }

    override fun trackHelpSelected() {
        analyticsService.trackEvent(
            "Home",
            "help_selected",
            ""
        )
    }

    override fun onViewFinishedLayout() {
        // Only the first finished layout is recorded. Later layouts keep the earlier time, so the
        // app review check measures from when the view first appeared.
        viewAppearedTime = viewAppearedTime ?: Date()
    }

    @Subscribe
    fun onWorkfileClosed(event: WorkfileDismissed) {
        // Check if app review is enabled and the user is able to view the prompt.
        if (viewModel.isAppReviewEnabled() && viewAppearedTime != null &&
            viewModel.shouldShowAppReview(
                Duration.between(
                    viewAppearedTime?.toLocalDateTime(),
                    LocalDateTime.now()
                )
            )
        ) {

            uiNavigator.startSatisfactionActivity()
        }
    }

    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        // Persist the time the view appeared.
        viewAppearedTime?.let { appearedTimeStamp ->
            outBundle.putLong(VIEW_APPEARED_KEY, appearedTimeStamp.time)
        }

        if (this::viewModel.isInitialized) {
            viewModel.saveInstanceState(outBundle)
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring only runs once the view model has been injected. The action bar text is set
        // only if the action bar controller already exists.
        if (this::viewModel.isInitialized) {
            viewModel.restoreInstanceState(savedInstanceState)
            savedInstanceState?.let {
                // -1 is the value stored when no time was saved. Any other stored value brings
                // back the appearance time in epoch milliseconds.
                val displayEpochMillis = it.getLong(VIEW_APPEARED_KEY, -1)
                if (displayEpochMillis != -1L) {
                    viewAppearedTime = Date(displayEpochMillis)
                }
            }
            if (viewModel.searchText.isNotEmpty()) {
                if (this::actionBarViewController.isInitialized) {
                    actionBarViewController.view.homeActionBarSearch?.setText(viewModel.searchText)
                }
            }
            // If the search results were showing before the state was saved, they are opened again
            // here.
            if (viewModel.isSearchResultsDisplayed) {
                displayWorkfileSearch()
            }
        }
    }

    override fun onDispose() {
        drawerNavigator?.removeDrawerListener(this)
        // actionBarViewController is lateinit and is only set in run. Disposing before run has
        // happened would throw here.
        actionBarViewController.setDelegate(null)
        if (this::viewModel.isInitialized) {
            viewModel.dispose()
        }
        if (this::searchViewModel.isInitialized) {
            searchViewModel.dispose()
        }
        super.onDispose()
    }

    /**
     * Called when the location-based data has been updated. Refreshes the quick search results,
     * closes the drawer and posts a LocationChangedCompleted event.
     *
     * @param event LocationBasedDataUpdatedEvent containing update location information
     */
    @Subscribe
    fun onLocationBasedDataUpdated(event: LocationBasedDataUpdatedEvent) {
        launch {
            // The short delays split the work into separate coroutine steps. The quick search
            // tiles are updated first. The drawer is closed and LocationChangedCompleted is posted
            // only after that, in a later coroutine.
            delay(10)
            updateQuickSearchUI()
            // The launch is qualified with this@HomeViewController so the inner coroutine starts
            // in this controller's scope rather than as a child of the outer coroutine.
            this@HomeViewController.launch {
                delay(10)
                drawerNavigator?.closeDrawer(GravityCompat.START)
                eventBus.post(LocationChangedCompleted(event.repairFacility, event.oldLocationId))
            }
        }
    }

    /**
     * Called when the workfile search results are updated, used to update the quick search results list
     *
     * @param event WorkfileSearchResultUpdatedEvent
     */
    @Subscribe
    fun onWorkfileSearchResultsUpdated(event: WorkfileSearchResultUpdatedEvent) {
        updateQuickSearchUI()
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // ActionBarViewController.Delegate implementation
    ///////////////////////////////////////////////////////////////////////////////////////////
    override fun onSearchTextChanged() {
        val text: String = view.actionBarView.homeActionBarSearch.text.toString()
        // When search is already open, the text goes straight to the search view model. Otherwise
        // search opens only once the text is not empty.
        workFileSearchViewController?.let {
            viewModel.searchText = text
            it.viewModel.updateSearchCriteria(text, true)
        } ?: run {
            viewModel.searchText = text
            // Launch search UI only when minimum number of characters are entered.
            if (viewModel.searchText.isNotEmpty()) {
                displayWorkfileSearch()
            }
        }
    }

    private fun onSearchChangedByQuickSearch(text: String) {
        viewModel.searchText = text
        // The bar animates up only when the search screen is not showing yet. Setting the text
        // last updates the search box to match.
        if (workFileSearchViewController == null) {
            animateSearchBarToTop()
        }
        workFileSearchViewController?.let {
            it.viewModel.updateSearchCriteria(text, true)
        } ?: run {
            // Launch search UI only when minimum number of characters are entered.
            if (viewModel.searchText.isNotEmpty()) {
                // A search started from quick search opens without the keyboard and without
                // focusing the text box.
                displayWorkfileSearch(false)
            }
        }
        view.actionBarView.homeActionBarSearch.setText(text)
    }


    /**
     * Get the QuickSearchViewModel and simply tell it to update the results so the quick search
     * options update any time the location is changed.
     */
    private fun updateQuickSearchUI() {
        viewModel.getTile<QuickSearchViewModel>(QuickSearchViewModel::class.java)?.updateItems()
    }

    /*
     * Quick search view model uses this to update view controller
     */
    override fun updateSearchText(text: String) {
        onSearchChangedByQuickSearch(text)
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // Workfile Search Helpers
    ///////////////////////////////////////////////////////////////////////////////////////////

    override fun onLaunchingQuickNav() {
        isLaunchingQuickNav = true
    }

    /**
     * Creates the Workfile Search view controller and shows it within the Layout contained within
     * this LayoutView.
     */
    private fun displayWorkfileSearch(showKeyboardAndFocusText: Boolean = true) {
        // Only one search screen exists at a time, so a repeat call while it is open does nothing.
        // It is also skipped while quick nav is launching, so a focus or text event fired during
        // that launch cannot open search over it. onActivated and onActivityResumed clear that
        // flag again.
        if (isLaunchingQuickNav || workFileSearchViewController != null) return

        // Inflate a new layout which will be used by the workfile search view controller
        val inflater = LayoutInflater.from(activity)
        val searchView = inflater.inflate(R.layout.workfile_search_view, view, false)

        // Create the Workfile Search view controller with and display within LayoutView
        val controller = WorkfileSearchViewController(
            activity,
            searchView,
            requireNavigator(),
            requireNavigator() as RootNavigator,
            searchViewModel,
            this,
            appViewModel.isUserTechnician()
        )

        // set fixed height so that underlying view is visible
        val swipeRefreshLayout = view.swipeRefreshLayout
        // 69dp is turned into pixels for the current screen density, so the height matches across
        // devices. At density 2.0 this is 138px. The swipe refresh area is cut to this height so
        // the search results fill the rest of the screen below it.
        val searchListTopMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            69f,
            context.resources.displayMetrics
        ).toInt()
        swipeRefreshLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            searchListTopMarginPx
        )
        // Hide the main Scroll View and show the results list with background and scroll
        view.contentFrame.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        view.scrollView.scrollTo(0, 0)
        view.isScrollable = false

        // Keep track of the view controller so it can be destroyed later.
        workFileSearchViewController = controller

        // Execute the VC and query for initial data...
        controller.execute(savedInstanceState)
        // Update search criteria with the results from the quick search
        controller.viewModel.setQuickSearchDelegate(viewModel)
        controller.viewModel.setDelegate(controller)
        controller.viewModel.updateSearchCriteria(viewModel.searchText, false)

        // Add the Workfile Search view controller to the view controller hierarchy.
        addViewController(controller)
        // Animate the Hamburger icon toggle into an arrow icon
        view.actionBarView.actionBarToggleBtn.animateHamburgerToArrow()
        // Add the Workfile Search view controller's content to this view controller's view.
        view.contentFrame.addView(controller.view)
        view.actionBarView.showBackButtonForNewDesign()

        // The keyboard is shown after a 500ms delay in the activity's scope. It is not tied to
        // this controller's coroutine context.
        if (showKeyboardAndFocusText) {
            // Launch keyboard UI for Workfile Search
            (activity as CoroutineScope).launch {
                delay(500)
                keyboardManager.showKeyboard(view.actionBarView.homeActionBarSearch)
            }
        }

        // This flag is saved with the view model state, so the search screen can be opened again
        // after a restore.
        viewModel.isSearchResultsDisplayed = true
    }

    /**
     * Hides the Workfile Search view controller.
     */
    private fun hideWorkfileSearch() {
        workFileSearchViewController?.let { searchController ->
            // The background is hidden again so that the scroll view contents (i.e. 'quick search' options) are visible
            view.contentFrame.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1)
            view.swipeRefreshLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            view.isScrollable = true

            // Hide the results list and remove the Workfile Search VC from this view controller hierarchy
            ViewUtil.removeFromParent(searchController.view)
            removeViewController(searchController)
            Tracer.traceInfo("Disposing WorkfileSearchVC after hiding it...")
            searchController.dispose()
            workFileSearchViewController = null

            // Clear the text contained in the Action Bar search box. Update the hint back...
            view.actionBarView.homeActionBarSearch.setHint(viewModel.searchPlaceHolderText)
            // Clearing the text fires onSearchTextChanged with an empty string. By then the search
            // controller is null and the text is empty, so search does not open again.
            view.actionBarView.homeActionBarSearch.setText("")
            // Animate the Arrow icon back into the Hamburger icon
            view.actionBarView.actionBarToggleBtn.animateArrowToHamburger()
            view.actionBarView.initForNewDesign()
            view.composeBar.visibility = View.VISIBLE
            viewModel.isSearchResultsDisplayed = false
            analyticsService.trackScreen("home_screen", activity)
        }
        // This event is posted even when no search was showing, so listeners hear about every hide
        // request.
        eventBus.post(HideWorkfileSearchEvent())
    }

    /**
     * Moves the search bar to the top of the screen (under the action bar) whenever the search
     * results are showing.
     */
    private fun animateSearchBarToTop() {
        view.underBarContent.post {
            // The height is read inside post, after layout, so it holds the real measured value.
            // The content slides up from that offset to 0 over 400ms, and the compose bar is
            // hidden.
            val composeHeight = view.composeBar.height.toFloat()
            val animate = TranslateAnimation(
                0f,
                0f,
                composeHeight,
                0f
            )
            animate.duration = 400
            view.underBarContent.startAnimation(animate)
            view.composeBar.visibility = View.GONE
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // ActionBarViewController.Delegate implementation - User performs a search
    ///////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Receives a callback for when the user clicks into the search text box (but nothing has changed yet).
     *
     * @param hasFocus True if the user's focus is now in the text box, False when focus has been cleared
     */
    override fun onSearchTextFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // User just clicked into the search text box (no text changed yet)
            if (workFileSearchViewController == null) {
                analyticsService.trackEvent(
                    "Home",
                    "search_workfiles_text_box",
                    ""
                )
                animateSearchBarToTop()
                displayWorkfileSearch()
            }
        }
    }

    override fun onSearchTextTap() {
        displayWorkfileSearch()
    }

    /**
     * If the Workfile Search view controller is currently showing, then hide the search and
     * restore the underlying content back to its default state. Otherwise, open the
     * Hamburger menu drawer.
     */
    override fun onHamburgerButtonClicked() {
        // While search is showing, this button acts as back. Otherwise it opens the drawer on the
        // start side.
        if (workFileSearchViewController != null) {
            hideWorkfileSearch()
        } else {
            drawerNavigator?.let {
                it.openDrawer(GravityCompat.START)
                analyticsService.trackScreen("hamburger_menu_screen", activity)
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        //no op
    }

    /**
     * The drawer in the mainactivity layoutview has closed. Track the home screen again.
     *
     * @param drawerView The drawer view that was closed
     */
    override fun onDrawerClosed(drawerView: View) {
        // Closing the drawer reports the home screen again to analytics, because opening it
        // reported the hamburger menu screen.
        analyticsService.trackScreen("home_screen", activity)
    }

    override fun onDrawerOpened(drawerView: View) {
        //no op
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        //no op
    }

    companion object {
        private const val VIEW_APPEARED_KEY = "VIEW_APPEARED_KEY"
    }

}
