package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController_Factory;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService_Factory;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosManagerFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory_Factory;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerFragment;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerFragment_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Entry point for building the application component. The private constructor below keeps this
 * type from being instantiated, so callers always go through factory().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Each call returns a new AppComponent.Factory, so no state is shared between calls.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Component for one photo gallery screen. The view model, workfile, activity and viewer
  // controller are fixed when it is built. Every DoubleCheck-wrapped binding lives exactly as long
  // as this instance, so two galleries never share a presenter, photo manager or business logic
  // object.
  private static final class WorkfilePhotoGalleryComponentImpl implements WorkfilePhotoGalleryComponent {
    private final WorkfilePhotoGalleryComponentImpl workfilePhotoGalleryComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<AppCompatActivity> activityProvider;

    Provider<PhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<WorkFile> workfileProvider;

    Provider<WorkfilePhotoViewerController> viewControllerContextProvider;

    Provider<WorkfilePhotoViewerViewModel> viewModelProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<IWorkfilePhotoViewerPresenter> providePhotoViewerPresenterProvider;

    /**
     * All four screen parameters are wrapped with InstanceFactory.create, which rejects null. A
     * null view model, workfile, activity or view controller therefore fails while the component
     * is being built, not later on first use.
     */
    WorkfilePhotoGalleryComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl, AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        WorkfilePhotoViewerViewModel viewModelParam,
        WorkFile workfileParam, AppCompatActivity activityParam,
        WorkfilePhotoViewerController viewControllerContextParam) {
      // The parent components must be stored before initialize() runs, because initialize() reads
      // their provider fields.
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(viewModelParam, workfileParam, activityParam, viewControllerContextParam);

    }

    /**
     * Builds a new CameraFactory on every call. It reads the client feature service at call time,
     * not when the component is built.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }

    /**
     * Each factory's create() captures the provider objects it is given. Every field must be
     * assigned before it is passed on, or a null provider is captured and only fails later on
     * get(). For example, provideEstimatingServiceProvider has to come before the session alert
     * and vehicle options providers, and providePhotosManagerProvider has to come before the photo
     * capture factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkfilePhotoViewerViewModel viewModelParam, final WorkFile workfileParam,
        final AppCompatActivity activityParam,
        final WorkfilePhotoViewerController viewControllerContextParam) {
      // Assigned first because most of the later workfile-scoped factories depend on it.
      this.workfileProvider = InstanceFactory.create(workfileParam);
      // DoubleCheck memoizes the first result, so every consumer in this component shares one
      // tasks service.
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not memoized, so each get() builds a new alert controller around the shared estimating
      // service. Arguments are matched by position. The activity context and application dialog
      // providers each appear twice because the constructor takes them in two places, so
      // reordering them would silently swap dependencies of the same type.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Also unscoped: each get() returns a new VehicleOptionsService.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The raw (Provider) casts let implementation-typed providers fill interface-typed
      // parameters. They compile only because this class suppresses unchecked and rawtypes
      // warnings. This view model depends on several providers assigned above, including the
      // vehicle tab factory, business logic, session alert, vehicle options and estimating
      // service, which is why it comes after all of them.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider));
      // This factory provider is unscoped by itself.
      this.photoCaptureControllerFactoryProvider = PhotoCaptureControllerFactory_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, providePhotosManagerProvider, userComponentImpl.attachmentProcessorProvider);
      // Wrapping it here means that consumers asking for the IPhotoCaptureControllerFactory
      // binding share one instance, while photoCaptureControllerFactoryProvider still makes a new
      // one per get().
      this.bindWorkfilePhotoCaptureControllerFactoryProvider = DoubleCheck.provider(photoCaptureControllerFactoryProvider);
      this.viewControllerContextProvider = InstanceFactory.create(viewControllerContextParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // The presenter is built last because it needs the capture factory, photo manager, view
      // controller, view model and business logic providers, all assigned above. It is memoized,
      // so getPresenter() always returns the same presenter for this gallery.
      this.providePhotoViewerPresenterProvider = DoubleCheck.provider(WorkfilePhotoGalleryModule_Companion_ProvidePhotoViewerPresenterFactory.create(authenticatedActivityComponentImpl.bindApplicationDialogProvider, bindWorkfilePhotoCaptureControllerFactoryProvider, providePhotosManagerProvider, viewControllerContextProvider, viewModelProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, appComponentImpl.provideCameraParameterCacheProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider));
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
    public void inject(WorkfilePhotoViewerActivity activity) {
      injectWorkfilePhotoViewerActivity(activity);
    }

    @Override
    public void inject(WorkfilePhotoViewerController controller) {
      injectWorkfilePhotoViewerController(controller);
    }

    @Override
    public void inject(WorkfilePhotoViewerFragment fragment) {
      injectWorkfilePhotoViewerFragment(fragment);
    }

    @Override
    public void inject(WorkfilePhotoCaptureController controller) {
      injectWorkfilePhotoCaptureController(controller);
    }

    @Override
    public void inject(WorkfileLicensePlatePhotoDetailViewModel viewModel) {
      injectWorkfileLicensePlatePhotoDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileOdometerDetailViewModel viewModel) {
      injectWorkfileOdometerDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileFuelDetailViewModel viewModel) {
      injectWorkfileFuelDetailViewModel(viewModel);
    }

    @Override
    public void inject(WorkfileLabelPhotoDetailViewModel viewModel) {
      injectWorkfileLabelPhotoDetailViewModel(viewModel);
    }

    /**
     * Returns the memoized instance. It is the same object that the photo manager, view model and
     * presenter receive.
     */
    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    /**
     * Memoized: repeated calls return the one WorkfileViewModel built for this workfile.
     */
    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public IWorkfilePhotoViewerPresenter getPresenter() {
      return providePhotoViewerPresenterProvider.get();
    }

    /**
     * Dependencies are looked up at injection time. The parent components must be fully
     * initialized before any inject method is called.
     */
    private LoadingViewController injectLoadingViewController(LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }

    private ErrorAlertViewController injectErrorAlertViewController(ErrorAlertViewController instance) {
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
     * Receives the common view-controller members plus a session error view model and a content
     * navigator. The view model is fetched through a method on the activity component, not a
     * provider field.
     */
    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * Uses the older framework injectors. Only the keyboard manager, context, event bus and
     * analytics service are set. A permission manager, dialog or busy indicator on this controller
     * is not filled here.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Members are set in base-class order: BaseActivity first, then WorkfileActivityBase, then the
     * viewer activity's own fields. The shared state manager and analytics service are read
     * directly from app component fields, not through providers.
     */
    private WorkfilePhotoViewerActivity injectWorkfilePhotoViewerActivity(
        WorkfilePhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private WorkfilePhotoViewerController injectWorkfilePhotoViewerController(
        WorkfilePhotoViewerController instance) {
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
     * Only the image loader and the attachment URL resolver are injected. The fragment gets none
     * of the view-controller members.
     */
    private WorkfilePhotoViewerFragment injectWorkfilePhotoViewerFragment(
        WorkfilePhotoViewerFragment instance) {
      WorkfilePhotoViewerFragment_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      WorkfilePhotoViewerFragment_MembersInjector.injectAttachmentResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }
  }
}
