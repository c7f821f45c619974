package com.belremex.cccone.app;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.views.AuthenticatedViewControllerComponent;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController_MembersInjector;
import com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase_MembersInjector;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController_MembersInjector;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController_MembersInjector;
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeViewController_MembersInjector;
import com.belremex.cccone.views.error.ErrorReportViewController;
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController;
import com.belremex.cccone.views.intro.VinScanIntroViewController;
import com.belremex.cccone.views.legal.LegalNavigationViewController;
import com.belremex.cccone.views.legal.LegalViewController;
import com.belremex.cccone.views.legal.LicenseViewController;
import com.belremex.cccone.views.legal.LicenseViewController_MembersInjector;
import com.belremex.cccone.views.main.MainLayoutViewController;
import com.belremex.cccone.views.main.MainLayoutViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController;
import com.belremex.cccone.views.navigationHub.NavigationHubViewController_MembersInjector;
import com.belremex.cccone.views.settings.SettingsViewController;
import com.belremex.cccone.views.settings.SettingsViewController_MembersInjector;

/**
 * Holds the component implementations for the app; the nested class below builds the view
 * controllers shown after sign-in.
 */
public final class DaggerAppComponent {
  /*
   * Members-injection helpers for the authenticated view controllers, which wire injected
   * dependencies into each controller.
   */
  private static final class AuthenticatedViewControllerComponentImpl implements AuthenticatedViewControllerComponent {
    /**
     * Objects come from three parents: app-wide (appComponentImpl), per-user (userComponentImpl)
     * and per-activity (authenticatedActivityComponentImpl). The fields are final, so every
     * controller this object injects draws from the same user and activity.
     */
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Sets only the base ActivityViewController members. Any injected member later added to this
     * class, or to a class between it and ActivityViewController, needs a matching call here or it
     * stays unset.
     */
    private VinScanIntroViewController injectVinScanIntroViewController(
        VinScanIntroViewController instance) {
      // The same seven ActivityViewController calls open every method below, so base members are
      // always set before subclass members. Each get() runs at injection time, and the provider,
      // not this class, decides whether a shared instance comes back.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // Read as a plain field rather than through a provider, so every controller receives the one
      // instance the app component holds.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // keyboardManager() and busyIndicator() are methods of the activity component, so whether
      // controllers share these objects depends on those methods.
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // Uses the activity-context binding, so the controller's context is tied to the
      // authenticated activity that owns this component.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Returns the same object it was given, so a caller can inject and use the controller in one
      // expression.
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private ManageRepairsIntroViewController injectManageRepairsIntroViewController(
        ManageRepairsIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private ErrorReportViewController injectErrorReportViewController(
        ErrorReportViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Takes the widest set of members, drawn from all three parents. Its subclass members are
     * injected only after the base calls above.
     */
    private MainLayoutViewController injectMainLayoutViewController(
        MainLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Receives the content-navigator binding, the same source used for
      // AuthenticationLayoutViewController's navigator and PinCodeViewController's
      // activityNavigator.
      MainLayoutViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MainLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      MainLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      // navigationHubViewModel() is also called for NavigationHubViewController. Whether both
      // controllers share one view model depends entirely on that method.
      MainLayoutViewController_MembersInjector.injectNavigationHubViewModel(instance, navigationHubViewModel());
      MainLayoutViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MainLayoutViewController_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      MainLayoutViewController_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      MainLayoutViewController_MembersInjector.injectCorePayrollApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      // Taken from a getter on the user component rather than a provider, so it follows that
      // getter's sharing rules.
      MainLayoutViewController_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      MainLayoutViewController_MembersInjector.injectKpiPermissionsHelper(instance, userComponentImpl.bindKPIPermissionsHelperProvider.get());
      MainLayoutViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    private NavigationHubViewController injectNavigationHubViewController(
        NavigationHubViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Same source as MainLayoutViewController's navigationHubViewModel member. Sharing between
      // the two follows navigationHubViewModel().
      NavigationHubViewController_MembersInjector.injectViewModel(instance, navigationHubViewModel());
      // The authentication-response provider comes from the app component, so it is the same
      // source that AuthenticationLayoutViewController uses.
      NavigationHubViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      NavigationHubViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private LegalNavigationViewController injectLegalNavigationViewController(
        LegalNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private LegalViewController injectLegalViewController(LegalViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private LicenseViewController injectLicenseViewController(LicenseViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The asset manager comes from the same app-level provider as MainLayoutViewController's.
      LicenseViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      return instance;
    }

    /**
     * Adds a view model built by this class and the app's shared preferences to the base members.
     */
    private SettingsViewController injectSettingsViewController(SettingsViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SettingsViewController_MembersInjector.injectViewModel(instance, settingsViewModel());
      // Read as a plain field of the app component, so every settings screen sees the same
      // preferences object.
      SettingsViewController_MembersInjector.injectSharedPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Injects three layers in order: ActivityViewController, then
     * AuthenticationViewControllerBase, then this class. A member added to
     * AuthenticationViewControllerBase must be added here and in injectPinCodeViewController.
     */
    private BiometricAuthenticationUIViewController injectBiometricAuthenticationUIViewController(
        BiometricAuthenticationUIViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationViewControllerBase_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      // biometricAuthenticationViewModel() is also used for PinCodeViewController's
      // biometricViewModel member. Whether the two screens share state depends on that method.
      BiometricAuthenticationUIViewController_MembersInjector.injectViewModel(instance, biometricAuthenticationViewModel());
      return instance;
    }

    /**
     * Takes two navigators from the activity component: the content-navigator binding for
     * navigator and activityUINavigator() for activityNavigator.
     */
    private AuthenticationLayoutViewController injectAuthenticationLayoutViewController(
        AuthenticationLayoutViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectSsoViewModel(instance, sSOViewModel());
      // The passcode service comes from the same app-level provider as MainLayoutViewController's.
      AuthenticationLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectActivityNavigator(instance, authenticatedActivityComponentImpl.activityUINavigator());
      return instance;
    }

    /**
     * Base members only, as for VinScanIntroViewController.
     */
    private PinCodeNavigationViewController injectPinCodeNavigationViewController(
        PinCodeNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    /**
     * Like the biometric UI controller, it sets the AuthenticationViewControllerBase member before
     * its own.
     */
    private PinCodeViewController injectPinCodeViewController(PinCodeViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      AuthenticationViewControllerBase_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      // This member, named activityNavigator, receives the content-navigator binding, not
      // activityUINavigator(), which AuthenticationLayoutViewController uses for its member of the
      // same name.
      PinCodeViewController_MembersInjector.injectActivityNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      // The application loader comes from the user component, so it belongs to the signed-in
      // user's scope.
      PinCodeViewController_MembersInjector.injectApplicationLoader(instance, userComponentImpl.applicationLoaderProvider.get());
      PinCodeViewController_MembersInjector.injectViewModel(instance, pinCodeViewModel());
      // Same source as BiometricAuthenticationUIViewController's view model. Sharing follows
      // biometricAuthenticationViewModel().
      PinCodeViewController_MembersInjector.injectBiometricViewModel(instance, biometricAuthenticationViewModel());
      return instance;
    }

    private BiometricAuthenticationSetupViewController injectBiometricAuthenticationSetupViewController(
        BiometricAuthenticationSetupViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Unlike the other view models, which come from methods on this class, this one comes from
      // an app-level provider. Its sharing therefore follows that provider's scope, not the user
      // or activity.
      BiometricAuthenticationSetupViewController_MembersInjector.injectViewModel(instance, appComponentImpl.provideBiometricAuthenticationSetupViewModelProvider.get());
      return instance;
    }
  }

}
