package com.belremex.cccone.app;

import com.belremex.cccone.app.camera.RFCameraActivity;
import com.belremex.cccone.app.camera.RFCameraActivity_MembersInjector;
import com.belremex.cccone.app.camera.RFCameraFragment;
import com.belremex.cccone.app.camera.RFCameraFragment_MembersInjector;
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity;
import com.belremex.cccone.app.ui.pdf.PDFViewerActivity_MembersInjector;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment;
import com.belremex.cccone.views.diagnostic.history.report.CodesFragment_MembersInjector;
import com.belremex.cccone.views.logs.RFLogsActivity;
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity;
import com.belremex.cccone.views.repairMethods.RepairMethodsActivity_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileActivity;
import com.belremex.cccone.views.workFile.WorkfileActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel;
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailFragment_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel;
import com.belremex.cccone.views.workFile.areas.tasksTab.detail.WorkfileTaskDetailViewModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.tlValuation.request.TLValuationRequestActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity;
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsActivity;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity;
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity_MembersInjector;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity;
import com.belremex.cccone.views.workFile.photoViewer.controller.WorkfilePhotoViewerActivity_MembersInjector;
import com.belremex.framework.camera.CameraFragment;
import com.belremex.framework.camera.CameraFragment_MembersInjector;
import com.belremex.framework.camera.core.ICameraPermissionDelegate;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment;
import com.belremex.framework.camera.ui.thumbnails.CameraThumbnailsFragment_MembersInjector;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.belremex.framework.ui.views.logs.LogsActivity_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the component implementations as nested static classes. Nothing here is instantiated
 * directly by callers.
 */
public final class DaggerAppComponent {
  /*
   * Injects members into the activities, fragments and view models used
   * within an authenticated session.
   */
  private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
    /**
     * Bindings read through userComponentImpl, such as the workfile repository, user settings and
     * client features, come from the user component this instance was created with. An object
     * injected here keeps those instances after the inject method returns.
     */
    private final UserComponentImpl userComponentImpl;

    /**
     * App-wide bindings. Several are read as plain fields (sharedStateManager, analyticsService,
     * sharedPreferences, traceWatcher, applicationSettingsService), so every injected object
     * receives the very same instance of each.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final, and every inject method dereferences them with get().
     * They must be assigned before the first injection, or that call throws NullPointerException.
     * Because get() runs once per injection, whether two screens share an object depends on how
     * the provider was built, not on this class.
     */
    Provider<ApplicationDialog> bindApplicationDialogProvider;

    /**
     * The Jumpstart injector calls the workfileLockPromptProvider() method, not this field's
     * get(). Java keeps a field and a method of the same name apart.
     */
    Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

    Provider<IPermissionManager> providePermissionManagerProvider;

    Provider<ImageLoader> bindImageLoaderProvider;

    Provider<ICameraPermissionDelegate> provideCameraPermissionDelegateProvider;

    /**
     * Members are set in class-hierarchy order: BaseActivity, then WorkfileActivityBase, then
     * WorkfileActivity's own. The analytics service is set twice, by the base and the subclass
     * injector, both times with the same app-wide instance, so both fields refer to one object.
     * The instance is filled in place and returned as given; nothing is constructed here.
     */
    private WorkfileActivity injectWorkfileActivity(WorkfileActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivity_MembersInjector.injectWorkfilePerfTracer(instance, userComponentImpl.provideWorkfilePerfTracerProvider.get());
      WorkfileActivity_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      return instance;
    }

