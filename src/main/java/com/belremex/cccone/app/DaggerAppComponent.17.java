package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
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
import com.belremex.cccone.services.jumpstart.IJumpStartService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService_Factory;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController;
import com.belremex.cccone.views.myPay.dashboard.MyPayDashboardViewController_MembersInjector;
import com.belremex.cccone.views.navigationHub.NavigationHubComponent;
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController;
import com.belremex.cccone.views.parts.invoicing.InvoicesViewController_MembersInjector;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartComponent;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpStartModule_Companion_ProvideJumpStartServiceFactory;
import com.belremex.cccone.views.workFile.areas.jumpstart.JumpstartActivity;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideTasksServiceFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory;
import com.belremex.cccone.views.workFile.common.WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.framework.ui.android.ActivityViewControllerOld_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the component implementations that wire view controllers. Activity-level objects come from
 * AuthenticatedActivityComponentImpl, user-session objects from UserComponentImpl, and
 * process-wide objects from AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for navigation hub screens. It keeps no providers of its own; every dependency is
   * read from a parent component when inject() runs.
   */
  private static final class NavigationHubComponentImpl implements NavigationHubComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private NavigationHubComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
    }

    @Override
    public void inject(MyPayDashboardViewController viewController) {
      injectMyPayDashboardViewController(viewController);
    }

    @Override
    public void inject(InvoicesViewController viewController) {
      injectInvoicesViewController(viewController);
    }

    /**
     * Base ActivityViewController members are set first, then the dashboard's own. Each get() is
     * resolved at injection time, so a controller injected after the user component changes sees
     * the new user's providers.
     */
    private MyPayDashboardViewController injectMyPayDashboardViewController(
        MyPayDashboardViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      MyPayDashboardViewController_MembersInjector.injectConnectivityService(instance, appComponentImpl.bindNetworkConnectivityServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      MyPayDashboardViewController_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      MyPayDashboardViewController_MembersInjector.injectUiNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPayrollApiProvider(instance, userComponentImpl.hRPayrollManagementApiProvider.get());
      MyPayDashboardViewController_MembersInjector.injectFsCache(instance, appComponentImpl.provideSecureFileSystemCacheProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAppViewModel(instance, userComponentImpl.appViewModelProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPermissionUtil(instance, userComponentImpl.getPermissionUtil());
      MyPayDashboardViewController_MembersInjector.injectCorePayrollMgmtApiProvider(instance, userComponentImpl.oneCoreApiProvider.get());
      MyPayDashboardViewController_MembersInjector.injectWorkfileService(instance, userComponentImpl.bindWorkfileServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPaysheetCache(instance, userComponentImpl.providePaySheetCacheProvider.get());
      MyPayDashboardViewController_MembersInjector.injectSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      MyPayDashboardViewController_MembersInjector.injectAssetManager(instance, appComponentImpl.provideAssetManagerProvider.get());
      MyPayDashboardViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }

    /**
     * Needs only the shared base members plus the attachment and Pendo services.
     */
    private InvoicesViewController injectInvoicesViewController(InvoicesViewController instance) {
      ActivityViewController_MembersInjector.injectPermissionManager(instance, authenticatedActivityComponentImpl.providePermissionManagerProvider.get());
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, authenticatedActivityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, authenticatedActivityComponentImpl.busyIndicator());
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      InvoicesViewController_MembersInjector.injectAttachmentService(instance, appComponentImpl.attachmentServiceImplProvider.get());
      InvoicesViewController_MembersInjector.injectPendoService(instance, appComponentImpl.pendoService);
      return instance;
    }
  }

  /**
   * Each create() returns a new hub component over the same parents, so all hub components from
   * one factory share user-level and activity-level objects.
   */
  private static final class NavigationHubComponentFactory implements NavigationHubComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl;

    private NavigationHubComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AuthenticatedViewControllerComponentImpl authenticatedViewControllerComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;
      this.authenticatedViewControllerComponentImpl = authenticatedViewControllerComponentImpl;
    }

    @Override
    public NavigationHubComponent create() {
      return new NavigationHubComponentImpl(appComponentImpl, userComponentImpl, authenticatedActivityComponentImpl, authenticatedViewControllerComponentImpl);
    }
  }

  /**
   * Child component that lives for one activity and one workfile. Workfile-level objects are
   * cached here, while user-level and app-level dependencies are read from the parent components
   * it holds.
   */
  private static final class JumpStartComponentImpl implements JumpStartComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    private final JumpStartComponentImpl jumpStartComponentImpl = this;

    Provider<AppCompatActivity> activityProvider;

    Provider<WorkFile> workfileProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IJumpStartService> provideJumpStartServiceProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    /**
     * The parent components must be stored before initialize() runs, because initialize() reads
     * their provider fields.
     */
    JumpStartComponentImpl(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(activityParam, workfileParam);

    }

    /**
     * Builds every workfile-scoped provider once. Order matters: each factory captures the
     * provider fields it is given at the moment it is created, so a field must be assigned before
     * any later line passes it along. If provideEstimatingServiceProvider were moved below line
     * 187, the alert controller, vehicle options and view model factories would capture null and
     * fail on first get(). The unchecked warning comes from the raw Provider casts on line 189.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppCompatActivity activityParam, final WorkFile workfileParam) {
      // These always hand back the exact activity and workfile passed to the constructor. Every
      // object built here is tied to that pair, and a different workfile needs a new
      // JumpStartComponentImpl.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.workfileProvider = InstanceFactory.create(workfileParam);
      // DoubleCheck memoizes lazily and thread-safely, so the first get() creates the business
      // logic and later calls return that same object. The controller on line 191 and the getter
      // on line 219 therefore see one shared instance.
      this.provideWorkfileBusinessLogicProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileBusinessLogicFactory.create(userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider));
      this.provideTasksServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideTasksServiceFactory.create(workfileProvider, userComponentImpl.bindTasksServiceFactoryProvider, userComponentImpl.appViewModelProvider));
      this.provideVehicleTabViewModelFactoryProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideVehicleTabViewModelFactoryFactory.create(userComponentImpl.provideResourceResolverProvider, userComponentImpl.appViewModelProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, userComponentImpl.provideWorkfileRepositoryProvider, activityProvider, workfileProvider, authenticatedActivityComponentImpl.provideUSStatesProvider));
      this.provideEstimatingServiceProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideEstimatingServiceFactory.create(workfileProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.estimatingApiProvider, userComponentImpl.provideEstimatingSessionManagerProvider, userComponentImpl.appViewModelProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new alert controller. It shares the
      // memoized estimating service, and therefore its session state, with the view model and
      // JumpStart service. The activity context and dialog providers are passed twice because the
      // constructor and the base class each take them.
      this.eaaSSessionAlertViewControllerProvider = EaaSSessionAlertViewController_Factory.create(authenticatedActivityComponentImpl.bindActivityContextProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, provideEstimatingServiceProvider, authenticatedActivityComponentImpl.providePermissionManagerProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.keyboardManagerProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, authenticatedActivityComponentImpl.busyIndicatorProvider, appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider);
      // Unscoped like line 187: a fresh VehicleOptionsService per get(), backed by the one
      // estimating service of this component.
      this.vehicleOptionsServiceProvider = VehicleOptionsService_Factory.create(provideEstimatingServiceProvider, userComponentImpl.estimatingApiProvider);
      // Wrapped in DoubleCheck, so the alert controller and vehicle options service on lines
      // 187-188 are still built only once per component. Their unwrapped providers are first read
      // inside this memoized factory. The raw (Provider) casts widen the implementation-typed
      // providers to the parameter types the factory expects.
      this.provideWorkFileViewModelProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkFileViewModelFactory.create(userComponentImpl.bindReferenceDataServiceProvider, provideTasksServiceProvider, userComponentImpl.provideCxpQuickChatRestApiProvider, userComponentImpl.provideWorkFileRestApiProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, userComponentImpl.appViewModelProvider, userComponentImpl.provideUserSettingsServiceProvider, (Provider) appComponentImpl.authorizationServiceImplProvider, appComponentImpl.provideEventBusProvider, userComponentImpl.provideResourceResolverProvider, appComponentImpl.bindDateFormatProvider, provideVehicleTabViewModelFactoryProvider, userComponentImpl.provideWorkfileRepositoryProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, workfileProvider, userComponentImpl.bindWorkfileServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider, appComponentImpl.analyticsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, userComponentImpl.bindClientFeatureServiceProvider, provideWorkfileBusinessLogicProvider, eaaSSessionAlertViewControllerProvider, vehicleOptionsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.provideFileSystemCacheProvider, provideEstimatingServiceProvider, userComponentImpl.buildSheetUtilProvider, userComponentImpl.provideTotalLossServiceProvider));
      this.provideJumpStartServiceProvider = DoubleCheck.provider(JumpStartModule_Companion_ProvideJumpStartServiceFactory.create(workfileProvider, userComponentImpl.provideUserSettingsServiceProvider, appComponentImpl.provideAssetManagerProvider, provideEstimatingServiceProvider, appComponentImpl.analyticsServiceProvider, userComponentImpl.provideJumpstartPerfTracerProvider));
      // Built last because it consumes the memoized view model and business logic above. The
      // controller and getWorkfileViewModel() therefore operate on the same view model.
      this.provideWorkfileControllerProvider = DoubleCheck.provider(WorkfileCommonModule_Companion_ProvideWorkfileControllerFactory.create(appComponentImpl.provideEventBusProvider, authenticatedActivityComponentImpl.bindActivityContextProvider, provideWorkFileViewModelProvider, provideWorkfileBusinessLogicProvider, authenticatedActivityComponentImpl.bindApplicationDialogProvider, appComponentImpl.analyticsServiceProvider, authenticatedActivityComponentImpl.workfileLockPromptProvider));
    }

    @Override
    public void inject(LoadingViewController viewController) {
      injectLoadingViewController(viewController);
    }

    @Override
    public void inject(ErrorAlertViewController viewController) {
      injectErrorAlertViewController(viewController);
    }

    @Override
    public void inject(SessionErrorAlertViewController viewController) {
      injectSessionErrorAlertViewController(viewController);
    }

    @Override
    public void inject(LongTitleAlertViewController viewController) {
      injectLongTitleAlertViewController(viewController);
    }

    @Override
    public void inject(JumpstartActivity activity) {
      injectJumpstartActivity(activity);
    }

    /**
     * Returns the component's single business-logic instance; repeated calls never create another.
     */
    @Override
    public IWorkfileBusinessLogic getWorkfileBusinessLogic() {
      return provideWorkfileBusinessLogicProvider.get();
    }

    /**
     * Same instance on every call, and the same one injected into the WorkfileController.
     */
    @Override
    public WorkfileViewModel getWorkfileViewModel() {
      return provideWorkFileViewModelProvider.get();
    }

    @Override
    public IJumpStartService getJumpStartService() {
      return provideJumpStartServiceProvider.get();
    }

    @Override
    public WorkfileController getWorkfileController() {
      return provideWorkfileControllerProvider.get();
    }

    /**
     * Loading, error and session-error alerts take only the base-class members. Any field the
     * alert needs beyond those stays null unless set elsewhere.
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
      // The session error view model and navigator come from the activity component, so the alert
      // acts on the same screen stack as the hosting activity.
      SessionErrorAlertViewController_MembersInjector.injectViewModel(instance, authenticatedActivityComponentImpl.sessionErrorAlertViewModel());
      SessionErrorAlertViewController_MembersInjector.injectNavigator(instance, authenticatedActivityComponentImpl.bindContentNavigatorProvider.get());
      return instance;
    }

    /**
     * This alert extends the older framework base class and receives only the keyboard manager,
     * context, event bus and analytics. Permission manager, dialog and busy indicator are never
     * set on it here. The fully qualified injector names keep it apart from the app-level
     * ActivityViewController_MembersInjector imported above.
     */
    private LongTitleAlertViewController injectLongTitleAlertViewController(
        LongTitleAlertViewController instance) {
      ActivityViewControllerOld_MembersInjector.injectKeyboardManager(instance, authenticatedActivityComponentImpl.keyboardManager());
      ActivityViewControllerOld_MembersInjector.injectContext(instance, authenticatedActivityComponentImpl.bindActivityContextProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      com.belremex.framework.ui.android.ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }
  }
}
