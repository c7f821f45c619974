package com.belremex.cccone.app;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.WorkfileMenuActionsHandler;
import com.belremex.cccone.views.workFile.WorkfileMenuViewController;
import com.belremex.cccone.views.workFile.WorkfileViewController;
import com.belremex.cccone.views.workFile.WorkfileViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController;
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController;
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController;
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController;
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController_MembersInjector;
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.common.objectmodel.Function1;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Scope for one work file's screens. It holds its three parent components so each member can
   * come from the level that owns it. App-wide services come from appComponentImpl, per-user state
   * from userComponentImpl, and activity-bound objects (context, dialogs, navigators) from
   * authenticatedActivityComponentImpl. The parent references are final and set once.
   */
  private static final class WorkfileComponentImpl implements WorkfileComponent {
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields have no initializer and are not final. Every one of them must be
     * assigned before any inject method runs, or the .get() call on it throws a
     * NullPointerException.
     */
    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<IEstimateViewModelFactory> bindEstimateViewModelFactoryProvider;

    Provider<IPartsViewModelFactory> providePartsViewModelFactoryProvider;

    Provider<WorkfilePhotosTabViewModel.Factory> providePhotosTabViewModelFactoryProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<Function1<WorkFile, WorkfileOverviewViewModel>> provideOverviewViewModelFactoryProvider;

    /**
     * Each public inject delegates to a private helper and ignores the instance the helper
     * returns. The argument is filled in place, so callers keep using their own reference.
     */
    @Override
    public void inject(WorkfilePhotoCaptureController workfilePhotoCaptureController) {
      injectWorkfilePhotoCaptureController(workfilePhotoCaptureController);
    }

    @Override
    public void inject(WorkfileMenuViewController workfileMenuViewController) {
      injectWorkfileMenuViewController(workfileMenuViewController);
    }

    @Override
    public void inject(WorkfileMenuActionsHandler workfileMenuActionsHandler) {
      injectWorkfileMenuActionsHandler(workfileMenuActionsHandler);
    }

    @Override
    public void inject(ChecklistMenuActionsHandler checklistMenuActionsHandler) {
      injectChecklistMenuActionsHandler(checklistMenuActionsHandler);
    }

    @Override
    public void inject(MenuPhotoCaptureViewController menuPhotoCaptureViewController) {
      injectMenuPhotoCaptureViewController(menuPhotoCaptureViewController);
    }

    @Override
    public void inject(JumpstartActivity jumpstartActivity) {
      injectJumpstartActivity(jumpstartActivity);
    }

    @Override
    public void inject(TotalLossActivity totalLossActivity) {
      injectTotalLossActivity(totalLossActivity);
    }

    @Override
    public void inject(TLValuationRequestActivity tlValuationRequestActivity) {
      injectTLValuationRequestActivity(tlValuationRequestActivity);
    }

    /**
     * These seven base-class injections repeat in every ActivityViewController subtype below. A
     * change to the base class's members has to be made in each of these methods, or that subtype
     * is left with the member unset.
     */
    private LoadingViewController injectLoadingViewController(
        LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      // The context comes from the activity-level component, so the injected controller holds a
      // reference to that activity's context.
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Returns the same instance it was given so the call can be used as an expression.
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(
        ErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Beyond the base members, the session error alert also needs its view model and the content
      // navigator from the activity component.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller descends from a different base than the others here, so it goes through the
     * ActivityViewControllerOld injector and the framework's own ActivityViewController injector.
     * It receives only the keyboard manager, context, event bus and analytics service. It gets no
     * permission manager, app dialog or busy indicator, so those members stay unset on this type.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Written fully qualified because its simple name clashes with the imported
      // ActivityViewController_MembersInjector from the app's viewControllers package, which is a
      // different class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Fills every member of a WorkfileViewController. The seven base-class members come first,
     * then the controller's own members. Each setter takes the value current at call time, so the
     * controller does not see later replacements of these objects.
     */
    private WorkfileViewController injectWorkfileViewController(
        WorkfileViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The same provideWorkFileViewModelProvider also feeds the overview, vehicle and photos tab
      // controllers. They share one WorkfileViewModel instance only if that binding returns a
      // cached object. Otherwise each .get() may hand out a separate instance, so check the
      // binding's scope before relying on shared state.
      WorkfileViewController_MembersInjector.injectViewModel(instance, provideWorkFileViewModelProvider.get());
      WorkfileViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      // analyticsService is a plain field on the app component and is read directly. This
      // controller therefore receives the same object twice, once through the base injector above
      // and once as its own analytic member.
      WorkfileViewController_MembersInjector.injectAnalytic(instance, appComponentImpl.analyticsService);
      WorkfileViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfileViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      WorkfileViewController_MembersInjector.injectEstimateViewModelFactory(instance, bindEstimateViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectPartsViewModelFactory(instance, providePartsViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileViewController_MembersInjector.injectPhotosTabViewModelFactory(instance, providePhotosTabViewModelFactoryProvider.get());
      WorkfileViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileViewController_MembersInjector.injectRepairMethodsCache(instance, appComponentImpl.providesRepairMethodsCacheProvider.get());
      WorkfileViewController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfileViewController_MembersInjector.injectGson(instance, appComponentImpl.provideGsonProvider.get());
      WorkfileViewController_MembersInjector.injectEstimatingSessionManager(instance, userComponentImpl.provideEstimatingSessionManagerProvider.get());
      WorkfileViewController_MembersInjector.injectEstimatingService(instance, provideEstimatingServiceProvider.get());
      WorkfileViewController_MembersInjector.injectPhotoProcessor(instance, photoProcessorImplProvider.get());
      WorkfileViewController_MembersInjector.injectPhotoUploader(instance, photoUploaderImplProvider.get());
      // keyboardManager(), busyIndicator(), workfileLockPromptProvider(),
      // sessionErrorAlertViewModel() and colorsListFactory() are method calls rather than stored
      // provider fields. They are called once per injection.
      WorkfileViewController_MembersInjector.injectWorkfileLockPromptProvider(instance, authenticatedActivityComponentImpl.workfileLockPromptProvider());
      WorkfileViewController_MembersInjector.injectWorkfileController(instance, provideWorkfileControllerProvider.get());
      return instance;
    }

    private WorkfileOverviewViewController injectWorkfileOverviewViewController(
        WorkfileOverviewViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectWorkFileViewModel(instance, provideWorkFileViewModelProvider.get());
      // The controller receives a function from WorkFile to WorkfileOverviewViewModel rather than
      // a view model. It can therefore build an overview model for whichever work file it is
      // given.
      WorkfileOverviewViewController_MembersInjector.injectViewModelProducer(instance, provideOverviewViewModelFactoryProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      // The photo capture controller factory comes from this component, so captures started here
      // are tied to the current work file scope rather than to the user or app.
      WorkfileOverviewViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfileOverviewViewController_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    private WorkfileVehicleViewController injectWorkfileVehicleViewController(
        WorkfileVehicleViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The vehicle and vehicle option controllers navigate through bindContentNavigatorProvider
      // from the activity component.
      WorkfileVehicleViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      // Two different resolvers are injected here. Resolver comes from
      // provideResourceResolverProvider and attachmentResolver from provideUrlResolverProvider, so
      // swapping them type-checks only if both share a type.
      WorkfileVehicleViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      // colorsListFactory() is a method on this component itself, unlike the vehicle controller's
      // other members, which come from a provider field or a parent.
      WorkfileVehicleViewController_MembersInjector.injectColorsListFactory(instance, colorsListFactory());
      WorkfileVehicleViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfileVehicleViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      return instance;
    }

    private WorkfileVehicleOptionViewController injectWorkfileVehicleOptionViewController(
        WorkfileVehicleOptionViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileVehicleOptionViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileVehicleOptionViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      // buildSheetUtil and appViewModel both come from the user component, so they outlive any
      // single work file.
      WorkfileVehicleOptionViewController_MembersInjector.injectBuildSheetUtil(instance, userComponentImpl.buildSheetUtilProvider.get());
      return instance;
    }

    private WorkfilePhotosTabViewController injectWorkfilePhotosTabViewController(
        WorkfilePhotosTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectLauncher(instance, authenticatedActivityComponentImpl.bindLauncherProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAuthorizationService(instance, appComponentImpl.authorizationServiceImplProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectPhotoCaptureControllerFactory(instance, bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectAttachmentResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      // sharedPreferences is read as a field, not through a provider, so every photos tab
      // controller gets the same object the app component holds.
      WorkfilePhotosTabViewController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      WorkfilePhotosTabViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfilePhotosTabViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }
  }
}