    /**
     * The workfile repository is set through this activity's own injector rather than
     * WorkfileActivityBase's. A change to the base-class repository binding therefore does not
     * reach this activity.
     */
    private WorkfileCameraActivity injectWorkfileCameraActivity(WorkfileCameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileCameraActivity_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    /**
     * Besides the workfile base members, the app view model and the client feature service each
     * come from a fresh get() on the user component's providers.
     */
    private WorkfilePhotoViewerActivity injectWorkfilePhotoViewerActivity(
        WorkfilePhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfilePhotoViewerActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    /**
     * sopItemDetailFactory() is called on every injection, so each activity receives whatever that
     * method returns at that moment.
     */
    private SopItemDetailActivity injectSopItemDetailActivity(SopItemDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailActivity_MembersInjector.injectFactory(instance, sopItemDetailFactory());
      SopItemDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    /**
     * Not injected as a WorkfileActivityBase: no workfile repository is set, and tasks are reached
     * through the factory. Analytics goes into both the base field and the activity's own field,
     * with the same instance.
     */
    private WorkfileTaskDetailActivity injectWorkfileTaskDetailActivity(
        WorkfileTaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileTaskDetailActivity_MembersInjector.injectTaskServiceFactory(instance, userComponentImpl.bindTasksServiceFactoryProvider.get());
      WorkfileTaskDetailActivity_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      WorkfileTaskDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      WorkfileTaskDetailActivity_MembersInjector.injectPreferences(instance, appComponentImpl.sharedPreferences);
      return instance;
    }

    /**
     * Only the user settings service is added on top of the BaseActivity members.
     */
    private RFCameraActivity injectRFCameraActivity(RFCameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RFCameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    /**
     * Fragments receive no BaseActivity members. The four CameraFragment members are set exactly
     * as in injectCameraFragment, then the RFCameraFragment dialog. Keep the two methods in step
     * when the camera base bindings change.
     */
    private RFCameraFragment injectRFCameraFragment(RFCameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, provideCameraPermissionDelegateProvider.get());
      RFCameraFragment_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      return instance;
    }

    /**
     * The permission manager and the permission delegate are separate bindings, and both are
     * required by the camera base class.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectParameterCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      CameraFragment_MembersInjector.injectAppSettings(instance, appComponentImpl.applicationSettingsService);
      CameraFragment_MembersInjector.injectPermissionManager(instance, providePermissionManagerProvider.get());
      CameraFragment_MembersInjector.injectPermissionDelegate(instance, provideCameraPermissionDelegateProvider.get());
      return instance;
    }

    /**
     * The resource resolver slot is filled from the URL resolver binding, not from
     * provideResourceResolverProvider.
     */
    private CameraThumbnailsFragment injectCameraThumbnailsFragment(
        CameraThumbnailsFragment instance) {
      CameraThumbnailsFragment_MembersInjector.injectImageLoader(instance, bindImageLoaderProvider.get());
      CameraThumbnailsFragment_MembersInjector.injectResourceResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    /**
     * Only BaseActivity members are set for this activity.
     */
    private WorkOrderDetailsActivity injectWorkOrderDetailsActivity(
        WorkOrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * All five members are set through this fragment's own injector; no base-class injector runs
     * first.
     */
    private CodesFragment injectCodesFragment(CodesFragment instance) {
      CodesFragment_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      CodesFragment_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      CodesFragment_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      CodesFragment_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      CodesFragment_MembersInjector.injectReferenceDataService(instance, userComponentImpl.bindReferenceDataServiceProvider.get());
      return instance;
    }

    /**
     * Only analytics is set; the fragment's view model is injected separately through
     * injectWorkfileTaskDetailViewModel.
     */
    private WorkfileTaskDetailFragment injectWorkfileTaskDetailFragment(
        WorkfileTaskDetailFragment instance) {
      WorkfileTaskDetailFragment_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * View models are passed in already built and only have their members filled. The resource
     * resolver (as resources) and the URL resolver (as resolver) are separate bindings and must
     * not be swapped.
     */
    private FastPhotoCompleteViewModel injectFastPhotoCompleteViewModel(
        FastPhotoCompleteViewModel instance) {
      FastPhotoCompleteViewModel_MembersInjector.injectWorkFileRepo(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectImageLoader(instance, bindImageLoaderProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectResources(instance, userComponentImpl.provideResourceResolverProvider.get());
      FastPhotoCompleteViewModel_MembersInjector.injectResolver(instance, userComponentImpl.provideUrlResolverProvider.get());
      return instance;
    }

    /**
     * The time formatter is the app-wide date format binding, so every task detail view model
     * formats times the same way.
     */
    private WorkfileTaskDetailViewModel injectWorkfileTaskDetailViewModel(
        WorkfileTaskDetailViewModel instance) {
      WorkfileTaskDetailViewModel_MembersInjector.injectTimeFormatter(instance, appComponentImpl.bindDateFormatProvider.get());
      return instance;
    }

    /**
     * Configured through LogsActivity's injector after the BaseActivity members. The trace watcher
     * is the app-wide field, shared with every other holder of it.
     */
    private RFLogsActivity injectRFLogsActivity(RFLogsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      LogsActivity_MembersInjector.injectTraceWatcher(instance, appComponentImpl.traceWatcher);
      return instance;
    }

    /**
     * The repair methods cache is an app-wide binding, while the repair methods service comes from
     * the user component.
     */
    private RepairMethodsActivity injectRepairMethodsActivity(RepairMethodsActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      RepairMethodsActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      RepairMethodsActivity_MembersInjector.injectRepairMethodsService(instance, userComponentImpl.providesRepairMethodsServiceProvider.get());
      RepairMethodsActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      RepairMethodsActivity_MembersInjector.injectRepairMethodsCache(instance, appComponentImpl.providesRepairMethodsCacheProvider.get());
      return instance;
    }

    /**
     * Uses provideFileSystemCacheProvider; the PDF viewer uses the secure cache binding instead,
     * so the two screens are given different bindings.
     */
    private VehicleEquipmentReportActivity injectVehicleEquipmentReportActivity(
        VehicleEquipmentReportActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      VehicleEquipmentReportActivity_MembersInjector.injectFileSystemCache(instance, appComponentImpl.provideFileSystemCacheProvider.get());
      return instance;
    }

    /**
     * Mixes app-wide bindings (event bus, Okta service, asset manager, SVG cache) with user ones
     * (settings, SVG REST API). The SVG cache and the SVG REST API therefore come from different
     * components.
     */
    private JumpstartActivity injectJumpstartActivity(JumpstartActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      JumpstartActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      JumpstartActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      JumpstartActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      JumpstartActivity_MembersInjector.injectOktaService(instance, appComponentImpl.oktaServiceProvider.get());
      JumpstartActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      JumpstartActivity_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      JumpstartActivity_MembersInjector.injectSvgCache(instance, appComponentImpl.provideSVGCacheProvider.get());
      JumpstartActivity_MembersInjector.injectSvgRestApi(instance, userComponentImpl.provideSVGRestApiProvider.get());
      JumpstartActivity_MembersInjector.injectWorkfileLockPromptProvider(instance, workfileLockPromptProvider());
      return instance;
    }

    /**
     * The client feature service comes from userComponentImpl.clientFeatureService() rather than
     * the bindClientFeatureServiceProvider used by the photo viewer and the codes fragment.
     * Whether both give the same object is decided by the user component.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      TotalLossActivity_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      TotalLossActivity_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      TotalLossActivity_MembersInjector.injectNetworkConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      TotalLossActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      TotalLossActivity_MembersInjector.injectSharedPreferences(instance, appComponentImpl.sharedPreferences);
      TotalLossActivity_MembersInjector.injectClientFeatureService(instance, userComponentImpl.clientFeatureService());
      return instance;
    }

    /**
     * The file cache here is the secure binding, unlike the vehicle equipment report.
     */
    private PDFViewerActivity injectPDFViewerActivity(PDFViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      PDFViewerActivity_MembersInjector.injectFileSystemCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      return instance;
    }

    /**
     * Receives exactly the members of a plain WorkfileActivityBase and nothing of its own.
     */
    private TLValuationRequestActivity injectTLValuationRequestActivity(
        TLValuationRequestActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }
  }
}
