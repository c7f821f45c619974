/*
 * Declares the Dagger subcomponent that supplies dependencies to view controllers shown after
 * login, created through its Factory with the hosting IActivityViewController bound as an
 * instance. Each typed inject overload is a members-injection method that Dagger implements to
 * fill a controller's injected fields. Those fields can be filled from
 * AuthenticatedViewControllerModule, the bound view controller and the parent graph. The companion
 * Injector takes an untyped instance, smart-casts it in a when chain, calls the matching overload
 * and hands anything unmatched to IViewComponent.Injector. The four factory properties expose
 * child subcomponents, which Dagger builds as children of this one so they can also use its
 * bindings.
 */
package com.belremex.cccone.views

import com.belremex.cccone.app.startup.AppStartupViewController
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController
import com.belremex.cccone.views.common.IViewComponent
import com.belremex.cccone.views.diagnostic.history.DiagnosticViewController
import com.belremex.cccone.views.error.ErrorReportViewController
import com.belremex.cccone.views.fastId.FastIdComponent
import com.belremex.cccone.views.fastId.FastIdViewController
import com.belremex.cccone.views.fastId.intro.FastIdIntroCoverViewController
import com.belremex.cccone.views.fastId.intro.FastIdIntroPrintViewController
import com.belremex.cccone.views.fastId.intro.FastIdIntroScanViewController
import com.belremex.cccone.views.fastId.intro.FastIdIntroTapeViewController
import com.belremex.cccone.views.fastId.intro.FastIdIntroViewController
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController
import com.belremex.cccone.views.home.HomeComponent
import com.belremex.cccone.views.intro.CapturePhotosIntroViewController
import com.belremex.cccone.views.intro.GetStartedIntroViewController
import com.belremex.cccone.views.intro.IntroductionViewController
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController
import com.belremex.cccone.views.intro.VinScanIntroViewController
import com.belremex.cccone.views.kpi.KPIDashboardViewController
import com.belremex.cccone.views.legal.LegalNavigationViewController
import com.belremex.cccone.views.legal.LegalViewController
import com.belremex.cccone.views.legal.LicenseViewController
import com.belremex.cccone.views.main.MainLayoutViewController
import com.belremex.cccone.views.navigationHub.NavigationHubComponent
import com.belremex.cccone.views.navigationHub.NavigationHubViewController
import com.belremex.cccone.views.navigationHub.user_profile.cameraPreview.MyAccountPreviewPhotoViewController
import com.belremex.cccone.views.navigationHub.user_profile.userProfilePhoto.MyAccountPhotoViewController
import com.belremex.cccone.views.settings.SettingsViewController
import com.belremex.cccone.views.workFile.WorkfileComponent
import com.belremex.cccone.views.workFile.WorkfileLayoutViewController
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.ui.android.IActivityViewController

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Configures the [Subcomponent] for dependency injection of the view controllers required
 * by login authenticated screens.
 */
@Subcomponent(modules = [AuthenticatedViewControllerModule::class])
interface AuthenticatedViewControllerComponent : IDaggerComponent, IViewComponent {

    /**
     * Exposing a child subcomponent's factory as a property makes Dagger treat HomeComponent as a
     * child of this subcomponent, so components created from it can use the bindings held here,
     * including the bound view controller.
     */
    val homeComponentFactory: HomeComponent.Factory

    /**
     * Same child-subcomponent arrangement as the home factory, here for WorkfileComponent.
     */
    val workfileComponentFactory : WorkfileComponent.Factory

    val navHubComponentFactory: NavigationHubComponent.Factory

    /**
     * The fast-ID child gets this component's bindings too, while its own inject targets stay
     * separate from the list below.
     */
    val fastIdComponentFactory: FastIdComponent.Factory

