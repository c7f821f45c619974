package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController;
import com.belremex.cccone.app.ui.views.alerts.longTitle.LongTitleAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController_Factory;
import com.belremex.cccone.app.ui.views.alerts.session.SessionErrorAlertViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService_Factory;
import com.belremex.cccone.services.workfile.EstimateControllerFactory;
import com.belremex.cccone.services.workfile.IEstimateController;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideEstimateControllerFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideNotesViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideRepairPlanViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideSopItemDetailServiceFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory;
import com.belremex.cccone.views.workFile.WorkfileViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewModel_Factory_Factory;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModelFactory;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel;
import com.belremex.cccone.views.workFile.areas.overview.WorkfileOverviewViewController;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModelFactory;
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController;
import com.belremex.cccone.views.workFile.areas.photos.WorkfilePhotosTabViewController;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.WorkfilePhotosTabViewModel;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel;
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController;
import com.belremex.cccone.views.workFile.areas.vehicle.WorkfileVehicleViewController;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.WorkfileVehicleOptionViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersSettings;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosManagerFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureControllerFactory_Factory;
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl;
import com.belremex.cccone.views.workFile.photoprocessor.PhotoProcessorImpl_Factory;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl;
import com.belremex.cccone.views.workFile.photouploader.PhotoUploaderImpl_Factory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.core.common.objectmodel.Function1;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

