/*
 * Declares the Dagger subcomponent for non-authenticated screens, created through its Factory with
 * the hosting IActivityViewController bound as an instance so injected classes can depend on it.
 * It lists no modules of its own, so its inject overloads draw only on that instance, the parent
 * graph and classes with injectable constructors. The companion Injector smart-casts an untyped
 * instance to one of the nine controller types and calls the matching overload, passing anything
 * else to IViewComponent.Injector.
 */
package com.belremex.cccone.views

import com.belremex.cccone.app.startup.AppStartupViewController
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.error.ErrorReportViewController
import com.belremex.cccone.views.intro.CapturePhotosIntroViewController
import com.belremex.cccone.views.intro.GetStartedIntroViewController
import com.belremex.cccone.views.intro.IntroductionViewController
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController
import com.belremex.cccone.views.intro.VinScanIntroViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.IActivityViewController

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Configures the [Subcomponent] for dependency injection of the view controllers required
 * by non-authenticated screens.
 */
@Subcomponent
interface ViewControllerComponent : IDaggerComponent, IViewComponent {

    /**
     * Factory for creating instances of [ViewControllerComponent]
     *
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Builds a new [ViewControllerComponent] based on the [viewController] reference.
         *
         * @param viewController Reference to an [IActivityViewController] class to be injected.
         */
        fun create(@BindsInstance viewController: IActivityViewController<*, *>):
                ViewControllerComponent
    }

    /**
     * Each overload makes Dagger set the injected members of exactly this declared type.
     * Controllers listed here and in AuthenticatedViewControllerComponent get their members from
     * whichever component the caller passes in.
     */
    fun inject(vc: AppStartupViewController)

    fun inject(vc: AuthenticationLayoutViewController)

    fun inject(vc: PinCodeNavigationViewController)

    fun inject(vc: IntroductionViewController)

    fun inject(vc: ErrorReportViewController)

    fun inject(vc: GetStartedIntroViewController)

    fun inject(vc: CapturePhotosIntroViewController)

    fun inject(vc: VinScanIntroViewController)

    /**
     * Adding a controller means adding an overload here and a matching branch in Injector.inject,
     * or the instance reaches the fallback.
     */
    fun inject(vc: ManageRepairsIntroViewController)

    /**
     * Utility class for routing view controller injections.
     *
     */
    companion object Injector {
        // Uses the same routing as the authenticated Injector but over a shorter list. A
        // controller such as PinCodeViewController, which has no branch here, reaches the else
        // fallback instead of a typed overload.
        fun inject(instance: Any, component: ViewControllerComponent) {
            // The first matching is-branch wins, so order only matters if one listed type extends
            // another. The else branch hands types without an overload to IViewComponent.Injector
            // together with this component.
            when (instance) {
                is AppStartupViewController -> component.inject(instance)
                is AuthenticationLayoutViewController -> component.inject(instance)
                is PinCodeNavigationViewController -> component.inject(instance)
                is IntroductionViewController -> component.inject(instance)
                is ErrorReportViewController -> component.inject(instance)
                is GetStartedIntroViewController -> component.inject(instance)
                is CapturePhotosIntroViewController -> component.inject(instance)
                is VinScanIntroViewController -> component.inject(instance)
                is ManageRepairsIntroViewController -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}
