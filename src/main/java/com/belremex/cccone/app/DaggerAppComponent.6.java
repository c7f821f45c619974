package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileMenuActionsHandler;
import com.belremex.cccone.views.workFile.WorkfileMenuActionsHandler_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileMenuViewController;
import com.belremex.cccone.views.workFile.WorkfileMenuViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler;
import com.belremex.cccone.views.workFile.areas.checklistTab.ChecklistMenuActionsHandler_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraFragment;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel.FastPhotoCaptureItemModel;
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosManagerFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController;
import com.belremex.cccone.views.workFile.menu.addPhoto.MenuPhotoCaptureViewController_MembersInjector;
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.WorkfileCameraComponent;
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraFragment;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl_Factory;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl_Factory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

/**
 * Holds the nested component implementations for the workfile screens; each keeps references to
 * its parent components and reads their providers rather than copying them.
 */
public final class DaggerAppComponent {
  /**
   * Camera-scoped component built around one activity, one workfile and one capture context. Every
   * DoubleCheck provider created in initialize yields a single shared instance for the life of
   * this component.
   */
  private static final class WorkfileCameraComponentImpl implements WorkfileCameraComponent {
    Provider<AppCompatActivity> activityProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<WorkFile> workfileProvider;

    private final WorkfileCameraComponentImpl workfileCameraComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Kept alongside the constructor argument so the capture context stays reachable after
     * initialize returns.
     */
    private final WorkfilePhotoCaptureContext captureContext;

    WorkfileCameraComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activity, WorkFile workfile,
        WorkfilePhotoCaptureContext captureContextParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.captureContext = captureContextParam;

      // Must run after the parent references are assigned, because initialize reads providers from
      // userComponentImpl, appComponentImpl and authenticatedActivityComponentImpl.
      initialize(activity, workfile, captureContextParam);

    }

