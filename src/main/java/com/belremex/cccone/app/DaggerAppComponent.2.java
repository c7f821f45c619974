package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.camera.CameraFactory;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.workfile.EstimateControllerFactory;
import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorsListFactory;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel;
import com.belremex.cccone.views.workFile.photoCapture.API.WorkfilePhotosController;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory;
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.WorkfilePhotoGalleryComponent;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerController;
import com.belremex.cccone.views.workFile.photoViewer.presenter.IWorkfilePhotoViewerPresenter;
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfilePhotoViewerViewModel;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.common.objectmodel.Function1;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

public final class DaggerAppComponent {
  /**
   * Component for one work file: it is built from a WorkFile, the hosting activity and a coroutine
   * Job, and keeps links to the app, user, activity and view-controller components it draws shared
   * services from.
   */
  private static final class WorkfileComponentImpl implements WorkfileComponent {

    Provider<WorkFile> workFileProvider;

    Provider<Job> parentJobProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<Function1<WorkFile, WorkfileOverviewViewModel>> provideOverviewViewModelFactoryProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<EstimateViewModel.Factory> factoryProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<WorkfilePhotosTabViewModel.Factory> providePhotosTabViewModelFactoryProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EstimateControllerFactory> provideEstimateControllerFactoryProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<IEstimateController> provideEstimateControllerProvider;

    Provider<AppCompatActivity> activityProvider;

    Provider<IEstimateViewModelFactory> bindEstimateViewModelFactoryProvider;

    Provider<IPartsViewModelFactory> providePartsViewModelFactoryProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<WorkfileChecklistTabViewModel> provideWorkfileChecklistTabViewModelProvider;

    Provider<WorkfileNotesViewModel> provideNotesViewModelProvider;

    Provider<WorkOrdersSettings> provideWorkOrdersSettingsProvider;

    Provider<WorkOrdersViewModel> provideWorkOrdersViewModelProvider;

    Provider<WorkFileRepairPlanViewModel> provideRepairPlanViewModelProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<PhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

    /**
     * Holds this component under its own name, so this scope can be referenced the same way as the
     * enclosing components.
     */
    private final WorkfileComponentImpl workfileComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    WorkfileComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl, WorkFile file,
        AppCompatActivity activity, Job job) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
      // The parent components are stored above before either initialization step runs, so
      // providers set up here can reach them. The two steps run in this fixed order.
      initialize(file, activity, job);
      initialize2(file, activity, job);
    }

    /**
     * Builds a new ColorsListFactory on every call rather than caching one. The resource resolver
     * comes from the user component.
     */
    ColorsListFactory colorsListFactory() {
      return new ColorsListFactory(userComponentImpl.provideResourceResolverProvider.get());
    }

    /**
     * Builds a new CameraFactory on every call, using the client feature service from the user
     * component.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }
  }

  /**
   * Component for the photo viewer and gallery. It keeps its own work file view model and business
   * logic providers instead of using those of a WorkfileComponentImpl.
   */
  private static final class WorkfilePhotoGalleryComponentImpl implements WorkfilePhotoGalleryComponent {
    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    @Override
    public void inject(WorkfilePhotoViewerViewModel workfilePhotoViewerViewModel) {
    }

    @Override
    public void inject(WorkfilePhotoDetailViewModelFactory detailViewModelFactory) {
    }

    @Override
    public void inject(IWorkfileBusinessLogic workfileBusinessLogic) {
    }

    @Override
    public void inject(WorkfilePhotosController photosController) {
    }

    @Override
    public void inject(IWorkfilePhotoViewerPresenter workfilePhotoViewerPresenter) {
    }

    /**
     * The odometer, fuel, label and license plate detail view models all share the base photo
     * detail injector and receive only the analytics service from the app component.
     */
    private WorkfileOdometerDetailViewModel injectWorkfileOdometerDetailViewModel(
        WorkfileOdometerDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileFuelDetailViewModel injectWorkfileFuelDetailViewModel(
        WorkfileFuelDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileLabelPhotoDetailViewModel injectWorkfileLabelPhotoDetailViewModel(
        WorkfileLabelPhotoDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private WorkfileLicensePlatePhotoDetailViewModel injectWorkfileLicensePlatePhotoDetailViewModel(
        WorkfileLicensePlatePhotoDetailViewModel instance) {
      WorkfilePhotoDetailViewModel_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * Sets members on an existing controller and returns that same instance. Base
     * ActivityViewController members are set first, then the members specific to photo capture.
     */
    private WorkfilePhotoCaptureController injectWorkfilePhotoCaptureController(
        WorkfilePhotoCaptureController instance) {
      // Activity-scoped services such as the permission manager, dialog and context come from the
      // activity component, so they belong to the activity hosting this gallery.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider
          .get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider
          .get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider
          .get());
      // The work file view model and business logic are read from this component's own providers
      // at injection time, not from an enclosing work file component.
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider
          .get());
      // Each injection gets a new CameraFactory, because cameraFactory() creates one per call.
      WorkfilePhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      WorkfilePhotoCaptureController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectSharedPref(instance, appComponentImpl.sharedPreferences);
      WorkfilePhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider
          .get());
      WorkfilePhotoCaptureController_MembersInjector.injectGson(instance, appComponentImpl.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates gallery components under one app, user and activity component. The factory keeps only
   * these three, so every component it creates shares them.
   */
  private static final class WorkfilePhotoGalleryComponentFactory implements WorkfilePhotoGalleryComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private WorkfilePhotoGalleryComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public WorkfilePhotoGalleryComponent create(WorkfilePhotoViewerViewModel appViewModel,
        WorkFile workFile, AppCompatActivity activity, WorkfilePhotoViewerController controller) {
      // Any null argument makes Preconditions.checkNotNull throw a NullPointerException before
      // anything is built, so a missing view model, work file, activity or controller fails here
      // at creation rather than later during injection.
      Preconditions.checkNotNull(appViewModel);
      Preconditions.checkNotNull(workFile);
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(controller);
      // Each call returns a new component built from this factory's three parent components and
      // the four arguments. No work file component takes part, so two galleries opened for the
      // same work file do not share instances from this scope.
      return new WorkfilePhotoGalleryComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, appViewModel, workFile, activity, controller);
    }
  }
}
