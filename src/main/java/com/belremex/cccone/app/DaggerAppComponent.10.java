package com.belremex.cccone.app;

import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.app.net.BeamerApiProvider;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider;
import com.belremex.cccone.app.net.HRPayrollManagementApiProvider_Factory;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.startup.AuthenticatedAppStartupController;
import com.belremex.cccone.app.startup.AuthenticatedAppStartupController_Factory;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.permissions.PermissionUtil_Factory;
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService;
import com.belremex.cccone.services.beamer.IBeamerFeedService;
import com.belremex.cccone.services.calendar.CalendarRestApi;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.clientFeature.ClientFeatureService;
import com.belremex.cccone.services.clientFeature.ClientFeatureService_Factory;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService;
import com.belremex.cccone.services.location.LocationBasedDataUpdateService;
import com.belremex.cccone.services.referenceData.ReferenceDataRestApi;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.referenceData.ReferenceDataServiceImpl;
import com.belremex.cccone.services.referenceData.ReferenceDataServiceImpl_Factory;
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService;
import com.belremex.cccone.services.totalLoss.ITotalLossService;
import com.belremex.cccone.services.totalLoss.TotalLossRestApi;
import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi;
import com.belremex.cccone.services.user_profile_service.UserProfileService;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.services.workfile.TasksRestApi;
import com.belremex.cccone.services.workfile.TasksServiceFactory;
import com.belremex.cccone.services.workfile.TasksServiceFactory_Factory;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.cccone.services.workfile.WorkFileSearchRestApi;
import com.belremex.cccone.services.workfile.WorkfileSearchService;
import com.belremex.cccone.services.workfile.WorkfileSearchService_Factory;
import com.belremex.cccone.services.workfile.WorkfileService;
import com.belremex.cccone.views.ViewControllerComponent;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController;
import com.belremex.cccone.views.authentication.AuthenticationLayoutViewController_MembersInjector;
import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.cccone.views.kpi.KPIPermissionsHelper;
import com.belremex.cccone.views.kpi.KPIPermissionsHelper_Factory;
import com.belremex.cccone.views.main.ApplicationLoader;
import com.belremex.cccone.views.myAccount.MyAccountCache;
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory;
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory_Factory;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.device.DeviceOrientationService;
import com.belremex.framework.core.android.device.IDeviceOrientationService;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IPerfTrace;
import com.belremex.framework.ui.android.IActivityViewController;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Container for the component implementations and their factories. The nested classes reach each
 * other through the appComponentImpl and activityComponentImpl references they are given.
 */
public final class DaggerAppComponent {

  /**
   * Keeps references to both parent components so every child it creates shares their cached
   * instances instead of building its own.
   */
  private static final class ViewControllerComponentFactory implements ViewControllerComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewControllerComponentFactory(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewControllerComponent create(IActivityViewController<?, ?> viewController) {
      // Throws NullPointerException on a null view controller before any child component is built.
      Preconditions.checkNotNull(viewController);
      return new ViewControllerComponentImpl(appComponentImpl, activityComponentImpl, viewController);
    }
  }

  /**
   * Holds all bindings for a single user id. Everything cached here lives exactly as long as this
   * object, and a new UserComponentImpl starts with fresh instances.
   */
  private static final class UserComponentImpl implements UserComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl = this;

    Provider<AppViewModel> appViewModelProvider;

    Provider<UserProfileViewModel> userProfileViewModelProvider;

    Provider<Long> userIdProvider;

    Provider<UserSettingsService> provideUserSettingsServiceProvider;

    Provider<ReferenceDataServiceImpl> referenceDataServiceImplProvider;

    Provider<ReferenceDataRestApi> provideReferenceDataRestApiProvider;

    Provider<ReferenceDataService> bindReferenceDataServiceProvider;

    Provider<IMruSearchTermService> provideMruSearchTermServiceProvider;

    Provider<WorkfileSearchService> workfileSearchServiceProvider;

    Provider<WorkFileSearchRestApi> provideWorkFileSearchRestApiProvider;

