/*
 * Declares the view-scoped Dagger subcomponent for the navigation hub and its sub-screens, which a
 * parent component creates through the nested factory. Each typed inject method fills the @Inject
 * fields of one controller type. The Graph object takes an untyped instance, picks the matching
 * inject method by its runtime type, and passes anything else to the shared view-component
 * injector with this same component.
 */
package com.belremex.cccone.views.navigationHub

import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.myAccount.MyAccountViewController
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchViewController
import com.belremex.cccone.views.navigationHub.locations.LocationsViewController
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsViewController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfilePhotoCaptureController
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewController
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [NavigationHubModule::class])
interface NavigationHubComponent : IDaggerComponent, IViewComponent {
    /**
     * Dagger generates the implementation of this factory; the hub controller obtains it from the
     * authenticated parent component and calls create() to get a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): NavigationHubComponent
    }


    /**
     * Dagger picks among these overloads by the static parameter type, so a caller that only holds
     * an Any has to go through Graph instead.
     */
    fun inject(vc: PhotoCaptureController)
    fun inject(vc: MyAccountViewController)
    fun inject(vc: MyPayDashboardViewController)
    fun inject(vc: NavigationHubViewController)
    fun inject(vc: LocationSearchViewController)
    fun inject(vc: LocationsViewController)
    fun inject(vc: NavigationItemsViewController)
    fun inject(vc: UserProfilePhotoCaptureController)
    fun inject(vc: UserProfileViewController)
    fun inject(vc: InvoicesViewController)


    object Graph {
        // Used by the hub controller's inject override after base injection, so the fields handled
        // here come on top of whatever the base injector already set.
        fun inject(instance: Any, component: NavigationHubComponent) {
            // The first matching branch wins, so a controller type must be listed above any
            // supertype it extends; a type listed in no branch falls through to
            // IViewComponent.Injector.
            when (instance) {
                is NavigationHubViewController -> component.inject(instance)
                is UserProfileViewController -> component.inject(instance)
                is LocationsViewController -> component.inject(instance)
                is LocationSearchViewController -> component.inject(instance)
                is NavigationItemsViewController -> component.inject(instance)
                is UserProfilePhotoCaptureController -> component.inject(instance)
                is PhotoCaptureController -> component.inject(instance)
                is MyAccountViewController -> component.inject(instance)
                is MyPayDashboardViewController -> component.inject(instance)
                is InvoicesViewController -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}
