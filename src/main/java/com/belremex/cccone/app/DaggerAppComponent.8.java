package com.belremex.cccone.app;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.VinScanActivityComponent;
import com.belremex.cccone.views.vinScan.VinScanNavigationViewController;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.VinScannerActivity;
import com.belremex.cccone.views.vinScan.VinScannerActivity_MembersInjector;
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController;
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController_MembersInjector;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import dagger.internal.Provider;

/*
 * Generated Dagger component. The VIN scan activity component injects dependencies
 * into the VIN scan activity and its view controllers.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level subcomponent for the VIN scan flow. It holds the app, user and
   * authenticated-activity component instances so that bindings from all three scopes can reach
   * the activity and its view controllers. Each inject method sets members on an instance that
   * already exists and returns that same instance, so call sites can inject and use the result in
   * one expression.
   */
  private static final class VinScanActivityComponentImpl implements VinScanActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * These providers are read with get() on every injection, so two controllers share an object
     * only when the provider's scope makes them share it. They must be assigned before any inject
     * method below runs, or the first get() call throws a NullPointerException.
     */
    Provider<ManualVinViewModel> provideManualVinViewModelProvider;

    Provider<SelectWorkfileViewModel.Factory> provideSelectWorkfileViewModelFactoryProvider;

    Provider<VinScanProcessor.Factory> provideVinScanProcessorFactoryProvider;

    Provider<VinScannerViewModel> provideVinScannerViewModelProvider;

    /**
     * Injects all three layers: the seven activity view controller members, the seven shared
     * VIN-step members, and the workfile launcher, focus controller and shared preferences that
     * only this controller takes.
     */
    private CreateWorkfileViewController injectCreateWorkfileViewController(
        CreateWorkfileViewController instance) {
      // The explicit type argument binds the generic injector to the concrete controller type.
      // Base-class members are set first, then the VIN-step members, then the subclass's own. This
      // follows the class hierarchy from supertype down, so a new member belongs in the block for
      // the class that declares it.
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // Analytics, shared preferences and the shared state manager are read straight from fields
      // on the app component. Every controller therefore receives whatever object those fields
      // hold, with no provider in between.
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<CreateWorkfileViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // This block of seven is the same in every step controller (create workfile, manual VIN,
      // select model, select workfile, scanner). Because the file is generated, a change to the
      // step base members shows up in all five methods together.
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      // The workfile lock prompt comes from a method call, not a provider field, so it is
      // evaluated again for each controller.
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      CreateWorkfileViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      // This is a method call on this component rather than a provider field, so it runs once for
      // each controller injected.
      CreateWorkfileViewController_MembersInjector.injectEditTextRequestFocusController(instance, editTextRequestFocusController());
      CreateWorkfileViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      // Returns the argument itself. No new controller is ever created in these methods.
      return instance;
    }

    /**
     * Receives only the seven base activity view controller members. Nothing specific to the VIN
     * flow is injected.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.<LoadingViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<LoadingViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<LoadingViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<LoadingViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<LoadingViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<LoadingViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<LoadingViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ManualVinViewController injectManualVinViewController(
        ManualVinViewController instance) {
      ActivityViewController_MembersInjector.<ManualVinViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<ManualVinViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<ManualVinViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<ManualVinViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<ManualVinViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<ManualVinViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<ManualVinViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      ManualVinViewController_MembersInjector.injectEditTextRequestFocusController(instance, editTextRequestFocusController());
      return instance;
    }

    /**
     * Takes the base and VIN-step members only. Unlike the create and select workfile controllers,
     * it receives no workfile launcher or shared preferences.
     */
    private SelectVehicleModelViewController injectSelectVehicleModelViewController(
        SelectVehicleModelViewController instance) {
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<SelectVehicleModelViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      return instance;
    }

    /**
     * Same three layers as the create workfile controller, except that it receives no edit-text
     * focus controller.
     */
    private SelectWorkfileViewController injectSelectWorkfileViewController(
        SelectWorkfileViewController instance) {
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<SelectWorkfileViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      // The workfile launcher and shared preferences come from the same sources as in the create
      // workfile controller at lines 70 and 72.
      SelectWorkfileViewController_MembersInjector.injectWorkfileLauncher(instance, authenticatedActivityComponentImpl.bindWorkFileLauncherProvider.get());
      SelectWorkfileViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Like the loading controller, this gets only the seven base members.
     */
    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<ErrorAlertViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<SessionErrorAlertViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Beyond the base members, the session error alert needs its view model and a content
      // navigator, both taken from the authenticated activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // The fully qualified names are required here because the simple name
      // ActivityViewController_MembersInjector is already imported from the app's own
      // viewControllers package. This controller is injected through the framework's
      // ActivityViewControllerOld and ActivityViewController injectors instead, so it receives
      // only these four members.
      com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private VinCaptureViewController injectVinCaptureViewController(
        VinCaptureViewController instance) {
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<VinCaptureViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The capture controller takes both the scanner and the manual-entry view models but none of
      // the VIN-step base members. The seven base members above are all it shares with the step
      // controllers.
      VinCaptureViewController_MembersInjector.injectVinScannerViewModel(instance, provideVinScannerViewModelProvider.get());
      VinCaptureViewController_MembersInjector.injectManualVinViewModel(instance, provideManualVinViewModelProvider.get());
      return instance;
    }

    /**
     * The activity is injected through the BaseActivity injectors, so it gets no permission
     * manager, busy indicator, event bus or context from this component. It is the only member
     * here that receives the workfile repository.
     */
    private VinScannerActivity injectVinScannerActivity(VinScannerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      VinScannerActivity_MembersInjector.injectWorkFileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      VinScannerActivity_MembersInjector.injectDeviceOrientationService(instance, authenticatedActivityComponentImpl.deviceOrientationService());
      return instance;
    }

    /**
     * The scanner step adds haptic feedback and device orientation on top of the base and VIN-step
     * members.
     */
    private VinScannerViewController injectVinScannerViewController(
        VinScannerViewController instance) {
      ActivityViewController_MembersInjector.<VinScannerViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<VinScannerViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<VinScannerViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<VinScannerViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<VinScannerViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<VinScannerViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<VinScannerViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectSelectWorkfileViewModelFactory(instance, provideSelectWorkfileViewModelFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectVinScanProcessorFactory(instance, provideVinScanProcessorFactoryProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimateSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectEstimatingApiProvider(instance, userComponentImpl.estimatingApiProvider.get());
      BaseVinScanStepViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      BaseVinScanStepViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      // The haptic feedback member is typed by what the scanner controller expects, and it is
      // supplied from the app component's vibrate-beep binding.
      VinScannerViewController_MembersInjector.injectHapticFeedback(instance, appComponentImpl.bindVibrateBeepManagerProvider.get());
      // The orientation service here comes from the user component's provider, while the activity
      // at line 202 gets its own from the authenticated activity component's method. The two
      // sources are separate, so changing the binding behind one leaves the other unchanged.
      VinScannerViewController_MembersInjector.injectDeviceOrientationService(instance, userComponentImpl.bindDeviceOrientationServiceProvider.get());
      return instance;
    }

    /**
     * The navigation controller gets only the base members. It receives none of the VIN-step
     * factories that the step controllers use.
     */
    private VinScanNavigationViewController injectVinScanNavigationViewController(
        VinScanNavigationViewController instance) {
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.<VinScanNavigationViewController>injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }
  }
}
