package com.belremex.cccone.app;

import androidx.appcompat.app.AppCompatActivity;
import com.belremex.cccone.app.beamer.BeamerFeedViewModel;
import com.belremex.cccone.app.net.BeamerApiProvider;
import com.belremex.cccone.app.net.BeamerApiProvider_Factory;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.app.net.EstimatingApiProvider_Factory;
import com.belremex.cccone.app.net.OneCoreApiProvider;
import com.belremex.cccone.app.net.OneCoreApiProvider_Factory;
import com.belremex.cccone.app.startup.AuthenticatedAppStartupController;
import com.belremex.cccone.app.ui.views.alerts.session.EaaSSessionAlertViewController;
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.accounts.ICoreLaborAccountsService;
import com.belremex.cccone.services.beamer.IBeamerFeedService;
import com.belremex.cccone.services.calendar.CalendarRestApi;
import com.belremex.cccone.services.calendar.ICalendarService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.estimating.IEstimatingService;
import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.cccone.services.location.ILocationBasedDataUpdateService;
import com.belremex.cccone.services.location.LocationBasedDataUpdateService;
import com.belremex.cccone.services.location.LocationBasedDataUpdateService_Factory;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.repairerSettings.ICoreRepairerSettingsService;
import com.belremex.cccone.services.totalLoss.ITotalLossService;
import com.belremex.cccone.services.totalLoss.TotalLossRestApi;
import com.belremex.cccone.services.user_profile_service.UpdatePhotoRestApi;
import com.belremex.cccone.services.user_profile_service.UserProfileService;
import com.belremex.cccone.services.vehicleOption.VehicleOptionsService;
import com.belremex.cccone.services.workfile.IMruSearchTermService;
import com.belremex.cccone.services.workfile.IMruWorkfilesService;
import com.belremex.cccone.services.workfile.ITasksService;
import com.belremex.cccone.services.workfile.ITasksServiceFactory;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.services.workfile.TasksServiceFactory;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.cccone.services.workfile.WorkfileSearchService;
import com.belremex.cccone.services.workfile.WorkfileService;
import com.belremex.cccone.services.workfile.WorkfileService_Factory;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;
import com.belremex.cccone.views.main.ApplicationLoader;
import com.belremex.cccone.views.main.ApplicationLoader_Factory;
import com.belremex.cccone.views.myPay.paySheet.PaysheetCache;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileViewModel_Factory;
import com.belremex.cccone.views.repairMethods.IRepairMethodsService;
import com.belremex.cccone.views.workFile.WorkfileController;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.SVGRestApi;
import com.belremex.cccone.views.workFile.areas.totalLoss.TotalLossComponent;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil_Factory;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor_Factory;
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel;
import com.belremex.cccone.xrfmobile.AuthenticatedAppComponentFactory;
import com.belremex.cccone.xrfmobile.common.IAuthenticatedAppComponentFactory;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.device.DeviceOrientationService;
import com.belremex.framework.core.android.device.DeviceOrientationService_Factory;
import com.belremex.framework.core.android.device.IDeviceOrientationService;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.common.analytics.IPerfTrace;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component implementation with nested scopes: app-wide bindings live in AppComponentImpl,
 * per-user bindings in UserComponentImpl, and per-activity, per-workfile bindings in
 * TotalLossComponentImpl, which keeps references to every parent it reads from.
 */
public final class DaggerAppComponent {
  /**
   * Holds the bindings for one signed-in user. Every DoubleCheck provider here caches one instance
   * per UserComponentImpl, so a new user component starts with fresh services rather than reusing
   * the previous user's.
   */
  private static final class UserComponentImpl implements UserComponent {

    /**
     * Provider fields are non-final and assigned in the initialize methods, not the constructor.
     * This lets later providers be built from fields that earlier steps already filled in.
     */
    Provider<AppViewModel> appViewModelProvider;

    Provider<ApplicationLoader> applicationLoaderProvider;

    Provider<AttachmentProcessor> attachmentProcessorProvider;

    Provider<AuthenticatedAppComponentFactory> authenticatedAppComponentFactoryProvider;

    Provider<AuthenticatedAppStartupController> authenticatedAppStartupControllerProvider;

    Provider<BeamerApiProvider> beamerApiProvider;

    Provider<IClientFeatureService> bindClientFeatureServiceProvider;

    Provider<IDeviceOrientationService> bindDeviceOrientationServiceProvider;

    Provider<IKPIPermissionsHelper> bindKPIPermissionsHelperProvider;

    Provider<ILocationBasedDataUpdateService> bindLocationBasedDataUpdateServiceProvider;

    Provider<ReferenceDataService> bindReferenceDataServiceProvider;

    Provider<ITasksServiceFactory> bindTasksServiceFactoryProvider;

