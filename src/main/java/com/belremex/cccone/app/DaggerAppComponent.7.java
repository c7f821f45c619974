package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor;
import com.belremex.cccone.rfmobilex.workfilecommon.photouploader.IPhotoUploader;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi;
import com.belremex.cccone.views.common.VideoCaptureModule_Companion_ProvideCameraManagerFactory;
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockVinCaptureRootController;
import com.belremex.cccone.views.vinScan.VinScanActivityComponent;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideManualVinViewModelFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinDecodeRestApiFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory;
import com.belremex.cccone.views.vinScan.VinScanModule_Companion_ProvideVinScannerViewModelFactory;
import com.belremex.cccone.views.vinScan.VinScanNavigationViewController;
import com.belremex.cccone.views.vinScan.VinScanProcessor;
import com.belremex.cccone.views.vinScan.VinScannerActivity;
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController;
import com.belremex.cccone.views.vinScan.selectModel.SelectVehicleModelViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewController;
import com.belremex.cccone.views.vinScan.selectWorkfile.SelectWorkfileViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewController;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewModel;
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinCaptureViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewController;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment_MembersInjector;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment_MembersInjector;
import com.belremex.framework.core.android.tools.EditTextRequestFocusController;
import com.belremex.framework.core.android.videoCapture.camera.CameraManager;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the dependency graph implementations for the app's components. Each nested component keeps
 * references to its parent components and pulls their bindings through them instead of creating
 * its own copies.
 */
