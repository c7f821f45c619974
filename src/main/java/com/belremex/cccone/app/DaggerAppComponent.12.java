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
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.SopItemsService;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossActivity_MembersInjector;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossViewModel;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

/**
 * The raw casts in this file pass a provider whose declared type argument is not the one the
 * receiving factory names. This class-level suppression keeps those casts from raising unchecked
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Creates one TotalLossComponent per call, sharing the three parent components. Each call yields
  // a fresh set of per-component instances, so two calls never share a WorkfileViewModel or
  // WorkfileController.
  private static final class TotalLossComponentFactory implements TotalLossComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private TotalLossComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public TotalLossComponent create(AppCompatActivity activity, WorkFile workfile) {
      // Both arguments are rejected with NullPointerException here, before any provider is built.
      // A null activity or workfile therefore fails at creation rather than on the first get().
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(workfile);
      return new TotalLossComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, activity, workfile);
    }
  }

  // Objects wrapped in DoubleCheck are created lazily, once per component instance. Providers
  // without that wrapper build a new object on every get().
  private static final class TotalLossComponentImpl implements TotalLossComponent {
    Provider<AppCompatActivity> activityProvider;

    private final AppComponentImpl appComponentImpl;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    private final UserComponentImpl userComponentImpl;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkFile> workfileProvider;

    private TotalLossComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // The parent references must be assigned before initialize runs, because initialize reads
      // providers from all three parents.
      initialize(activityParam, workfileParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppCompatActivity activityParam, final WorkFile workfileParam) {
      // InstanceFactory hands back the same activity and workfile on every get(). Every
      // workfile-scoped object built below sees exactly the arguments given to create().
      this.activityProvider = InstanceFactory.create(activityParam);
      this.workfileProvider = InstanceFactory.create(workfileParam);
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // This provider is not memoized, so every get() builds a new alert controller. The shared
      // estimating service passed to it is memoized.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Not memoized either, so each consumer gets its own VehicleOptionsService built over the
      // one shared estimating service.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // The view model depends on several providers assigned just above: tasks, vehicle tab
      // factory, business logic, alert controller, vehicle options and estimating. It must stay
      // after all of them.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      // The controller receives the same memoized view model and business logic that
      // getWorkfileViewModel() and getWorkfileBusinessLogic() return.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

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

    /**
     * Injects nothing; the argument is left untouched.
     */
    @Override
    public void inject(TotalLossViewModel totalLossViewModel) {
    }

    /**
     * Injects nothing; the argument is left untouched.
     */
    @Override
    public void inject(IWorkfileBusinessLogic iWorkfileBusinessLogic) {
    }

    @Override
    public void inject(LongTitleAlertViewController longTitleAlertViewController) {
      injectLongTitleAlertViewController(longTitleAlertViewController);
    }

    @Override
    public void inject(TotalLossActivity totalLossActivity) {
      injectTotalLossActivity(totalLossActivity);
    }

    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      // Returns the same instance on every call for the life of this component.
      return provideWorkfileBusinessLogicProvider.get();
    }

    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public WorkfileController getWorkfileController() {
      return provideWorkfileControllerProvider.get();
    }

    @Override
    public IEstimatingService getEstimatingService() {
      return provideEstimatingServiceProvider.get();
    }

    @Override
    public EaaSSessionAlertViewController getEaaSSessionAlertViewController() {
      // Builds a new controller on each call, separate from
      // eaaSSessionAlertViewControllerProvider, then fills its members. Only the context, dialog
      // and estimating service go through the constructor; the rest are injected afterwards.
      return injectEaaSSessionAlertViewController(EaaSSessionAlertViewController_Factory.newInstance(authenticatedActivityComponentImpl.bindActivityContextProvider.get(), authenticatedActivityComponentImpl.bindApplicationDialogProvider.get(), provideEstimatingServiceProvider.get()));
    }

    /**
     * Values are fetched from their providers at injection time, so unscoped ones are created per
     * injected object. The analytics service is read directly from a field, and the keyboard
     * manager and busy indicator through accessor methods.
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

    private SessionErrorAlertViewController injectSessionErrorAlertViewController(
        SessionErrorAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      // These two members are specific to SessionErrorAlertViewController. They are set after the
      // members shared with the other alert controllers.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This controller uses the framework-level injectors, not the app-level
     * ActivityViewController_MembersInjector used by the other controllers. The fully qualified
     * names avoid a clash with that imported class of the same simple name. It receives no
     * permission manager, dialog or busy indicator.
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
     * Members are set from the most general type to the most specific: BaseActivity, then
     * WorkfileActivityBase, then TotalLossActivity. A subclass member therefore never depends on a
     * base member that is set after it.
     */
    private TotalLossActivity injectTotalLossActivity(TotalLossActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The activity receives the repository instance held by the user component, the same one the
      // workfile business logic and view model are built from.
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
     * Same member set as the other app-level alert controllers. It is applied after construction,
     * so fields read in the constructor are not yet set.
     */
    private EaaSSessionAlertViewController injectEaaSSessionAlertViewController(
        EaaSSessionAlertViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      return instance;
    }
  }

  // Like TotalLossComponentImpl, but it also takes a parent coroutine Job and exposes checklist
  // item services and a photo manager.
  private static final class SopItemDetailComponentImpl implements SopItemDetailComponent {
    Provider<AppCompatActivity> activityProvider;

    private final AppComponentImpl appComponentImpl;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    /**
     * A reference to this same instance, kept in a final field so it is set before initialize
     * runs.
     */
    private final SopItemDetailComponentImpl sopItemDetailComponentImpl = this;

    Provider<Job> parentJobProvider;

    private final UserComponentImpl userComponentImpl;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<IWorkfilePhotoManager> providePhotosManagerProvider;

    Provider<ISopItemsService> provideSopItemDetailServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<SopItemsService> sopItemsServiceProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkFile> workfileProvider;

    SopItemDetailComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam, Job parentParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      // The parent Job is wrapped together with the activity and workfile inside initialize. Every
      // provider that needs it therefore receives that one Job.
      initialize(activityParam, workfileParam, parentParam);

    }

    /**
     * Builds a new CameraFactory on every call. It is not cached, and it reads the client feature
     * service at call time.
     */
    CameraFactory cameraFactory() {
      return new CameraFactory(userComponentImpl.bindClientFeatureServiceProvider.get());
    }
  }
}