    Provider<IWorkfileService> bindWorkfileServiceProvider;

    Provider<BuildSheetUtil> buildSheetUtilProvider;

    Provider<DeviceOrientationService> deviceOrientationServiceProvider;

    Provider<EstimatingApiProvider> estimatingApiProvider;

    Provider<LocationBasedDataUpdateService> locationBasedDataUpdateServiceProvider;

    Provider<OneCoreApiProvider> oneCoreApiProvider;

    Provider<PermissionUtil> permissionUtilProvider;

    Provider<IAppReviewService> provideAppReviewServiceProvider;

    Provider<IBeamerFeedService> provideBeamerFeedServiceProvider;

    Provider<BeamerFeedViewModel> provideBeamerFeedViewModelProvider;

    Provider<CalendarRestApi> provideCalendarRestApiProvider;

    Provider<ICalendarService> provideCalendarServiceProvider;

    Provider<ICoreLaborAccountsService> provideCoreLaborAccountsServiceProvider;

    Provider<ICoreRepairerSettingsService> provideCoreRepairerSettingsServiceProvider;

    Provider<CxpQuickChatApi> provideCxpQuickChatRestApiProvider;

    Provider<EstimatingSessionManager> provideEstimatingSessionManagerProvider;

    Provider<IPerfTrace> provideJumpstartPerfTracerProvider;

    Provider<IMruWorkfilesService> provideMRUWorkfilesServiceProvider;

    Provider<IMruSearchTermService> provideMruSearchTermServiceProvider;

    Provider<PaysheetCache> providePaySheetCacheProvider;

    Provider<SVGRestApi> provideSVGRestApiProvider;

    Provider<TotalLossRestApi> provideTotalLossRestApiProvider;

    Provider<ITotalLossService> provideTotalLossServiceProvider;

    Provider<UpdatePhotoRestApi> provideUpdatePhotoRestApiProvider;

    Provider<AttachmentResourceResolver> provideUrlResolverProvider;

    Provider<UserProfileService> provideUserProfileServiceProvider;

    Provider<UserSettingsService> provideUserSettingsServiceProvider;

    Provider<WorkFileRestApi> provideWorkFileRestApiProvider;

    Provider<IRepairMethodsService> providesRepairMethodsServiceProvider;

    Provider<TasksServiceFactory> tasksServiceFactoryProvider;

    Provider<UserProfileViewModel> userProfileViewModelProvider;

    Provider<WorkfileSearchService> workfileSearchServiceProvider;

    Provider<WorkfileService> workfileServiceProvider;