    Provider<IMruWorkfilesService> provideMRUWorkfilesServiceProvider;

    Provider<AuthenticatedAppStartupController> authenticatedAppStartupControllerProvider;

    Provider<PermissionUtil> permissionUtilProvider;

    Provider<ClientFeatureService> clientFeatureServiceProvider;

    Provider<IClientFeatureService> bindClientFeatureServiceProvider;

    Provider<KPIPermissionsHelper> kPIPermissionsHelperProvider;

    Provider<IKPIPermissionsHelper> bindKPIPermissionsHelperProvider;

    Provider<AuthenticatedAppComponentFactory> authenticatedAppComponentFactoryProvider;

    Provider<TotalLossRestApi> provideTotalLossRestApiProvider;

    Provider<ITotalLossService> provideTotalLossServiceProvider;

    Provider<CalendarRestApi> provideCalendarRestApiProvider;

    Provider<ICalendarService> provideCalendarServiceProvider;

    Provider<ResourceResolver> provideResourceResolverProvider;

    Provider<SVGRestApi> provideSVGRestApiProvider;

    Provider<LocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider;

    Provider<ILocationBasedDataUpdateService> bindLocationBasedDataUpdateServiceProvider;

    Provider<IPerfTrace> provideJumpstartPerfTracerProvider;

    Provider<OneCoreApiProvider> oneCoreApiProvider;

    Provider<BuildSheetUtil> buildSheetUtilProvider;

    Provider<PaysheetCache> providePaySheetCacheProvider;

    Provider<TasksServiceFactory> tasksServiceFactoryProvider;

    Provider<TasksRestApi> provideTasksRestApiProvider;

    Provider<ITasksServiceFactory> bindTasksServiceFactoryProvider;

    Provider<EstimatingApiProvider> estimatingApiProvider;

    Provider<UserProfileService> provideUserProfileServiceProvider;

    Provider<UpdatePhotoRestApi> provideUpdatePhotoRestApiProvider;

    Provider<MyAccountCache> provideMyAccountCacheProvider;

    Provider<ICoreLaborAccountsService> provideCoreLaborAccountsServiceProvider;

    Provider<HRPayrollManagementApiProvider> hRPayrollManagementApiProvider;

    Provider<WorkfilePerfTracer> provideWorkfilePerfTracerProvider;

    Provider<ApplicationLoader> applicationLoaderProvider;

    Provider<IWorkfileRepository> provideWorkfileRepositoryProvider;

    Provider<IWorkfileService> bindWorkfileServiceProvider;

    Provider<WorkfileService> workfileServiceProvider;

    Provider<BeamerApiProvider> beamerApiProvider;

    Provider<BeamerFeedViewModel> provideBeamerFeedViewModelProvider;

    Provider<IBeamerFeedService> provideBeamerFeedServiceProvider;

    Provider<CxpQuickChatApi> provideCxpQuickChatRestApiProvider;

    Provider<EstimatingSessionManager> provideEstimatingSessionManagerProvider;

    Provider<DiagnosticsCache> provideDiagnosticsCacheProvider;

    Provider<DeviceOrientationService> deviceOrientationServiceProvider;

    Provider<IDeviceOrientationService> bindDeviceOrientationServiceProvider;

    Provider<WorkFileRestApi> provideWorkFileRestApiProvider;

    Provider<AttachmentResourceResolver> provideUrlResolverProvider;

    Provider<AttachmentProcessor> attachmentProcessorProvider;

    Provider<IRepairMethodsService> providesRepairMethodsServiceProvider;

    Provider<IAppReviewService> provideAppReviewServiceProvider;

    Provider<ICoreRepairerSettingsService> provideCoreRepairerSettingsServiceProvider;

    /**
     * Takes the user id that every per-user binding below is built around. The three initialize
     * steps must run in this order because each line captures provider fields as they stand when
     * it runs. A field read before it is assigned is captured as null and fails only later, on the
     * first get().
     */
    UserComponentImpl(AppComponentImpl appComponentImpl, Long userId) {
      this.appComponentImpl = appComponentImpl;

      initialize(userId);
      initialize2(userId);
      initialize3(userId);

    }