public final class DaggerAppComponent {
  /**
   * Builds a WorkfileCameraComponent as a child of the app, user and authenticated-activity
   * components. The three parent implementations are passed along so the child can reach bindings
   * scoped to each of those levels.
   */
  private static final class WorkfileCameraComponentFactory implements WorkfileCameraComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private WorkfileCameraComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public WorkfileCameraComponent create(AppCompatActivity activity, WorkFile workfile,
        WorkfilePhotoCaptureContext captureContext) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException here, so a component is
      // never built with a null activity, workfile or capture context.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workfile);
      Preconditions.checkNotNull(captureContext);
      return new WorkfileCameraComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workfile, captureContext);
    }
  }

  /**
   * Camera-scoped component for one workfile capture session. Each create call on the factory
   * yields a fresh instance with its own capture context, while app, user and activity bindings
   * come from the shared parents.
   */
  private static final class WorkfileCameraComponentImpl implements WorkfileCameraComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final WorkfilePhotoCaptureContext captureContext;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    private WorkfileCameraComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activity, WorkFile workfile,
        WorkfilePhotoCaptureContext captureContextParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.captureContext = captureContextParam;
    }

    @Override
    public IPhotoProcessor photoProcessor() {
      return photoProcessorImplProvider.get();
    }

    @Override
    public IPhotoUploader photoUploader() {
      return photoUploaderImplProvider.get();
    }

    @Override
    public IEstimatingService estimatingService() {
      return provideEstimatingServiceProvider.get();
    }

    @Override
    public IWorkfileBusinessLogic workfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    @Override
    public void inject(CameraFactory cameraFactory) {
    }

    /**
     * Fills the fields that LoadingViewController inherits from the app-level
     * ActivityViewController. The permission manager, dialog, event bus and context come from the
     * parent components' providers, and analytics from the app component.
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
      // The session-specific members are set after the shared ActivityViewController members, so
      // the base fields are already filled when these are assigned.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the app-package ActivityViewController_MembersInjector is imported
      // under the same simple name; this line must use the framework one.
      // LongTitleAlertViewController gets its members through the framework's
      // ActivityViewControllerOld and ActivityViewController injectors instead of the app-level
      // set used by the other alert controllers.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Sets the CameraFragment base members first, then the WorkfileCameraFragment ones. The photo
     * manager and business logic come from this component's own providers; the attachment
     * processor and app view model come from the user component.
     */
    private WorkfileCameraFragment injectWorkfileCameraFragment(WorkfileCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, authenticatedActivityComponentImpl.provideCameraPermissionDelegateProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      WorkfileCameraFragment_MembersInjector.injectPhotosController(instance, providePhotosManagerProvider.get());
      // captureContext is the object given to the factory's create call, so every fragment
      // injected by one component shares one capture context.
      WorkfileCameraFragment_MembersInjector.injectCaptureContext(instance, captureContext);
      WorkfileCameraFragment_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * Members are set from the base class outward: BaseActivity, then WorkfileActivityBase, then
     * the activity's own user settings service.
     */
    private WorkfileFusionAICameraActivity injectWorkfileFusionAICameraActivity(
        WorkfileFusionAICameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAICameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    private CameraThumbnailsFragment injectCameraThumbnailsFragment(
        CameraThumbnailsFragment instance) {
      CameraThumbnailsFragment_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      CameraThumbnailsFragment_MembersInjector.injectResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    private FastPhotoCameraFragment injectFastPhotoCameraFragment(FastPhotoCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, authenticatedActivityComponentImpl.provideCameraPermissionDelegateProvider.get());
      // FastPhotoCameraFragment receives the full CameraFragment and WorkfileCameraFragment member
      // set first, then its own two members. Analytics is set twice, once per declaring class,
      // with the same analyticsService instance.
      WorkfileCameraFragment_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      WorkfileCameraFragment_MembersInjector.injectPhotosController(instance, providePhotosManagerProvider.get());
      WorkfileCameraFragment_MembersInjector.injectCaptureContext(instance, captureContext);
      WorkfileCameraFragment_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileCameraFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraFragment_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      FastPhotoCameraFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      FastPhotoCameraFragment_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private FastPhotoCaptureItemModel injectFastPhotoCaptureItemModel(
        FastPhotoCaptureItemModel instance) {
      FastPhotoCaptureItemModel_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      FastPhotoCaptureItemModel_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }
  }

  /**
   * Component for the VIN scan flow inside an authenticated activity. The view models and
   * factories created in initialize() live as long as this component instance.
   */
  private static final class VinScanActivityComponentImpl implements VinScanActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final VinScanActivityComponentImpl vinScanActivityComponentImpl = this;

    Provider<ManualVinViewModel> provideManualVinViewModelProvider;

    Provider<SelectWorkfileViewModel.Factory> provideSelectWorkfileViewModelFactoryProvider;

    Provider<VinDecodeRestApi> provideVinDecodeRestApiProvider;

    Provider<VinScanProcessor.Factory> provideVinScanProcessorFactoryProvider;

    Provider<VinScannerViewModel> provideVinScannerViewModelProvider;

    VinScanActivityComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      // initialize() runs last because it reads userComponentImpl, appComponentImpl and
      // authenticatedActivityComponentImpl; calling it before those assignments would pass nulls
      // into every provider chain.
      initialize();
    }

    /**
     * Unscoped: every call builds a new EditTextRequestFocusController around the activity's
     * keyboard manager.
     */
    EditTextRequestFocusController editTextRequestFocusController() {
      return new EditTextRequestFocusController(authenticatedActivityComponentImpl.keyboardManager());
    }

    CameraManager cameraManager() {
      // Nothing is cached here. Each call runs the module's provider method again with the current
      // activity context and the app event bus.
      return VideoCaptureModule_Companion_ProvideCameraManagerFactory.provideCameraManager(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), appComponentImpl.provideEventBusProvider.get());
    }

    private void initialize() {
      // Order matters here: the processor factory provider must be assigned before line 287 reads
      // it, and the VIN decode API provider before lines 289 and 290 read it; otherwise those
      // factories capture null. The raw (Provider) cast lets a provider typed to the attachment
      // service implementation be passed where a different Provider type argument is expected; the
      // type is checked only when the value from get() is used.
      this.provideVinScanProcessorFactoryProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory.create(userComponentImpl.bindWorkfileServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // DoubleCheck.provider memoizes, so each binding in initialize() is created at most once per
      // VinScanActivityComponentImpl. Every controller injected through one component shares the
      // same view models and factories.
      this.provideSelectWorkfileViewModelFactoryProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideSelectWorkfileViewModelFactoryFactory.create(provideVinScanProcessorFactoryProvider));
      this.provideVinDecodeRestApiProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinDecodeRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.provideVinScannerViewModelProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideVinScannerViewModelFactory.create(provideVinDecodeRestApiProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider, userComponentImpl.buildSheetUtilProvider));
      this.provideManualVinViewModelProvider = DoubleCheck.provider(VinScanModule_Companion_ProvideManualVinViewModelFactory.create(provideVinDecodeRestApiProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider, userComponentImpl.buildSheetUtilProvider));
    }

    /**
     * Each inject overload hands its argument to the matching member injector for that controller
     * type; the overload picked depends on the static type of the argument.
     */
    @Override
    public void inject(LoadingViewController loadingViewController) {
      injectLoadingViewController(loadingViewController);
    }

    @Override
    public void inject(ErrorAlertViewController errorAlertViewController) {
      injectErrorAlertViewController(errorAlertViewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController sessionErrorAlertViewController) {
      injectSessionErrorAlertViewController(sessionErrorAlertViewController);
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(VinScannerActivity vinScannerActivity) {
      injectVinScannerActivity(vinScannerActivity);
    }

    @Override
    public void inject(VinScanNavigationViewController vinScanNavigationViewController) {
      injectVinScanNavigationViewController(vinScanNavigationViewController);
    }

    @Override
    public void inject(VinScannerViewController vinScannerViewController) {
      injectVinScannerViewController(vinScannerViewController);
    }

    @Override
    public void inject(ManualVinViewController manualVinViewController) {
      injectManualVinViewController(manualVinViewController);
    }

    @Override
    public void inject(SelectWorkfileViewController selectWorkfileViewController) {
      injectSelectWorkfileViewController(selectWorkfileViewController);
    }

    @Override
    public void inject(SelectVehicleModelViewController selectVehicleModelViewController) {
      injectSelectVehicleModelViewController(selectVehicleModelViewController);
    }

    @Override
    public void inject(CreateWorkfileViewController createWorkfileViewController) {
      injectCreateWorkfileViewController(createWorkfileViewController);
    }

    @Override
    public void inject(VinCaptureViewController vinCaptureViewController) {
      injectVinCaptureViewController(vinCaptureViewController);
    }

    @Override
    public void inject(
        VinCaptureViewController.TabItemViewController tabItemViewController) {
      injectTabItemViewController(tabItemViewController);
    }

    @Override
    public void inject(VideoCaptureViewController videoCaptureViewController) {
      injectVideoCaptureViewController(videoCaptureViewController);
    }

    @Override
    public void inject(
        TimeClockVinCaptureRootController timeClockVinCaptureRootController) {
      injectTimeClockVinCaptureRootController(timeClockVinCaptureRootController);
    }
  }
}
