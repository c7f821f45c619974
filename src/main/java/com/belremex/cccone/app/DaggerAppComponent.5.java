package com.belremex.cccone.app;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController_MembersInjector;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.workFile.WorkfileComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.WorkfileChecklistTabViewModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.filter.ChecklistFilterModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController;
import com.belremex.cccone.views.workFile.areas.checklistTab.phases.ChecklistSummaryViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemsListModel_MembersInjector;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController;
import com.belremex.cccone.views.workFile.areas.estimate.EstimateViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesViewModel;
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController;
import com.belremex.cccone.views.workFile.areas.parts.PartsViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.repairPlan.WorkFileRepairPlanViewModel;
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController;
import com.belremex.cccone.views.workFile.areas.tasksTab.WorkfileTasksTabViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrdersViewModel;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher;
import com.belremex.cccone.views.workFile.photoViewer.controller.PhotoViewerLauncher_MembersInjector;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import dagger.internal.Provider;

/**
 * Each inject method fills the members of an instance that already exists and returns that same
 * instance. No new object is created.
 */
public final class DaggerAppComponent {

  /*
   * Injects members into workfile views, models and photo-related controllers.
   */
  private static final class WorkfileComponentImpl implements WorkfileComponent {
    /**
     * The three parent components are read each time a member is injected, not copied at
     * construction. So a workfile view receives whatever its parent app, user and activity
     * components hold at that moment.
     */
    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    /**
     * These provider fields are not final and are not set in any constructor here. Each one must
     * be assigned before the first inject method runs, or its get() call throws a
     * NullPointerException partway through injection, leaving the instance half filled.
     */
    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<WorkOrdersViewModel> provideWorkOrdersViewModelProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<WorkfileNotesViewModel> provideNotesViewModelProvider;

    Provider<WorkFileRepairPlanViewModel> provideRepairPlanViewModelProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<WorkfileChecklistTabViewModel> provideWorkfileChecklistTabViewModelProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    /**
     * Parts adds only an image loader from the activity component on top of the base members.
     */
    private PartsViewController injectPartsViewController(PartsViewController instance) {
      // The seven ActivityViewController calls come first and match in every controller method
      // below. Base-class members are in place before any subclass member is set. A new
      // ActivityViewController dependency has to be added to every one of these blocks, and to
      // none of the two model methods.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PartsViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      return instance;
    }

    /**
     * Estimate pulls from all three parent components plus two of this component's providers. It
     * is the widest dependency set among these controllers.
     */
    private EstimateViewController injectEstimateViewController(EstimateViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The workfile view model comes from this component's own provider, not the user component.
      // Views injected here read the model of the current workfile, while the app view model in
      // the next calls comes from the user scope.
      EstimateViewController_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      EstimateViewController_MembersInjector.injectDispatcher(instance, appComponentImpl.provideDispatcherProvider.get());
      EstimateViewController_MembersInjector.injectImageLoader(instance, authenticatedActivityComponentImpl.bindImageLoaderProvider.get());
      EstimateViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      EstimateViewController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.clientFeatureService());
      // The business logic provider belongs to this component. The estimate, SOP item list and
      // photo viewer all draw from the same provider field.
      EstimateViewController_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      EstimateViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      EstimateViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      EstimateViewController_MembersInjector.injectJsPerfTracer(instance, userComponentImpl.provideJumpstartPerfTracerProvider.get());
      return instance;
    }