    /**
     * Builds a new ClientFeatureService on every call. It is a separate object from the one cached
     * in bindClientFeatureServiceProvider, so state set on one is not seen through the other.
     */
    ClientFeatureService clientFeatureService() {
      return new ClientFeatureService(bindReferenceDataServiceProvider.get());
    }

    /**
     * The raw (Provider) casts below let implementation-typed providers fill parameters typed by
     * other provider types. Those casts are unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Long userId) {
      // Dagger's InstanceFactory rejects null, so a null userId fails here while the component is
      // built.
      this.userIdProvider = InstanceFactory.create(userId);
      // DoubleCheck memoizes the first get() with thread-safe locking, so each DoubleCheck-wrapped
      // binding in this component yields one instance until the component is dropped.
      this.provideUserSettingsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory.create(userIdProvider, appComponentImpl.provideSecureFileSystemCacheProvider));
      this.provideReferenceDataRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideReferenceDataRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Unscoped: each get() on this factory builds a new ReferenceDataServiceImpl. Consumers read
      // bindReferenceDataServiceProvider instead, which caches one instance for the life of this
      // component.
      this.referenceDataServiceImplProvider = ReferenceDataServiceImpl_Factory.create(provideReferenceDataRestApiProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider, appComponentImpl.provideSecureFileSystemCacheProvider, appComponentImpl.provideEventBusProvider);
      this.bindReferenceDataServiceProvider = DoubleCheck.provider(referenceDataServiceImplProvider);
      // This per-user AppViewModel is distinct from appComponentImpl.appViewModelProvider2. The
      // MRU, startup and search bindings below each receive one or both, so swapping them changes
      // which instance a service sees.
      this.appViewModelProvider = DoubleCheck.provider(AppViewModel_Factory.create((Provider) appComponentImpl.authenticationResponseProviderImplProvider, provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider));
      this.provideMruSearchTermServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMruSearchTermServiceFactory.create(appComponentImpl.bindAppContextProvider, appComponentImpl.appViewModelProvider2, appComponentImpl.provideEventBusProvider));
      this.provideWorkFileSearchRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkFileSearchRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.workfileSearchServiceProvider = DoubleCheck.provider(WorkfileSearchService_Factory.create(provideWorkFileSearchRestApiProvider, appViewModelProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideEventBusProvider));
      this.provideMRUWorkfilesServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMRUWorkfilesServiceFactory.create(appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.appViewModelProvider2, workfileSearchServiceProvider));
      this.authenticatedAppStartupControllerProvider = DoubleCheck.provider(AuthenticatedAppStartupController_Factory.create(appComponentImpl.appViewModelProvider2, appViewModelProvider, provideMruSearchTermServiceProvider, provideMRUWorkfilesServiceProvider, provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.provideApiHeadersInterceptorProvider, appComponentImpl.provideSSOApiHeadersInterceptorProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider, appComponentImpl.bindAppContextProvider, appComponentImpl.provideEventBusProvider, (Provider) appComponentImpl.oktaServiceProvider));
      // Unscoped factory. The DoubleCheck on the next line makes the interface binding one
      // instance per component, while this field still yields a fresh object per get().
      this.clientFeatureServiceProvider = ClientFeatureService_Factory.create(bindReferenceDataServiceProvider);
      this.bindClientFeatureServiceProvider = DoubleCheck.provider(clientFeatureServiceProvider);
      // Unscoped like the factory above. Only the bind provider on the next line caches.
      this.kPIPermissionsHelperProvider = KPIPermissionsHelper_Factory.create((Provider) appComponentImpl.authorizationServiceImplProvider, appViewModelProvider);
      this.bindKPIPermissionsHelperProvider = DoubleCheck.provider(kPIPermissionsHelperProvider);
      // Not wrapped in DoubleCheck, so every get() builds a new PermissionUtil from the cached
      // helpers it is given.
      this.permissionUtilProvider = PermissionUtil_Factory.create((Provider) appComponentImpl.authorizationServiceImplProvider, bindClientFeatureServiceProvider, bindKPIPermissionsHelperProvider, bindReferenceDataServiceProvider, appViewModelProvider);
      // Cached, and handed the permissionUtilProvider itself rather than an instance. How many
      // PermissionUtil objects it creates depends on how often it calls get().
      this.authenticatedAppComponentFactoryProvider = DoubleCheck.provider(AuthenticatedAppComponentFactory_Factory.create((Provider) workfileSearchServiceProvider, bindReferenceDataServiceProvider, permissionUtilProvider, appComponentImpl.provideBitmapCacheProvider, appComponentImpl.provideSecureBitmapCacheProvider));
      this.provideWorkfileRepositoryProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory.create(appComponentImpl.appProvider));
      this.provideMyAccountCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideMyAccountCacheFactory.create(appComponentImpl.bindAppContextProvider));
      this.hRPayrollManagementApiProvider = DoubleCheck.provider(HRPayrollManagementApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      this.provideResourceResolverProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideResourceResolverFactory.create(appComponentImpl.appProvider));
      this.provideDiagnosticsCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory.create(appComponentImpl.bindAppContextProvider));
      this.provideWorkfilePerfTracerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkfilePerfTracerFactory.create(appComponentImpl.analyticsServiceProvider));
      this.provideTasksRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTasksRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Unscoped: each get() builds a new TasksServiceFactory. Its rest API and reference-data
      // dependencies are the cached instances from the providers above.
      this.tasksServiceFactoryProvider = TasksServiceFactory_Factory.create(provideTasksRestApiProvider, bindReferenceDataServiceProvider, appViewModelProvider);

    }
  }

  private static final class ViewControllerComponentImpl implements ViewControllerComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ViewControllerComponentImpl(AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl, IActivityViewController<?, ?> viewController) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Sets the ActivityViewController members first, then the AuthenticationLayoutViewController
     * ones. The instance passed in is filled in place and returned.
     */
    private AuthenticationLayoutViewController injectAuthenticationLayoutViewController(
        AuthenticationLayoutViewController instance) {
      // Each get() on a cached provider returns the shared instance. Calls on unscoped providers
      // and the helper methods may return new objects on every injection.
      ActivityViewController_MembersInjector.injectPermissionManager(instance, activityComponentImpl.providePermissionManagerProvider.get());
      // Read as a field directly instead of through a provider, so every injected controller gets
      // the same analytics service object.
      ActivityViewController_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      ActivityViewController_MembersInjector.injectKeyboardManager(instance, activityComponentImpl.keyboardManager());
      ActivityViewController_MembersInjector.injectAppDialog(instance, activityComponentImpl.bindApplicationDialogProvider.get());
      ActivityViewController_MembersInjector.injectBusyIndicator(instance, activityComponentImpl.busyIndicator());
      // The event bus comes from the app-level component, so controllers from every activity share
      // it.
      ActivityViewController_MembersInjector.injectEventBus(instance, appComponentImpl.provideEventBusProvider.get());
      ActivityViewController_MembersInjector.injectContext(instance, activityComponentImpl.bindActivityContextProvider.get());
      // Obtained through a method on the activity component, so whether a controller shares this
      // view model with others depends on that method.
      AuthenticationLayoutViewController_MembersInjector.injectSsoViewModel(instance, activityComponentImpl.getSsoViewModel());
      AuthenticationLayoutViewController_MembersInjector.injectPasscodeService(instance, appComponentImpl.passcodeServiceImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectNavigator(instance, activityComponentImpl.bindContentNavigatorProvider.get());
      // Injects the provider's object under the implementation-typed field, while the user
      // component above passes the same provider raw-cast.
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationResponseProvider(instance, appComponentImpl.authenticationResponseProviderImplProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectAuthenticationService(instance, appComponentImpl.bindAuthenticationServiceProvider.get());
      AuthenticationLayoutViewController_MembersInjector.injectActivityNavigator(instance, activityComponentImpl.activityUINavigator());
      return instance;
    }
  }
}
