/*
 * Controls the navigation hub. It creates its own Dagger subcomponent when its parent is the
 * authenticated component, builds four child controllers over the hub view's children, and
 * executes them. The calls must come in order: onPreExecute creates the children only after the
 * base check passes, and run then executes them, so run relies on a successful onPreExecute. As
 * the locations delegate, it receives requests to toggle between navigation items and location
 * search. It then changes both the visible child view and which of those two child controllers is
 * active.
 */
package com.belremex.cccone.views.navigationHub

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.AuthenticatedViewControllerComponent
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.cccone.views.navigationHub.NavigationHubView.NavigationHubUiState
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import javax.inject.Inject

class NavigationHubViewController(
    act: BaseActivity,
    view: NavigationHubView,
    navigator: INavigationController,
    parent: ActivityViewController<*, *>,
    private val rootNavigator: RootNavigator
) : ActivityViewController<BaseActivity, NavigationHubView>(act, view, navigator, parent),
    LocationsViewController.LocationsDelegate {
    /**
     * Filled through the NavigationHubComponent; being lateinit, it throws if read before
     * injection.
     */
    @Inject
    lateinit var viewModel: NavigationHubViewModel

    @Inject
    lateinit var authenticationResponseProvider: AuthenticationResponseProvider

    @Inject
    lateinit var clientFeatureService: IClientFeatureService

    /**
     * This and the three fields below are set in createSubControllers; reading any of them before
     * onPreExecute has returned true throws UninitializedPropertyAccessException.
     */
    lateinit var userProfileViewController: UserProfileViewController

    lateinit var locationsViewController: LocationsViewController

    lateinit var locationSearchViewController: LocationSearchViewController

    lateinit var navigationItemsViewController: NavigationItemsViewController

    override fun onPreExecute(): Boolean {
        val valid = super.onPreExecute()

        // Children are created only when the base pre-execute reports valid; otherwise the
        // lateinit child fields stay unset.
        if (valid) {
            createSubControllers()
        }

        return valid
    }

    override fun run() {
        // initialize subControllers
        userProfileViewController.execute(savedInstanceState)
        // Each child executes with the same saved state, in the order they were created.
        locationsViewController.execute(savedInstanceState)
        locationSearchViewController.execute(savedInstanceState)
        navigationItemsViewController.execute(savedInstanceState)

    }

    private fun createSubControllers() {
        val userProfileView = view.userProfileView
        // also(::addViewController) stores the child in its field and also passes it to
        // addViewController on this controller.
        userProfileViewController = UserProfileViewController(activity, userProfileView, navigator).also(::addViewController)

        val locationsView = view.locationsView
        // Passing this as the LocationsDelegate routes toggle, show and drawer requests from the
        // locations controller back here.
        locationsViewController = LocationsViewController(activity, locationsView, this).also(::addViewController)

        val locationSearchView = view.locationSearchView
        locationSearchViewController = LocationSearchViewController(activity, locationSearchView).also(::addViewController)

        val navigationItemsView = view.navigationItemsView
        navigationItemsViewController = NavigationItemsViewController(activity, navigationItemsView, rootNavigator).also(::addViewController)

        // Sets the initial state to NAVIGATION_ITEMS; without this, uiState would stay null and
        // toggleView would ignore every toggle request.
        view.showNavigationItems()
    }

    /**
     * Base injection runs first, and the hub graph is applied only when the component is the hub's
     * own subcomponent.
     */
    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)

        if (component is NavigationHubComponent) {
            NavigationHubComponent.Graph.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // A hub subcomponent is created only under the authenticated parent; for any other parent
        // the base result is returned, and inject then skips the hub graph.
        if (parentComponent is AuthenticatedViewControllerComponent) {
            return parentComponent.navHubComponentFactory.create()
        }

        return super.createComponent(parentComponent)
    }

    /**
     * Flips the current state, for example from NAVIGATION_ITEMS to LOCATION_SEARCH and back
     * again; a null state is left unchanged.
     */
    private fun toggleView() {
        when (view.uiState) {
            NavigationHubUiState.NAVIGATION_ITEMS -> showView(
                NavigationHubUiState.LOCATION_SEARCH
            )
            NavigationHubUiState.LOCATION_SEARCH -> showView(
                NavigationHubUiState.NAVIGATION_ITEMS
            )
            else -> Unit // Do nothing
        }
    }

    /**
     * Besides switching the visible view, each branch activates the controller being shown and
     * deactivates the one being hidden.
     */
    private fun showView(state: NavigationHubUiState) {
        when (state) {
            NavigationHubUiState.NAVIGATION_ITEMS -> {
                view.showNavigationItems()
                navigationItemsViewController.activate()
                locationSearchViewController.deactivate()
            }
            NavigationHubUiState.LOCATION_SEARCH -> {
                view.showLocationsSearch()
                locationSearchViewController.activate()
                navigationItemsViewController.deactivate()
            }
        }
    }

    override fun toggleLocationSearch() {
        toggleView()
    }

    /**
     * Always forces the navigation items, whatever the current state, unlike toggleLocationSearch.
     */
    override fun showNavigationItems() {
        showView(NavigationHubUiState.NAVIGATION_ITEMS)
    }

    /**
     * The drawer-closed event is forwarded only to the locations controller.
     */
    override fun onDrawerLayoutClosed() {
        locationsViewController.onDrawerLayoutClosed()
    }

    override fun onDispose() {
        // viewModel is lateinit and stays unset if injection never ran, so the check avoids an
        // exception; the view model is disposed before the base teardown runs.
        if (this::viewModel.isInitialized) {
            viewModel.dispose()
        }
        super.onDispose()
    }
}