    /**
     * Self-reference handed to child component factories so child scopes can reach these
     * user-scoped providers.
     */
    private final UserComponentImpl userComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assignment order matters. Each factory's create call reads the provider fields at that
     * moment, so a field must be assigned before any later line that passes it along. Otherwise
     * null would be captured.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Long userId) {
      // tasksServiceFactoryProvider must already be set when this runs. The raw cast exposes the
      // concrete provider as the ITasksServiceFactory binding, and DoubleCheck makes that binding
      // one shared instance.
      this.bindTasksServiceFactoryProvider = DoubleCheck.provider((Provider) tasksServiceFactoryProvider);
      this.provideUrlResolverProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUrlResolverFactory.create(appComponentImpl.environmentSettingsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider, appComponentImpl.bindAppContextProvider));
      this.providesRepairMethodsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvidesRepairMethodsServiceFactory.create(provideUserSettingsServiceProvider, bindReferenceDataServiceProvider, appComponentImpl.provideFileSystemCacheProvider, appComponentImpl.provideAssetManagerProvider));
      this.provideSVGRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideSVGRestApiFactory.create(appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider));
      // OneCoreApiProvider and EstimatingApiProvider, at line 206, take the same seven
      // dependencies in the same order, but each is its own cached instance.
      this.oneCoreApiProvider = DoubleCheck.provider(OneCoreApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      this.provideCalendarRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCalendarRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Relies on provideCalendarRestApiProvider from the line above, which is built from the
      // app-wide Retrofit provider.
      this.provideCalendarServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCalendarServiceFactory.create(provideCalendarRestApiProvider, appViewModelProvider));
      this.beamerApiProvider = DoubleCheck.provider(BeamerApiProvider_Factory.create(appComponentImpl.bindNetworkConnectivityServiceProvider, appComponentImpl.provideGsonProvider));
      // Built on beamerApiProvider, assigned just above, so these two lines cannot be swapped.
      this.provideBeamerFeedServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory.create(appViewModelProvider, beamerApiProvider));
      this.provideBeamerFeedViewModelProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideBeamerFeedViewModelFactory.create(provideBeamerFeedServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider));
      // Needs oneCoreApiProvider from line 180. The core labor accounts service below also needs
      // it.
      this.provideCoreRepairerSettingsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCoreRepairerSettingsServiceFactory.create(appViewModelProvider, oneCoreApiProvider, appComponentImpl.provideFileSystemCacheProvider));
      this.provideCoreLaborAccountsServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCoreLaborAccountsServiceFactory.create(appViewModelProvider, oneCoreApiProvider));
      // ApplicationLoader takes thirteen dependencies, several of them assigned earlier in this
      // method: calendar, repair methods, Beamer feed view model, repairer settings and labor
      // accounts. Keep it after all of them. The raw cast passes the concrete
      // WorkfileSearchService provider where the loader expects its interface type.
      this.applicationLoaderProvider = DoubleCheck.provider(ApplicationLoader_Factory.create(appComponentImpl.bindAppContextProvider, appViewModelProvider, appComponentImpl.analyticsServiceProvider, (Provider) workfileSearchServiceProvider, bindReferenceDataServiceProvider, provideCalendarServiceProvider, providesRepairMethodsServiceProvider, provideBeamerFeedViewModelProvider, provideCoreRepairerSettingsServiceProvider, appComponentImpl.environmentSettingsServiceProvider, provideCoreLaborAccountsServiceProvider, appComponentImpl.pendoServiceProvider, permissionUtilProvider));
      this.provideUpdatePhotoRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUpdatePhotoRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.provideUserProfileServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideUserProfileServiceFactory.create(provideUpdatePhotoRestApiProvider));
      this.userProfileViewModelProvider = DoubleCheck.provider(UserProfileViewModel_Factory.create((Provider) appComponentImpl.attachmentServiceImplProvider, provideUserProfileServiceProvider, (Provider) appComponentImpl.authenticationResponseProviderImplProvider));
      this.provideWorkFileRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideWorkFileRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.buildSheetUtilProvider = DoubleCheck.provider(BuildSheetUtil_Factory.create(appViewModelProvider, bindReferenceDataServiceProvider));
      this.provideAppReviewServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory.create(provideUserSettingsServiceProvider));
      // Left unwrapped on purpose in the sense that get() on this field builds a new
      // WorkfileService each time. Only the interface binding on the next line is cached, so code
      // injecting the concrete class does not share the instance that IWorkfileService users get.
      this.workfileServiceProvider = WorkfileService_Factory.create(provideWorkFileRestApiProvider, provideMRUWorkfilesServiceProvider, appViewModelProvider, appComponentImpl.analyticsServiceProvider, bindClientFeatureServiceProvider);
      this.bindWorkfileServiceProvider = DoubleCheck.provider((Provider) workfileServiceProvider);
      // Same split as the workfile service. The concrete provider creates a new instance per
      // get(), while bindLocationBasedDataUpdateServiceProvider caches one. This line needs
      // bindTasksServiceFactoryProvider, set at line 176.
      this.locationBasedDataUpdateServiceProvider = LocationBasedDataUpdateService_Factory.create((Provider) workfileSearchServiceProvider, provideMruSearchTermServiceProvider, provideMRUWorkfilesServiceProvider, provideCalendarServiceProvider, bindReferenceDataServiceProvider, appViewModelProvider, appComponentImpl.provideEventBusProvider, bindTasksServiceFactoryProvider, appComponentImpl.pendoServiceProvider);
      this.bindLocationBasedDataUpdateServiceProvider = DoubleCheck.provider((Provider) locationBasedDataUpdateServiceProvider);
      this.attachmentProcessorProvider = DoubleCheck.provider(AttachmentProcessor_Factory.create(appComponentImpl.bindAppContextProvider, provideUserSettingsServiceProvider, (Provider) appComponentImpl.attachmentServiceImplProvider));
      this.providePaySheetCacheProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvidePaySheetCacheFactory.create(appComponentImpl.bindAppContextProvider));
    }

    /**
     * Continues the wiring from initialize2 and relies on fields set there, such as
     * appViewModelProvider and provideUserSettingsServiceProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final Long userId) {
      this.provideCxpQuickChatRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideCxpQuickChatRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      this.estimatingApiProvider = DoubleCheck.provider(EstimatingApiProvider_Factory.create(appViewModelProvider, appComponentImpl.provideEventBusProvider, appComponentImpl.environmentSettingsServiceProvider, appComponentImpl.bindNetworkConnectivityServiceProvider, provideUserSettingsServiceProvider, appComponentImpl.sharedPreferencesProvider, appComponentImpl.provideGsonProvider));
      // The session manager depends only on the app-wide event bus, so it is independent of the
      // estimating API provider built just above.
      this.provideEstimatingSessionManagerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideEstimatingSessionManagerFactory.create(appComponentImpl.provideEventBusProvider));
      this.provideTotalLossRestApiProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTotalLossRestApiFactory.create(appComponentImpl.provideRetrofitProvider));
      // Needs provideTotalLossRestApiProvider from the previous line.
      this.provideTotalLossServiceProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideTotalLossServiceFactory.create(appComponentImpl.provideBackgroundTaskServiceConnectionProvider, provideTotalLossRestApiProvider, appComponentImpl.analyticsServiceProvider));
      this.provideJumpstartPerfTracerProvider = DoubleCheck.provider(AuthenticatedAppModule_Companion_ProvideJumpstartPerfTracerFactory.create(appComponentImpl.analyticsServiceProvider));
      // Uncached concrete provider. Only the IDeviceOrientationService binding on the next line
      // keeps a single instance.
      this.deviceOrientationServiceProvider = DeviceOrientationService_Factory.create(appComponentImpl.bindAppContextProvider);
      this.bindDeviceOrientationServiceProvider = DoubleCheck.provider((Provider) deviceOrientationServiceProvider);
    }

    /**
     * Each call returns a new factory object, but all of them share this user component and its
     * app component. Activity components built from any of them see the same user-scoped
     * instances.
     */
    @Override
    public AuthenticatedActivityComponent.Factory getActivityComponentFactory() {
      return new AuthenticatedActivityComponentFactory(appComponentImpl, userComponentImpl);
    }

    /**
     * Returns the cached controller from the provider. Repeated calls within one user component
     * return whatever instance that provider holds.
     */
    @Override
    public AuthenticatedAppStartupController getAuthenticatedAppStartupViewController() {
      return authenticatedAppStartupControllerProvider.get();
    }

    @Override
    public UserSettingsService getUserSettingsService() {
      return provideUserSettingsServiceProvider.get();
    }

    @Override
    public IWorkfileSearchService getWorkfileSearchService() {
      return workfileSearchServiceProvider.get();
    }

    @Override
    public IAuthenticatedAppComponentFactory getAuthenticatedAppComponentFactory() {
      return authenticatedAppComponentFactoryProvider.get();
    }

    /**
     * Builds a new PermissionUtil on every call from the current instances of its five
     * dependencies. Callers do not share one PermissionUtil, unlike the user-scoped services
     * above.
     */
    @Override
    public PermissionUtil getPermissionUtil() {
      return new PermissionUtil(appComponentImpl.authorizationServiceImplProvider.get(), bindClientFeatureServiceProvider.get(), bindKPIPermissionsHelperProvider.get(), bindReferenceDataServiceProvider.get(), appViewModelProvider.get());
    }
  }

  /**
   * Creates user components that hang off a single app component, so all users share the app-wide
   * bindings.
   */
  private static final class UserComponentFactory implements UserComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserComponentFactory(final AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call yields a separate UserComponentImpl with its own cached services. Calling it twice
     * for the same userId does not return the same component.
     */
    @Override
    public UserComponent create(long userId) {
      // userId is a primitive long, so the boxed value passed here is never null.
      Preconditions.checkNotNull(Long.valueOf(userId));
      return new UserComponentImpl(appComponentImpl, userId);
    }
  }

  /**
   * Holds the bindings for one activity and one workfile. It reads from the user and activity
   * components passed in, not copies of them.
   */
  private static final class TotalLossComponentImpl implements TotalLossComponent {
    private final TotalLossComponentImpl totalLossComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private final AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl;

    /**
     * Non-final because these fields are assigned during initialize, after the parent references
     * are stored.
     */
    Provider<WorkFile> workfileProvider;

    Provider<AppCompatActivity> activityProvider;

    Provider<WorkfileViewModel> provideWorkFileViewModelProvider;

    Provider<IWorkfileBusinessLogic> provideWorkfileBusinessLogicProvider;

    Provider<EaaSSessionAlertViewController> eaaSSessionAlertViewControllerProvider;

    Provider<WorkfileVehicleTabViewModel.Factory> provideVehicleTabViewModelFactoryProvider;

    Provider<WorkfileController> provideWorkfileControllerProvider;

    Provider<VehicleOptionsService> vehicleOptionsServiceProvider;

    Provider<ITasksService> provideTasksServiceProvider;

    Provider<IEstimatingService> provideEstimatingServiceProvider;

    /**
     * Parent components must be assigned before initialize is called, so they are already set by
     * the time initialize receives the activity and workfile.
     */
    TotalLossComponentImpl(AppComponentImpl appComponentImpl, UserComponentImpl userComponentImpl,
        AuthenticatedActivityComponentImpl authenticatedActivityComponentImpl,
        AppCompatActivity activityParam, WorkFile workfileParam) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
      this.authenticatedActivityComponentImpl = authenticatedActivityComponentImpl;

      initialize(activityParam, workfileParam);

    }
  }
}
