package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController;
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
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController;
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.checkbox.SopItemBooleanModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemDetailActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService_Factory;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.noteRequired.SopItemNoteRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.passFail.SopItemPassFailModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.photoRequired.SopItemPhotoRequiredModel;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailFragment;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.SopItemUPDDetailModel;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvidePhotosManagerFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

/**
 * Dagger component holding the app-wide graph. Only its nested sub-component for the SOP item
 * detail screens is shown here.
 */
public final class DaggerAppComponent {
  /**
   * Sub-component for one SOP item detail screen. It is bound to a single activity, work file and
   * parent Job, so bindings wrapped in DoubleCheck are shared by everything injected through one
   * instance and are rebuilt for the next instance.
   */
  private static final class SopItemDetailComponentImpl implements SopItemDetailComponent {
    Provider<AppCompatActivity> activityProvider;

    Provider<WorkFile> workfileProvider;

    Provider<Job> parentJobProvider;

    /**
     * This provider is not memoized, so each get() builds a new SopItemsService. Callers that need
     * the shared instance go through provideSopItemDetailServiceProvider instead.
     */
    Provider<SopItemsService> sopItemsServiceProvider;

    /**
     * Not memoized, so each get() builds a new controller. In practice it is read only when the
     * memoized work file view model is built, which gives one controller per component.
     */
    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    /**
     * Not memoized either. It is only consumed while building the memoized work file view model.
     */
    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    /**
     * The ISopItemsService binding wraps the same factory as sopItemsServiceProvider in
     * DoubleCheck. Asking for the interface therefore gives one shared instance, while the
     * concrete type gives a fresh one each time.
     */
    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Assignment order matters. Each factory stores the provider references it is given at
     * creation, so a provider must be assigned before any factory that takes it. Otherwise the
     * factory keeps a null and fails on its first get(). For example, the estimating service must
     * be set before the session alert controller and vehicle options service, and both must be set
     * before the work file view model.
     */
    private void initialize(final AppCompatActivity activityParam, final WorkFile workFileParam,
        final Job jobParam) {

      // InstanceFactory wraps the given instance and returns it on every get(). A null activity,
      // work file or Job is rejected here rather than later.
      this.activityProvider = InstanceFactory.create(activityParam);

      this.workfileProvider = InstanceFactory.create(workFileParam);

      // Memoized because the photo manager and the work file view model both take this provider.
      // They must see the same business logic object for this work file.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, this.activityProvider, this.workfileProvider));

      // The raw Provider cast is needed because Java generics are invariant. A provider of the
      // implementation type does not type-check where a provider of its interface is expected. The
      // same cast appears for the authorization service further down.
      this.providePhotosManagerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvidePhotosManagerFactory.create((Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider, this.provideWorkfileBusinessLogicProvider, appComponentImpl.provideDispatcherProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.provideActivityLifecycleProvider, userComponentImpl.provideEstimatingSessionManagerProvider));

      // Every SopItemsService built by this component receives this same parent Job.
      this.parentJobProvider = InstanceFactory.create(jobParam);

      this.sopItemsServiceProvider = SopItemsService_Factory.create((Provider) appComponentImpl.attachmentServiceImplProvider, userComponentImpl.provideWorkFileRestApiProvider, appComponentImpl.analyticsServiceProvider, this.workfileProvider, this.parentJobProvider);

      // The view model factory receives the memoized estimating service provider. That keeps it on
      // the same instance as the session alert controller and vehicle options service.
      this.provideSopItemDetailServiceProvider = DoubleCheck.provider(this.sopItemsServiceProvider);

      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(this.workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));

      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, this.activityProvider, this.workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));

      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(this.workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));

      // The activity context and application dialog providers are each passed twice. Each
      // parameter position gets its own get(), so both positions see the same object only if that
      // provider is itself scoped.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, this.provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);

      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(this.provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);

      // Memoized, so getWorkfileViewModel() returns the same view model for the life of this
      // component. Its dependencies that are not memoized, such as the session alert controller
      // and vehicle options service, are built once as part of it.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, this.provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, this.provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, this.workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, this.provideWorkfileBusinessLogicProvider, this.eaaSSessionAlertViewControllerProvider, this.vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, this.provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
    }

    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      // The first call builds the view model and its whole dependency chain. Later calls return
      // the cached instance.
      return this.provideWorkFileViewModelProvider.get();
    }

    @Override
    public void inject(LoadingViewController loadingViewController) {
      // Each public inject method hands off to a private helper that fills the members and returns
      // the same instance.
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
    public void inject(SopItemDetailActivity sopItemDetailActivity) {
      injectSopItemDetailActivity(sopItemDetailActivity);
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
    public void inject(SopItemBooleanDetailFragment sopItemBooleanDetailFragment) {
      injectSopItemBooleanDetailFragment(sopItemBooleanDetailFragment);
    }

    @Override
    public void inject(SopItemBooleanModel sopItemBooleanModel) {
      injectSopItemBooleanModel(sopItemBooleanModel);
    }

    @Override
    public void inject(SopItemDashLightsDetailFragment sopItemDashLightsDetailFragment) {
      injectSopItemDashLightsDetailFragment(sopItemDashLightsDetailFragment);
    }

    @Override
    public void inject(SopItemDashLightsModel sopItemDashLightsModel) {
      injectSopItemDashLightsModel(sopItemDashLightsModel);
    }

    @Override
    public void inject(SopItemHistoryFragment sopItemHistoryFragment) {
      injectSopItemHistoryFragment(sopItemHistoryFragment);
    }

    @Override
    public void inject(SopItemHistoryModel sopItemHistoryModel) {
      injectSopItemHistoryModel(sopItemHistoryModel);
    }

    @Override
    public void inject(SopItemNoteDetailFragment sopItemNoteDetailFragment) {
      injectSopItemNoteDetailFragment(sopItemNoteDetailFragment);
    }

    @Override
    public void inject(SopItemNoteDetailModel sopItemNoteDetailModel) {
      injectSopItemNoteDetailModel(sopItemNoteDetailModel);
    }

    @Override
    public void inject(SopItemNoteRequiredDetailFragment sopItemNoteRequiredDetailFragment) {
      injectSopItemNoteRequiredDetailFragment(sopItemNoteRequiredDetailFragment);
    }

    @Override
    public void inject(SopItemNoteRequiredModel sopItemNoteRequiredModel) {
      injectSopItemNoteRequiredModel(sopItemNoteRequiredModel);
    }

    @Override
    public void inject(SopItemPassFailDetailFragment sopItemPassFailDetailFragment) {
      injectSopItemPassFailDetailFragment(sopItemPassFailDetailFragment);
    }

    @Override
    public void inject(SopItemPassFailModel sopItemPassFailModel) {
      injectSopItemPassFailModel(sopItemPassFailModel);
    }

    @Override
    public void inject(SopItemPhotoRequiredDetailFragment sopItemPhotoRequiredDetailFragment) {
      injectSopItemPhotoRequiredDetailFragment(sopItemPhotoRequiredDetailFragment);
    }

    @Override
    public void inject(SopItemPhotoRequiredModel sopItemPhotoRequiredModel) {
      injectSopItemPhotoRequiredModel(sopItemPhotoRequiredModel);
    }

    @Override
    public void inject(SopItemUPDDetailFragment sopItemUPDDetailFragment) {
      injectSopItemUPDDetailFragment(sopItemUPDDetailFragment);
    }

    @Override
    public void inject(SopItemUPDDetailModel sopItemUPDDetailModel) {
      injectSopItemUPDDetailModel(sopItemUPDDetailModel);
    }

    /**
     * Supertype members are set before subtype members. The three alert controllers that follow
     * get the same seven ActivityViewController fields in the same order.
     */
    private LoadingViewController injectLoadingViewController(
        LoadingViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      // The analytics service is read as a plain field of the app component, not through a
      // provider. Every controller gets whatever instance that field holds at injection time.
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
      // These two fields belong to SessionErrorAlertViewController itself. They are set only after
      // all inherited ActivityViewController members are in place.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      // This controller derives from the framework's older controller base, so it gets only
      // keyboard manager, context, event bus and analytics. It receives no permission manager,
      // dialog or busy indicator.
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // Fully qualified because the framework's ActivityViewController_MembersInjector has the
      // same simple name as the imported app-level one. The short name would refer to the wrong
      // class.
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    private SopItemDetailActivity injectSopItemDetailActivity(
        SopItemDetailActivity instance) {
      // Fields are filled from the base class outwards: BaseActivity first, then
      // WorkfileActivityBase, then SopItemDetailActivity.
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The repository comes from the user component, so it is shared beyond this sub-component's
      // lifetime.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      SopItemDetailActivity_MembersInjector.injectFactory(instance, authenticatedActivityComponentImpl.sopItemDetailFactory());
      SopItemDetailActivity_MembersInjector.injectNetworkService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      return instance;
    }

    private ChecklistPhotoCaptureController injectChecklistPhotoCaptureController(
        ChecklistPhotoCaptureController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // The concrete attachment service instance is injected directly, without the raw cast used
      // when its provider is handed to factories.
      ChecklistPhotoCaptureController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      // The memoized photo manager from this component is used here. The checklist controller
      // therefore shares it with anything else resolved through the same component.
      ChecklistPhotoCaptureController_MembersInjector.injectWorkfilePhotoManager(instance, providePhotosManagerProvider.get());
      ChecklistPhotoCaptureController_MembersInjector.injectClientFeatureService(instance, userComponentImpl.bindClientFeatureServiceProvider.get());
      return instance;
    }
  }
}