    /**
     * Work orders needs only its view model and analytics besides the base members.
     */
    private WorkOrdersViewController injectWorkOrdersViewController(WorkOrdersViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkOrdersViewController_MembersInjector.injectViewModel(instance, provideWorkOrdersViewModelProvider.get());
      // The base block already passed appComponentImpl.analyticsService. This second call reads
      // the same plain field, so both references on the controller point to the same object.
      WorkOrdersViewController_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The tasks service comes from this component's provider and is shared with the checklist tab
     * controller.
     */
    private WorkfileTasksTabViewController injectWorkfileTasksTabViewController(WorkfileTasksTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectAnalytics(instance, appComponentImpl.analyticsService);
      WorkfileTasksTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileTasksTabViewController_MembersInjector.injectTasksService(instance, provideTasksServiceProvider.get());
      return instance;
    }

    /**
     * The content navigator comes from the activity component and lets the notes tab open other
     * content.
     */
    private WorkfileNotesTabViewController injectWorkfileNotesTabViewController(WorkfileNotesTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectViewModel(instance, provideNotesViewModelProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      WorkfileNotesTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      return instance;
    }

    /**
     * The repair plan controller gets only its view model beyond the base members.
     */
    private WorkFileRepairPlanViewController injectWorkFileRepairPlanViewController(WorkFileRepairPlanViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkFileRepairPlanViewController_MembersInjector.injectViewModel(instance, provideRepairPlanViewModelProvider.get());
      return instance;
    }

    /**
     * The checklist tab reads user settings and the workfile repository from the user component,
     * and tasks from this component.
     */
    private WorkfileChecklistTabViewController injectWorkfileChecklistTabViewController(WorkfileChecklistTabViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectTasksService(instance, provideTasksServiceProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectResolver(instance, userComponentImpl.provideResourceResolverProvider.get());
      WorkfileChecklistTabViewController_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      return instance;
    }

    /**
     * The summary gets the checklist tab view model and the SOP item service, both from this
     * component's providers. It also needs network connectivity from the app component.
     */
    private ChecklistSummaryViewController injectChecklistSummaryViewController(ChecklistSummaryViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectChecklistViewModel(instance, provideWorkfileChecklistTabViewModelProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectSopItemsService(instance, provideSopItemDetailServiceProvider.get());
      ChecklistSummaryViewController_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      // The base block already set an event bus from the same provider. This call fills the
      // subclass's own event bus field through a separate get(), so whether both fields share one
      // object depends on how that provider is scoped.
      ChecklistSummaryViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    private ChecklistPhotoCaptureController injectChecklistPhotoCaptureController(ChecklistPhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment service comes from the app-wide component, while the photo manager comes
      // from this workfile component. The checklist capture therefore shares uploads across
      // workfiles but keeps photo handling per workfile.
      ChecklistPhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      ChecklistPhotoCaptureController_MembersInjector.injectWorkfilePhotoManager(instance, providePhotosManagerProvider.get());
      // The client feature service comes from the user component's provider. The estimate
      // controller instead calls userComponentImpl.clientFeatureService() directly, so the two
      // paths are not interchangeable without checking their bindings.
      ChecklistPhotoCaptureController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }

    private PhotoCaptureController injectPhotoCaptureController(PhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The attachment processor is user-scoped and the attachment service is app-scoped. Both are
      // needed before the controller handles a captured image.
      PhotoCaptureController_MembersInjector.injectAttachmentProcessor(instance, userComponentImpl.attachmentProcessorProvider.get());
      PhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The camera factory is obtained through a method call on this component, not a provider
      // field. A fresh call is made for every injected capture controller.
      PhotoCaptureController_MembersInjector.injectCameraFactory(instance, cameraFactory());
      PhotoCaptureController_MembersInjector.injectCameraParamCache(instance, appComponentImpl.provideCameraParameterCacheProvider.get());
      return instance;
    }

    /**
     * This is a model rather than a view controller, so no ActivityViewController members are set.
     * Only its dialog, repository and business logic are injected.
     */
    private ChecklistSopItemsListModel injectChecklistSopItemsListModel(
        ChecklistSopItemsListModel instance) {
      ChecklistSopItemsListModel_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ChecklistSopItemsListModel_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      ChecklistSopItemsListModel_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      return instance;
    }

    /**
     * This is a model with a single dependency. It receives only the event bus and none of the
     * base controller members.
     */
    private ChecklistFilterModel injectChecklistFilterModel(ChecklistFilterModel instance) {
      ChecklistFilterModel_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      return instance;
    }

    /**
     * The photo viewer launcher receives both the workfile view model and the workfile repository,
     * so it can reach the current workfile in memory and through storage.
     */
    private PhotoViewerLauncher injectPhotoViewerLauncher(PhotoViewerLauncher instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileBusinessLogic(instance, provideWorkfileBusinessLogicProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      PhotoViewerLauncher_MembersInjector.injectWorkfileViewModel(instance, provideWorkFileViewModelProvider.get());
      PhotoViewerLauncher_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      PhotoViewerLauncher_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }
  }
}