    // Builds the scoped providers backing the camera component's photo pipeline.
    private void initialize(final AppCompatActivity activity, final WorkFile workfile,
        final WorkfilePhotoCaptureContext captureContextParam) {
      // The activity and workfile are wrapped as fixed-instance providers, so every consumer in
      // this component gets the exact objects passed to the constructor.
      this.activityProvider = InstanceFactory.create(activity);
      this.workfileProvider = InstanceFactory.create(workfile);
      // Order matters: each factory captures the provider fields as they are at create time.
      // workfileProvider and activityProvider must already be set here, and this provider must be
      // set before the photos manager and uploader below. Otherwise they would capture a null
      // field.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider,
          activityProvider, workfileProvider));
      // Wrapped in DoubleCheck so the photo uploader and any other consumer share one photos
      // manager. A second instance would not see the first one's state.
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider,
          appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider,
          provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider,
          userComponentImpl.appViewModelProvider,
          authenticatedActivityComponentImpl.provideActivityLifecycleProvider,
          userComponentImpl.provideEstimatingSessionManagerProvider));
      // Depends only on app-level and user-level providers, so it could be built at any point in
      // this sequence.
      this.photoProcessorImplProvider = DoubleCheck.provider(PhotoProcessorImpl_Factory.create(appComponentImpl.bindAppContextProvider,
          userComponentImpl.attachmentProcessorProvider));
      // Reuses the two memoized providers above. The uploader therefore works against the same
      // photos manager and business logic instances as the rest of this component.
      this.photoUploaderImplProvider = DoubleCheck.provider(PhotoUploaderImpl_Factory.create(providePhotosManagerProvider,
          provideWorkfileBusinessLogicProvider));
      // Built from the same workfileProvider, so the estimating service is tied to the workfile
      // this component was created for.
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider,
          appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider,
          userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider,
          authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

    /**
     * Each inject override forwards to a matching helper that sets the target's fields. Calling
     * inject again on the same object sets the fields again.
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
    public void inject(WorkfileCameraFragment fragment) {
      injectWorkfileCameraFragment(fragment);
    }

    @Override
    public void inject(WorkfileFusionAICameraActivity activity) {
      injectWorkfileFusionAICameraActivity(activity);
    }

    @Override
    public void inject(CameraThumbnailsFragment fragment) {
      injectCameraThumbnailsFragment(fragment);
    }

    @Override
    public void inject(FastPhotoCameraFragment fragment) {
      injectFastPhotoCameraFragment(fragment);
    }

    @Override
    public void inject(FastPhotoCaptureItemModel model) {
      injectFastPhotoCaptureItemModel(model);
    }


  }

  /**
   * Factory for workfile components. It carries the parent components so every created
   * WorkfileComponent shares their singletons.
   */
  private static final class WorkfileComponentFactory implements WorkfileComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private WorkfileComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    /**
     * Every argument is required. Preconditions.checkNotNull throws NullPointerException on a null
     * workfile, activity or job before any component state is built.
     */
    @Override
    public WorkfileComponent create(WorkFile workfile, AppCompatActivity act, Job job) {
      Preconditions.checkNotNull(workfile);
      Preconditions.checkNotNull(act);
      Preconditions.checkNotNull(job);
      // Each call returns a new component. Objects from DoubleCheck providers are therefore shared
      // only within one returned component, not across calls.
      return new WorkfileComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl, workfile, act, job);
    }
  }

  /**
   * Workfile-scoped component. Its injectors combine app-, user- and activity-level dependencies
   * with the workfile view model, business logic and checklist service providers declared here.
   */
  private static final class WorkfileComponentImpl implements WorkfileComponent {
    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Only the parent component references are stored. The workfile, activity and job arguments
     * are not kept in a field.
     */
    WorkfileComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl,
        WorkFile workfile, AppCompatActivity act, Job job) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    /**
     * Base ActivityViewController members are set first, then the capture controller's own fields.
     * The controller's own fields also draw on workfile-level providers, so this component must
     * provide them.
     */
    private WorkfilePhotoCaptureController injectWorkfilePhotoCaptureController(WorkfilePhotoCaptureController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // From here on the fields belong to WorkfilePhotoCaptureController. The view model and
      // business logic come from this component's providers, so they match the ones given to the
      // menu handlers below.
      WorkfilePhotoCaptureController_MembersInjector.injectNetworkConnectivityService(controller,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileViewModel(controller,
          provideWorkFileViewModelProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileBusinessLogic(controller,
          provideWorkfileBusinessLogicProvider.get());
      // cameraFactory() is called for each injection, unlike the memoized .get() calls around it.
      WorkfilePhotoCaptureController_MembersInjector.injectCameraFactory(controller, cameraFactory());
      WorkfilePhotoCaptureController_MembersInjector.injectAppViewModel(controller,
          userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectSharedPref(controller,
          appComponentImpl.sharedPreferences);
      WorkfilePhotoCaptureController_MembersInjector.injectCameraParamCache(controller,
          appComponentImpl.provideCameraParameterCacheProvider.get());
      WorkfilePhotoCaptureController_MembersInjector.injectGson(controller,
          appComponentImpl.provideGsonProvider.get());
      return controller;
    }

    /**
     * Same base-controller sequence as the capture controller, followed only by the launcher.
     */
    private WorkfileMenuViewController injectWorkfileMenuViewController(WorkfileMenuViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The launcher comes from the activity component, so controllers injected for the same
      // activity share it.
      WorkfileMenuViewController_MembersInjector.injectLauncher(controller,
          authenticatedActivityComponentImpl.bindLauncherProvider.get());
      return controller;
    }

    /**
     * The handler receives the same WorkfileViewModel and business logic instances as the view
     * controllers in this component. A change made through one is visible to the others.
     */
    private WorkfileMenuActionsHandler injectWorkfileMenuActionsHandler(WorkfileMenuActionsHandler handler) {
      WorkfileMenuActionsHandler_MembersInjector.injectAnalyticsService(handler,
          appComponentImpl.analyticsService);
      WorkfileMenuActionsHandler_MembersInjector.injectEventBus(handler,
          appComponentImpl.provideEventBusProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectUiNavigator(handler,
          authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectClientFeatureService(handler,
          userComponentImpl.bindClientFeatureServiceProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectReferenceDataService(handler,
          userComponentImpl.bindReferenceDataServiceProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectWorkfileViewModel(handler,
          provideWorkFileViewModelProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectAppViewModel(handler,
          userComponentImpl.appViewModelProvider.get());
      WorkfileMenuActionsHandler_MembersInjector.injectWorkfileBusinessLogic(handler,
          provideWorkfileBusinessLogicProvider.get());
      return handler;
    }

    /**
     * The repository comes from the user component, while the SOP item service comes from this
     * workfile component. Both must be available before a checklist handler is injected.
     */
    private ChecklistMenuActionsHandler injectChecklistMenuActionsHandler(ChecklistMenuActionsHandler handler) {
      ChecklistMenuActionsHandler_MembersInjector.injectAnalyticsService(handler,
          appComponentImpl.analyticsService);
      ChecklistMenuActionsHandler_MembersInjector.injectEventBus(handler,
          appComponentImpl.provideEventBusProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectWorkfileRepository(handler,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectWorkfileViewModel(handler,
          provideWorkFileViewModelProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectService(handler,
          provideSopItemDetailServiceProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectAppDialog(handler,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectNetworkService(handler,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      ChecklistMenuActionsHandler_MembersInjector.injectPermissionManager(handler,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      return handler;
    }

    /**
     * The capture controller factory is taken from this component, so controllers it creates
     * belong to the current workfile.
     */
    private MenuPhotoCaptureViewController injectMenuPhotoCaptureViewController(MenuPhotoCaptureViewController controller) {
      ActivityViewController_MembersInjector.injectPermissionManager(controller,
          authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(controller, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(controller,
          authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(controller,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(controller,
          authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(controller,
          appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(controller,
          authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MenuPhotoCaptureViewController_MembersInjector.injectNetworkService(controller,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // A factory is injected rather than a controller, so the view controller decides when a
      // capture controller is built.
      MenuPhotoCaptureViewController_MembersInjector.injectPhotoCaptureControllerFactory(controller,
          bindWorkfilePhotoCaptureControllerFactoryProvider.get());
      return controller;
    }

    /**
     * BaseActivity fields are set first, then the workfile base repository, then Jumpstart's own
     * fields. Each layer can rely on the fields of the layers above it.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      // The repository is the same user-scoped instance given to the checklist handler and the
      // other workfile activities.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(activity, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(activity, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(activity,
          userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(activity, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(activity,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(activity,
          appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(activity, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(activity,
          userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(activity,
          authenticatedActivityComponentImpl.workfileLockPromptProvider());
      return activity;
    }

    /**
     * Same layering as JumpstartActivity. Here the client feature service comes from
     * userComponentImpl.clientFeatureService() instead of a provider field.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      TotalLossActivity_MembersInjector.injectAppViewModel(activity, userComponentImpl.appViewModelProvider.get());
      TotalLossActivity_MembersInjector.injectEventBus(activity, appComponentImpl.provideEventBusProvider.get());
      TotalLossActivity_MembersInjector.injectNetworkConnectivityService(activity,
          appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      TotalLossActivity_MembersInjector.injectUserSettingsService(activity,
          userComponentImpl.provideUserSettingsServiceProvider.get());
      TotalLossActivity_MembersInjector.injectSharedPreferences(activity, appComponentImpl.sharedPreferences);
      TotalLossActivity_MembersInjector.injectClientFeatureService(activity,
          userComponentImpl.clientFeatureService());
      return activity;
    }

    /**
     * Only the BaseActivity and WorkfileActivityBase fields are set. This activity gets no extra
     * fields of its own here.
     */
    private TLValuationRequestActivity injectTLValuationRequestActivity(TLValuationRequestActivity activity) {
      BaseActivity_MembersInjector.injectAppDialog(activity,
          authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(activity,
          authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(activity, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(activity, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(activity,
          userComponentImpl.provideWorkfileRepositoryProvider.get());
      return activity;
    }

    /**
     * These overrides leave the passed instance unchanged.
     */
    @Override
    public void inject(WorkfilePhotosController photosController) {
    }

    @Override
    public void inject(WorkfileViewModel viewModel) {
    }

  }
}
