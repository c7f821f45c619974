package com.belremex.cccone.app;

import com.belremex.cccone.app.startup.AppStartupViewController;
import com.belremex.cccone.app.startup.AppStartupViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.views.ViewControllerComponent;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.cccone.views.authentication.pinCode.PinCodeNavigationViewController;
import com.belremex.cccone.views.error.ErrorReportViewController;
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController;
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController_MembersInjector;
import com.belremex.cccone.views.intro.CapturePhotosIntroViewController;
import com.belremex.cccone.views.intro.GetStartedIntroViewController;
import com.belremex.cccone.views.intro.IntroductionViewController;
import com.belremex.cccone.views.intro.ManageRepairsIntroViewController;
import com.belremex.cccone.views.intro.VinScanIntroViewController;
import com.belremex.cccone.views.vinScan.VinScanActivityComponent;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.IActivityViewController;
import dagger.internal.Provider;

/**
 * Holds the component implementations. The nested types are private, so nothing outside
 * DaggerAppComponent can name or construct them. Callers reach them only through the
 * VinScanActivityComponent and ViewControllerComponent interfaces.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for the VIN scan flow. It keeps all three enclosing components so each dependency
   * is taken from the scope that owns it. App-wide services such as analytics and haptic feedback
   * come from appComponentImpl, and per-user services from userComponentImpl. Per-activity
   * services such as the permission manager, dialog and activity context come from
   * authenticatedActivityComponentImpl.
   */
  private static final class VinScanActivityComponentImpl implements VinScanActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<VinScannerViewModel> provideVinScannerViewModelProvider;

    private VinScanActivityComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    /**
     * Members injection: the instance is already constructed, so these fields are filled only
     * after its constructor has run and cannot be relied on there. Base-class members are always
     * set before any subclass-specific ones.
     */
    private VinCaptureViewController.TabItemViewController injectTabItemViewController(
        VinCaptureViewController.TabItemViewController instance) {
      // Each get() call asks the provider again, so whether controllers share one permission
      // manager, dialog or context depends on how that provider is scoped. analyticsService is a
      // plain field, so every controller receives the very same object.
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
     * Besides the base members, video capture gets a camera manager. It comes from this
     * component's own cameraManager() method, not from a parent component.
     */
    private VideoCaptureViewController injectVideoCaptureViewController(
        VideoCaptureViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      VideoCaptureViewController_MembersInjector.injectCameraManager(instance, cameraManager());
      // The event bus is set twice: once through the shared base-class injector and once for
      // VideoCaptureViewController's own field. Each line makes its own get() call, so the two
      // fields hold the same object only if that provider returns a shared instance.
      VideoCaptureViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    private TimeClockVinCaptureRootController injectTimeClockVinCaptureRootController(
        TimeClockVinCaptureRootController instance) {
      // Same base-class members as the other controllers, followed by the VIN scan view model,
      // orientation service and haptic feedback specific to the time clock flow.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      TimeClockVinCaptureRootController_MembersInjector.injectVinScannerViewModel(instance, provideVinScannerViewModelProvider.get());
      // The orientation service comes from the user component, so this controller can only be
      // injected where a user component exists. None of the controllers in
      // ViewControllerComponentImpl draw on one.
      TimeClockVinCaptureRootController_MembersInjector.injectDeviceOrientationService(instance, userComponentImpl.bindDeviceOrientationServiceProvider.get());
      TimeClockVinCaptureRootController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call builds a fresh VinScanActivityComponentImpl over the same parent
   * components. Nothing is cached here, so two created components share their parents but not each
   * other's own providers.
   */
  private static final class VinScanActivityComponentFactory implements VinScanActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private VinScanActivityComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public VinScanActivityComponent create() {
      return new VinScanActivityComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  /**
   * Injects controllers that need no user component. It reaches only the app component and a plain
   * activity component, so startup, PIN code, intro and alert controllers can be filled before any
   * user component exists. Moving a user-scoped dependency onto one of them would need a different
   * component.
   */
  private static final class ViewControllerComponentImpl implements ViewControllerComponent {
    private final ViewControllerComponentImpl viewControllerComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    ViewControllerComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, IActivityViewController<?, ?> controller) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The overload is chosen by the argument's static type. A controller subclass passed as one of
     * these types gets only that type's members, not any extra fields its subclass declares.
     */
    @Override
    public void inject(LoadingViewController controller) {
      // The returned instance is ignored; injection writes into the controller that was passed in.
      injectLoadingViewController(controller);
    }

    @Override
    public void inject(ErrorAlertViewController controller) {
      injectErrorAlertViewController(controller);
    }

    @Override
    public void inject(SessionErrorAlertViewController controller) {
      injectSessionErrorAlertViewController(controller);
    }

    @Override
    public void inject(LongTitleAlertViewController controller) {
      injectLongTitleAlertViewController(controller);
    }

    @Override
    public void inject(AppStartupViewController controller) {
      injectAppStartupViewController(controller);
    }

    @Override
    public void inject(PinCodeNavigationViewController controller) {
      injectPinCodeNavigationViewController(controller);
    }

    @Override
    public void inject(ErrorReportViewController controller) {
      injectErrorReportViewController(controller);
    }

    @Override
    public void inject(IntroductionViewController controller) {
      injectIntroductionViewController(controller);
    }

    @Override
    public void inject(GetStartedIntroViewController controller) {
      injectGetStartedIntroViewController(controller);
    }

    @Override
    public void inject(CapturePhotosIntroViewController controller) {
      injectCapturePhotosIntroViewController(controller);
    }

    @Override
    public void inject(VinScanIntroViewController controller) {
      injectVinScanIntroViewController(controller);
    }

    @Override
    public void inject(ManageRepairsIntroViewController controller) {
      injectManageRepairsIntroViewController(controller);
    }

    @Override
    public void inject(AuthenticationLayoutViewController controller) {
      injectAuthenticationLayoutViewController(controller);
    }

    /**
     * Controllers with no fields of their own receive only the seven base-class members:
     * permission manager, analytics, keyboard manager, dialog, busy indicator, event bus and
     * activity context.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // Besides the base members, the session error alert gets its view model and navigator from
      // the activity component rather than the app component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, activityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // This controller sits on the framework's older base classes, so it receives only a keyboard
      // manager, context, event bus and analytics service. The permission manager, app dialog and
      // busy indicator given to every other controller here are never set on it.
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // The fully qualified name is required because the imported
      // ActivityViewController_MembersInjector is the app's own class from the viewControllers
      // package. This line and the next call the framework package's class, which has the same
      // simple name, so dropping the qualifier would silently bind to the wrong injector.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Startup takes the widest set of services: navigation, migration, authentication response,
     * authentication, passcode, settings, startup utility and shared preferences. All of them come
     * from the app component except the navigator, which comes from the activity component.
     */
    private AppStartupViewController injectAppStartupViewController(
        AppStartupViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      AppStartupViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      AppStartupViewController_MembersInjector.injectApplicationMigrationService(instance, appComponentImpl.bindApplicationMigrationServiceProvider.get());
      AppStartupViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AppStartupViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AppStartupViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AppStartupViewController_MembersInjector.injectApplicationSettingsService(instance, appComponentImpl.applicationSettingsService);
      AppStartupViewController_MembersInjector.injectAppStartupUtil(instance, appComponentImpl.getAppStartupUtil());
      AppStartupViewController_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    private PinCodeNavigationViewController injectPinCodeNavigationViewController(
        PinCodeNavigationViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorReportViewController injectErrorReportViewController(
        ErrorReportViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private IntroductionViewController injectIntroductionViewController(
        IntroductionViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private GetStartedIntroViewController injectGetStartedIntroViewController(
        GetStartedIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private CapturePhotosIntroViewController injectCapturePhotosIntroViewController(
        CapturePhotosIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private VinScanIntroViewController injectVinScanIntroViewController(
        VinScanIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ManageRepairsIntroViewController injectManageRepairsIntroViewController(
        ManageRepairsIntroViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

  }
}
