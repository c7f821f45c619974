package com.belremex.cccone.app;

import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController;
import com.belremex.cccone.app.beamer.BeamerAnnouncementsViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.services.feedback.ISubmitFeedbackService;
import com.belremex.cccone.services.feedback.SubmitFeedbackApi;
import com.belremex.cccone.views.common.VideoCaptureModule_Companion_ProvideCameraManagerFactory;
import com.belremex.cccone.views.fastId.FastIdComponent;
import com.belremex.cccone.views.fastId.scanner.FastIdScannerViewController;
import com.belremex.cccone.views.feedback.FeedbackActivity;
import com.belremex.cccone.views.feedback.FeedbackComponent;
import com.belremex.cccone.views.feedback.FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory;
import com.belremex.cccone.views.feedback.FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory;
import com.belremex.cccone.views.feedback.SubmitFeedbackViewModel;
import com.belremex.cccone.views.feedback.SubmitFeedbackViewModel_MembersInjector;
import com.belremex.cccone.views.home.HomeComponent;
import com.belremex.cccone.views.home.HomeViewController;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardTileViewModel;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController;
import com.belremex.cccone.views.home.timeclock.TimeClockHomeCardViewController_MembersInjector;
import com.belremex.cccone.views.myPay.paySheet.assignments.PaysheetWorkOrderDetailsViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsViewController_MembersInjector;
import com.belremex.framework.core.android.videoCapture.camera.CameraManager;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Component implementations and factories that wire home, feedback and fast ID
 * view controllers to their injected dependencies.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent {
  // Injects the home screen's child controllers. Beamer, paysheet and time clock controllers first
  // get the shared ActivityViewController members, then their own.
  private static final class HomeComponentImpl implements HomeComponent {
    /**
     * Package-private and not final. It must hold a provider before
     * injectTimeClockHomeCardViewController runs, or get() fails with a NullPointerException.
     */
    Provider<TimeClockHomeCardTileViewModel> timeClockHomeCardTileViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Base-class members go in first, then the two Beamer members. The feed view model comes from
     * the user component and the asset manager from the app component.
     */
    private BeamerAnnouncementsViewController injectBeamerAnnouncementsViewController(BeamerAnnouncementsViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      BeamerAnnouncementsViewController_MembersInjector.injectBeamerFeedVM(controller, userComponentImpl.provideBeamerFeedViewModelProvider.get());
      BeamerAnnouncementsViewController_MembersInjector.injectAssetManager(controller, appComponentImpl.provideAssetManagerProvider.get());
      return controller;
    }

    private PaysheetWorkOrderDetailsViewController injectPaysheetWorkOrderDetailsViewController(PaysheetWorkOrderDetailsViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The image loader is injected through WorkOrderDetailsViewController's injector because
      // that is where the member is declared. The paysheet controller inherits it.
      WorkOrderDetailsViewController_MembersInjector.injectImageLoader(controller, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return controller;
    }

    private TimeClockHomeCardViewController injectTimeClockHomeCardViewController(TimeClockHomeCardViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // A new get() runs on every injection. Whether two controllers share a view model depends on
      // how that provider was built.
      TimeClockHomeCardViewController_MembersInjector.injectViewModel(controller, timeClockHomeCardTileViewModelProvider.get());
      return controller;
    }
  }

  // Keeps the four parent components, so every HomeComponent it creates draws from the same user
  // and activity scope.
  private static final class HomeComponentFactory implements HomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private HomeComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public HomeComponent create(HomeViewController controller) {
      // Throws NullPointerException for a null controller before any component is built.
      Preconditions.checkNotNull(controller);
      return new HomeComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl, controller);
    }
  }

  // Injects the alert controllers, the feedback activity and its view model. Dependencies come
  // from the app, user and authenticated-activity components it holds. Holding them keeps those
  // objects reachable for as long as this component is.
  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Assigned in initialize(), not at declaration, because the provider needs the parent
     * components set by the constructor first.
     */
    Provider<SubmitFeedbackApi> provideSubmitFeedbackApiProvider;

    Provider<ISubmitFeedbackService> provideSubmitFeedbackServiceProvider;

    FeedbackComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize();

    }

    /**
     * Called once from the constructor, so both provider fields are set before any inject method
     * can use them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes this provider create the API once per FeedbackComponentImpl and reuse it
      // on later get() calls. A new component from the factory gets its own instance, so this is
      // not app-wide.
      this.provideSubmitFeedbackApiProvider = DoubleCheck.provider(FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // This must run after the line above. It reads provideSubmitFeedbackApiProvider at this
      // point, and swapping the two lines would hand the service factory a null provider. The
      // service is also kept once per component.
      this.provideSubmitFeedbackServiceProvider = DoubleCheck.provider(FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory.create(provideSubmitFeedbackApiProvider, userComponentImpl.appViewModelProvider));
    }

    /**
     * Injection happens in place on the passed object. The returned reference is not needed and is
     * dropped.
     */
    @Override
    public void inject(LoadingViewController controller) {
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
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void inject(SubmitFeedbackViewModel model) {
      injectSubmitFeedbackViewModel(model);
    }

    /**
     * Sets only the seven ActivityViewController members. The same list is repeated in the other
     * view-controller injectors, so a new base member must be added to each of them.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Both the view model and the navigator come from the activity component, so this alert is
      // tied to the activity it was injected for.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(controller, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(controller, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return controller;
    }

    /**
     * This controller is injected through the ActivityViewControllerOld and framework injectors.
     * It receives only a keyboard manager, context, event bus and analytics service. Permission
     * manager, dialog and busy indicator are not set here.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController controller) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the simple name ActivityViewController_MembersInjector is already
      // imported from the app package. The unqualified form would call the wrong injector.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      return controller;
    }

    /**
     * Uses BaseActivity's injector, which sets only the dialog, keyboard manager, shared state
     * manager and analytics service. It does not set the view-controller members such as the event
     * bus or context.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      return activity;
    }

    /**
     * Each call takes the feedback service from this component's cached provider. Two view models
     * injected by the same component share one service.
     */
    private SubmitFeedbackViewModel injectSubmitFeedbackViewModel(SubmitFeedbackViewModel model) {
      SubmitFeedbackViewModel_MembersInjector.injectFeedbackService(model, provideSubmitFeedbackServiceProvider.get());
      SubmitFeedbackViewModel_MembersInjector.injectClientInfo(model, appComponentImpl.clientInfo());
      SubmitFeedbackViewModel_MembersInjector.injectAnalyticsService(model, appComponentImpl.analyticsService);
      SubmitFeedbackViewModel_MembersInjector.injectAppReviewService(model, userComponentImpl.provideAppReviewServiceProvider.get());
      return model;
    }
  }

  // Each create() call builds a fresh FeedbackComponentImpl, so the cached API and service above
  // are not shared between calls.
  private static final class FeedbackComponentFactory implements FeedbackComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private FeedbackComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public FeedbackComponent create() {
      return new FeedbackComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl);
    }
  }

  // Injects the same alert controllers as the feedback component plus the fast ID scanner and
  // video capture controllers. It also holds the view-controller component, which the code shown
  // here does not read.
  private static final class FastIdComponentImpl implements FastIdComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final FastIdComponentImpl fastIdComponentImpl = this;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    FastIdComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    /**
     * Calls the module's provide method on every use and caches nothing. Each caller gets whatever
     * that method returns for the current activity context and event bus.
     */
    CameraManager cameraManager() {
      return VideoCaptureModule_Companion_ProvideCameraManagerFactory.provideCameraManager(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    @Override
    public void inject(LoadingViewController controller) {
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
    public void inject(FastIdScannerViewController controller) {
      injectFastIdScannerViewController(controller);
    }

    @Override
    public void inject(VideoCaptureViewController controller) {
      injectVideoCaptureViewController(controller);
    }

    /**
     * Same member set as the feedback component's version. Changes to the base-class injection
     * list have to be mirrored here.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return controller;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(controller, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(controller, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return controller;
    }

    /**
     * Mirrors the feedback component's version, including the qualified framework injector for the
     * event bus and analytics service.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController controller) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(controller, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(controller, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(controller, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      return controller;
    }

  }
}