/**
 * The rawtypes and unchecked suppressions cover the raw (Provider) casts below, where an
 * implementation-typed provider is passed to a parameter declared with another type argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Object graph for one open work file. It is built around one WorkFile, the hosting activity and
  // a parent Job. Every provider wrapped in DoubleCheck hands out a single shared instance for the
  // life of this component, so all injected controllers share the same view models and services.
  private static final class WorkfileComponentImpl implements WorkfileComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * These provider fields are non-final because they are assigned in initialize and initialize2
     * rather than in the constructor.
     */
    Provider<AppCompatActivity> activityProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<WorkFile> workFileProvider;

    Provider<EstimateViewModel.Factory> factoryProvider;

    Provider<IEstimateViewModelFactory> bindEstimateViewModelFactoryProvider;

    Provider<IEstimateController> provideEstimateControllerProvider;

    Provider<EstimateControllerFactory> provideEstimateControllerFactoryProvider;

    Provider<IPartsViewModelFactory> providePartsViewModelFactoryProvider;

    Provider<WorkfilePhotosTabViewModel.Factory> providePhotosTabViewModelFactoryProvider;

    Provider<PhotoCaptureControllerFactory> photoCaptureControllerFactoryProvider;

    Provider<IPhotoCaptureControllerFactory> bindWorkfilePhotoCaptureControllerFactoryProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<Function1<WorkFile, WorkfileOverviewViewModel>> provideOverviewViewModelFactoryProvider;

    Provider<WorkOrdersSettings> provideWorkOrdersSettingsProvider;

    Provider<WorkOrdersViewModel> provideWorkOrdersViewModelProvider;

    Provider<WorkfileNotesViewModel> provideNotesViewModelProvider;

    Provider<WorkFileRepairPlanViewModel> provideRepairPlanViewModelProvider;

    Provider<WorkfileChecklistTabViewModel> provideWorkfileChecklistTabViewModelProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<PhotoProcessorImpl> photoProcessorImplProvider;

    Provider<PhotoUploaderImpl> photoUploaderImplProvider;

    Provider<Job> parentJobProvider;

    private WorkfileComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        WorkFile workFile, AppCompatActivity activity, Job parentJob) {
      // The parent components must be stored before initialize runs, because nearly every factory
      // below reads their provider fields.
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // Order matters. initialize2 passes provideWorkFileViewModelProvider and workFileProvider,
      // which only initialize assigns. Each factory captures the provider value at create time, so
      // swapping the calls would capture null.
      initialize(workFile, activity, parentJob);
      initialize2(workFile, activity, parentJob);

    }

    /**
     * Providers are lazy, so no service, view model or controller is built here; each is created
     * on its first get(). Within this method a field must be assigned before any later line passes
     * it on, so statements cannot be reordered freely.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkFile workFile, final AppCompatActivity activity,
        final Job parentJob) {
      // workFileProvider is assigned inline on this first statement, and every later factory in
      // both initialize methods relies on it being set here. InstanceFactory rejects a null
      // instance, so workFile must be non-null.
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workFileProvider = InstanceFactory.create(workFile), userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      // InstanceFactory throws on null, so the activity passed to the constructor must be
      // non-null.
      this.activityProvider = InstanceFactory.create(activity);
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workFileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workFileProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workFileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new alert controller while sharing the
      // memoized estimating service. Arguments are positional; the activity context and dialog
      // providers appear twice because the factory takes them in two separate parameters.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Also unscoped: every get() creates a new VehicleOptionsService.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The argument order must match the factory's parameter list exactly. The raw casts let the
      // implementation-typed authorization and attachment providers fill interface-typed
      // parameters.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workFileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      // The nested assignments run innermost first. provideEstimateControllerFactoryProvider is
      // set, then provideEstimateControllerProvider, then factoryProvider, then the binding. Lines
      // 185 and 194 read provideEstimateControllerProvider, so this statement must stay ahead of
      // them.
      this.bindEstimateViewModelFactoryProvider = DoubleCheck.provider(factoryProvider = EstimateViewModel_Factory_Factory.create(provideEstimateControllerProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideEstimateControllerFactory.create(provideEstimateControllerFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory.create(workFileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.provideAssetManagerProvider, userComponentImpl.provideUserSettingsServiceProvider)))), provideWorkFileViewModelProvider));
      this.providePartsViewModelFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvidePartsViewModelFactoryFactory.create(provideEstimateControllerProvider, provideWorkFileViewModelProvider, userComponentImpl.bindWorkfileServiceProvider, userComponentImpl.provideResourceResolverProvider, workFileProvider));
      this.providePhotosTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosTabViewModelFactoryFactory.create(workFileProvider, userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider));
      this.photoProcessorImplProvider = DoubleCheck.provider(PhotoProcessorImpl_Factory.create(appComponentImpl.bindAppContextProvider, userComponentImpl.attachmentProcessorProvider));
      // providePhotosManagerProvider is assigned inline here, and the next statement passes it to
      // the capture controller factory, so this line must come first. The uploader and capture
      // factory then share one photo manager.
      this.photoUploaderImplProvider = DoubleCheck.provider(PhotoUploaderImpl_Factory.create(providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider)), provideWorkfileBusinessLogicProvider));
      // Unscoped, so requests for PhotoCaptureControllerFactory itself get a new instance on every
      // get().
      this.photoCaptureControllerFactoryProvider = PhotoCaptureControllerFactory_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, providePhotosManagerProvider, userComponentImpl.attachmentProcessorProvider);
      // Memoizing here makes IPhotoCaptureControllerFactory a single shared instance, while the
      // concrete type above stays unscoped.
      this.bindWorkfilePhotoCaptureControllerFactoryProvider = DoubleCheck.provider(photoCaptureControllerFactoryProvider);
      // Shares the memoized view model and business logic with the tab view models, so state
      // changes made through the controller are visible to them.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      this.provideOverviewViewModelFactoryProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, userComponentImpl.appViewModelProvider));
      this.provideWorkOrdersSettingsProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkOrdersSettingsFactory.create(userComponentImpl.appViewModelProvider));
      this.provideWorkOrdersViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkOrdersViewModelFactory.create(provideEstimateControllerProvider, provideWorkOrdersSettingsProvider, userComponentImpl.bindWorkfileServiceProvider, provideWorkFileViewModelProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideResourceResolverProvider));
      this.provideNotesViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideNotesViewModelFactory.create(provideWorkFileViewModelProvider));
    }

    /**
     * Runs after initialize and reads fields set there: provideWorkFileViewModelProvider and
     * workFileProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final WorkFile workFile, final AppCompatActivity activity,
        final Job parentJob) {
      this.provideRepairPlanViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideRepairPlanViewModelFactory.create(provideWorkFileViewModelProvider));
      this.provideWorkfileChecklistTabViewModelProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideWorkfileChecklistTabViewModelFactory.create(provideWorkFileViewModelProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.bindDateFormatProvider, workFileProvider));
      // Must be assigned before the SOP item service below, which captures parentJobProvider.
      // InstanceFactory throws on null, so parentJob must be non-null.
      this.parentJobProvider = InstanceFactory.create(parentJob);
      // Memoized, so the one service instance is tied to the parent Job given when this component
      // was created.
      this.provideSopItemDetailServiceProvider = DoubleCheck.provider(WorkfileModule_Companion_ProvideSopItemDetailServiceFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.provideWorkFileRestApiProvider, appComponentImpl.analyticsServiceProvider, parentJobProvider, workFileProvider));
    }

    /**
     * Each inject overload is picked by the static type of its argument at the call site. A
     * subclass passed through a supertype reference gets only the supertype's fields injected.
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
    public void inject(WorkfileViewController workfileViewController) {
      injectWorkfileViewController(workfileViewController);
    }

    @Override
    public void inject(WorkfileOverviewViewController workfileOverviewViewController) {
      injectWorkfileOverviewViewController(workfileOverviewViewController);
    }

    @Override
    public void inject(WorkfileVehicleViewController workfileVehicleViewController) {
      injectWorkfileVehicleViewController(workfileVehicleViewController);
    }

    @Override
    public void inject(WorkfileVehicleOptionViewController workfileVehicleOptionViewController) {
      injectWorkfileVehicleOptionViewController(workfileVehicleOptionViewController);
    }

    @Override
    public void inject(WorkfilePhotosTabViewController workfilePhotosTabViewController) {
      injectWorkfilePhotosTabViewController(workfilePhotosTabViewController);
    }

    @Override
    public void inject(PartsViewController partsViewController) {
      injectPartsViewController(partsViewController);
    }

    @Override
    public void inject(EstimateViewController estimateViewController) {
      injectEstimateViewController(estimateViewController);
    }

    @Override
    public void inject(WorkOrdersViewController workOrdersViewController) {
      injectWorkOrdersViewController(workOrdersViewController);
    }

    @Override
    public void inject(WorkfileTasksTabViewController workfileTasksTabViewController) {
      injectWorkfileTasksTabViewController(workfileTasksTabViewController);
    }

    @Override
    public void inject(WorkfileNotesTabViewController workfileNotesTabViewController) {
      injectWorkfileNotesTabViewController(workfileNotesTabViewController);
    }

    @Override
    public void inject(WorkFileRepairPlanViewController workFileRepairPlanViewController) {
      injectWorkFileRepairPlanViewController(workFileRepairPlanViewController);
    }

    @Override
    public void inject(WorkfileChecklistTabViewController workfileChecklistTabViewController) {
      injectWorkfileChecklistTabViewController(workfileChecklistTabViewController);
    }

    @Override
    public void inject(ChecklistSummaryViewController checklistSummaryViewController) {
      injectChecklistSummaryViewController(checklistSummaryViewController);
    }

    @Override
    public void inject(ChecklistPhotoCaptureController checklistPhotoCaptureController) {
      injectChecklistPhotoCaptureController(checklistPhotoCaptureController);
    }

    @Override
    public void inject(PhotoCaptureController photoCaptureController) {
      injectPhotoCaptureController(photoCaptureController);
    }

    @Override
    public void inject(ChecklistSopItemsListModel checklistSopItemsListModel) {
      injectChecklistSopItemsListModel(checklistSopItemsListModel);
    }

    @Override
    public void inject(ChecklistFilterModel checklistFilterModel) {
      injectChecklistFilterModel(checklistFilterModel);
    }

    /**
     * Same delegation pattern: injection fills the launcher's members from the shared providers
     * above, so it receives the same scoped instances as the other controllers.
     */
    @Override
    public void inject(PhotoViewerLauncher photoViewerLauncher) {
      injectPhotoViewerLauncher(photoViewerLauncher);
    }

  }
}