    /**
     * Factory for creating instances of [AuthenticatedViewControllerComponent]
     *
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Builds a new [AuthenticatedViewControllerComponent] based on the [viewController]
         * reference.
         *
         * @param viewController Reference to an [IActivityViewController] class to be injected.
         */
        fun create(@BindsInstance viewController: IActivityViewController<*, *>):
                AuthenticatedViewControllerComponent
    }

    /**
     * Dagger's generated body sets the injected fields and methods of the controller passed in.
     * Injection follows the declared parameter type, so a subclass passed here only gets the
     * members visible on AppStartupViewController, which is why each controller type needs its own
     * overload.
     */
    fun inject(vc: AppStartupViewController)

    fun inject(vc: IntroductionViewController)

    fun inject(vc: GetStartedIntroViewController)

    fun inject(vc: CapturePhotosIntroViewController)

    fun inject(vc: VinScanIntroViewController)

    fun inject(vc: ManageRepairsIntroViewController)

    fun inject(vc: ErrorReportViewController)

    fun inject(vc: NavigationHubViewController)

    fun inject(vc: SettingsViewController)

    fun inject(vc: LegalNavigationViewController)

    fun inject(vc: LegalViewController)

    fun inject(vc: LicenseViewController)

    fun inject(vc: MainLayoutViewController)

    /**
     * Biometric setup and UI controllers each have their own overload because members injection
     * does not look at the runtime class.
     */
    fun inject(vc: BiometricAuthenticationUIViewController)

    fun inject(vc: AuthenticationLayoutViewController)

    fun inject(vc: PinCodeNavigationViewController)

    fun inject(vc: PinCodeViewController)

    fun inject(vc: BiometricAuthenticationSetupViewController)

    fun inject(vc: MyAccountPhotoViewController)

    fun inject(vc: DiagnosticViewController)

    fun inject(vc: KPIDashboardViewController)

    fun inject(vc: FastIdViewController)

    fun inject(vc: FastIdScannerViewController)

    fun inject(vc: FastIdIntroViewController)

    fun inject(vc: FastIdIntroCoverViewController)

    fun inject(vc: FastIdIntroPrintViewController)

    fun inject(vc: FastIdIntroScanViewController)

    fun inject(vc: FastIdIntroTapeViewController)

    fun inject(vc: MyAccountPreviewPhotoViewController)

    fun inject(vc: WorkfileLayoutViewController)

    /**
     * A new controller needs both an overload in this interface and a branch in Injector.inject.
     * Without the branch, an instance of it falls through to the generic fallback instead of
     * reaching its overload.
     */
    fun inject(vc: WorkOrderDetailsViewController)

    /**
     * Utility class for routing view controller injections.
     *
     */
    companion object Injector {
        // Routes an untyped instance to a typed overload, and Kotlin picks that overload at
        // compile time from the smart-cast type in each branch, so the caller does not need the
        // concrete class. For example, a PinCodeViewController instance matches its is-branch and
        // goes through inject(vc: PinCodeViewController).
        fun inject(instance: Any, component: AuthenticatedViewControllerComponent) {
            // Branches are tested top to bottom and the first match wins. If one listed controller
            // ever extends another, the subclass must sit above its parent, or it is routed to the
            // parent's overload and its own injected members are not set by this call. The else
            // branch passes any unlisted type, with this component, to IViewComponent.Injector.
            when (instance) {
                is AppStartupViewController -> component.inject(instance)
                is IntroductionViewController -> component.inject(instance)
                is GetStartedIntroViewController -> component.inject(instance)
                is CapturePhotosIntroViewController -> component.inject(instance)
                is VinScanIntroViewController -> component.inject(instance)
                is ManageRepairsIntroViewController -> component.inject(instance)
                is ErrorReportViewController -> component.inject(instance)
                is NavigationHubViewController -> component.inject(instance)
                is SettingsViewController -> component.inject(instance)
                is LegalNavigationViewController -> component.inject(instance)
                is LegalViewController -> component.inject(instance)
                is LicenseViewController -> component.inject(instance)
                is MainLayoutViewController -> component.inject(instance)
                is BiometricAuthenticationUIViewController -> component.inject(instance)
                is AuthenticationLayoutViewController -> component.inject(instance)
                is PinCodeNavigationViewController -> component.inject(instance)
                is PinCodeViewController -> component.inject(instance)
                is BiometricAuthenticationSetupViewController -> component.inject(instance)
                is MyAccountPhotoViewController -> component.inject(instance)
                is DiagnosticViewController -> component.inject(instance)
                is KPIDashboardViewController -> component.inject(instance)
                is FastIdViewController -> component.inject(instance)
                is FastIdScannerViewController -> component.inject(instance)
                is FastIdIntroViewController -> component.inject(instance)
                is FastIdIntroCoverViewController -> component.inject(instance)
                is FastIdIntroPrintViewController -> component.inject(instance)
                is FastIdIntroScanViewController -> component.inject(instance)
                is FastIdIntroTapeViewController -> component.inject(instance)
                is MyAccountPreviewPhotoViewController -> component.inject(instance)
                is WorkfileLayoutViewController -> component.inject(instance)
                is WorkOrderDetailsViewController -> component.inject(instance)
                else -> IViewComponent.Injector.inject(instance, component)
            }
        }
    }
}
