package com.belremex.cccone.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.belremex.cccone.app.imaging.BitmapProviderFactoryImpl;
import com.belremex.cccone.app.imaging.BitmapProviderFactoryImpl_Factory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideAttachmentRestApiFactory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory;
import com.belremex.cccone.app.imaging.ImagingModule_Companion_ProvideRetrofitFactory;
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.cccone.app.okta.CredentialTokenStorage;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.app.security.Biometrics_Factory;
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationErrorFactory;
import com.belremex.cccone.modules.authentication.AuthenticationErrorFactory_Factory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProviderImpl;
import com.belremex.cccone.modules.error.ErrorModule_Companion_ProvideErrorReportingRestApiFactory;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor_Factory;
import com.belremex.cccone.modules.error.ErrorReportingRestApi;
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo;
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideOkHttp3ClientFactory;
import com.belremex.cccone.services.ServiceModule2_Companion_ProvideRetrofitFactory;
import com.belremex.cccone.services.appInstall.ApplicationInstallService;
import com.belremex.cccone.services.appInstall.ApplicationInstallService_Factory;
import com.belremex.cccone.services.appInstall.IApplicationInstallService;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationServiceImpl_Factory;
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController_Factory;
import com.belremex.cccone.services.applicationMigration.steps.MigrateErrorReportStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController_Factory;
import com.belremex.cccone.services.attachment.AttachmentRestApi;
import com.belremex.cccone.services.attachment.AttachmentServiceImpl;
import com.belremex.cccone.services.attachment.AttachmentServiceImpl_Factory;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor_Factory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory_Factory;
import com.belremex.cccone.services.authentication.AuthenticationRestApi;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl;
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl_Factory;
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl;
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl_Factory;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.cccone.services.notification.PushNotificationService;
import com.belremex.cccone.services.notification.PushNotificationService_Factory;
import com.belremex.cccone.services.passcode.PasscodeServiceImpl;
import com.belremex.cccone.services.sso.OktaService;
import com.belremex.cccone.services.sso.OktaService_Factory;
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl;
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl_Factory;
import com.belremex.cccone.views.ActivityComponent;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewModel;
import com.belremex.cccone.views.repairMethods.RepairMethodsCache;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.objectModel.IdmErrorCodes;
import com.belremex.framework.core.android.objectModel.OamErrorCodes;
import com.belremex.framework.core.android.security.IPermissionService;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.TimeFormatProvider;
import com.belremex.framework.core.android.tools.TimeFormatProvider_Factory;
import com.belremex.framework.core.android.tools.VibrateBeepManager_Factory;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.ui.android.CCCApplication;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * This class holds one provider per binding. Providers wrapped in DoubleCheck create their
   * object on the first get(), with locking so that concurrent first calls still yield one object,
   * and return that object afterward. Those objects live as long as this component, while the
   * unwrapped providers create a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<Application> appProvider;

    Provider<Context> bindAppContextProvider;

    Provider<SharedPreferences> providesDefaultCredentialSharedPrefsProvider;

    Provider<IAnalyticsService> analyticsServiceProvider;

    Provider<IAppViewModelProvider> appViewModelProvider2;

    Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

    Provider<Bus> provideEventBusProvider;

    Provider<Gson> provideGsonProvider;

    Provider<CCCApplication> provideCCCApplicationProvider;

    Provider<ApplicationInstallService> applicationInstallServiceProvider;

    Provider<AuthenticationRestApi> provideAuthenticationRestApiProvider;

    Provider<AuthenticationResponseProviderImpl> authenticationResponseProviderImplProvider;

    Provider<UserCredentialServiceImpl> userCredentialServiceImplProvider;

    Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

    Provider<OktaService> oktaServiceProvider;

    Provider<NetworkConnectivityService> bindNetworkConnectivityServiceProvider;

    Provider<CredentialTokenStorage> provideCredentialTokenStorageProvider;

    Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    Provider<AuthenticationService> bindAuthenticationServiceProvider;

    Provider<ApplicationMigrationService> bindApplicationMigrationServiceProvider;

    Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

    Provider<IApplicationInstallService> bindApplicationInstallServiceProvider;

    Provider<AttachmentServiceImpl> attachmentServiceImplProvider;

    Provider<MigrateAuthenticationInfoStepController> migrateAuthenticationInfoStepControllerProvider;

    Provider<MigrateInsureCacheFilesStepController> migrateInsureCacheFilesStepControllerProvider;

    Provider<AttachmentUploadBackgroundTaskProcessor> attachmentUploadBackgroundTaskProcessorProvider;

    Provider<AttachmentImportBackgroundTaskProcessor> attachmentImportBackgroundTaskProcessorProvider;

    Provider<AttachmentUpsertBackgroundTaskProcessor> attachmentUpsertBackgroundTaskProcessorProvider;

    Provider<PushNotificationService> pushNotificationServiceProvider;

    Provider<RepairMethodsCache> providesRepairMethodsCacheProvider;

    Provider<ApplicationClientInfo> provideApplicationClientInfoProvider;

    Provider<ApplicationPermissionSet> provideApplicationPermissionSetProvider;

    Provider<IRFSharedPreferences> sharedPreferencesProvider;

    Provider<IPermissionService> providePermissionServiceProvider;

    Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

    Provider<IAndroidPendoService> pendoServiceProvider;

    Provider<AttachmentUploadRestApi> provideAttachmentUploadRestApiProvider;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<OkHttpClient> provideOkHttp3ClientProvider;

    Provider<ApiHeadersInterceptor> provideApiHeadersInterceptorProvider;

    Provider<BackgroundTaskServiceConnection> provideBackgroundTaskServiceConnectionProvider;

    Provider<FileSystemCache<?>> provideFileSystemCacheProvider;

    Provider<SecureBitmapCache> provideSecureBitmapCacheProvider;

    Provider<BitmapCache> provideBitmapCacheProvider;

    Provider<ClientInfo> provideClientInfoProvider;

    Provider<IVibrateBeepManager> bindVibrateBeepManagerProvider;

    Provider<IdmErrorCodes> provideIdmErrorCodesProvider;

    Provider<OamErrorCodes> provideOamErrorCodesProvider;

    Provider<AuthenticationErrorFactory> authenticationErrorFactoryProvider;

    Provider<ILocalAuthenticationService> provideLocalAuthenticationServiceProvider;

    Provider<BiometricAuthenticationSetupViewModel> provideBiometricAuthenticationSetupViewModelProvider;

    Provider<Biometrics> biometricsProvider;

    Provider<PasscodeServiceImpl> passcodeServiceImplProvider;

    Provider<BitmapProviderFactoryImpl> bitmapProviderFactoryImplProvider;

    Provider<AttachmentRestApi> provideAttachmentRestApiProvider;

    Provider<BitmapProviderFactory> bindBitmapProviderFactoryProvider;

    Provider<TimeFormatProvider> timeFormatProvider;

    Provider<ITimeFormatProvider> bindDateFormatProvider;

    Provider<ErrorReportingRestApi> provideErrorReportingRestApiProvider;

    Provider<ErrorReportUploadBackgroundTaskProcessor> errorReportUploadBackgroundTaskProcessorProvider;

    Provider<CameraParameterCache> provideCameraParameterCacheProvider;

    /**
     * Assignment order is a rule here. Each factory reads the provider fields passed to it at the
     * moment create() runs, so a field must be assigned above every line that passes it. For
     * example, if providesDefaultCredentialSharedPrefsProvider were assigned after
     * oktaServiceProvider, OktaService would be handed a null provider, and that would only fail
     * on its first get().
     */
    private void initialize2(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      this.userCredentialServiceImplProvider = DoubleCheck.provider(UserCredentialServiceImpl_Factory.create(bindAppContextProvider));
      // The raw Provider casts on this line and later ones let a provider typed to one class stand
      // where a provider of another type is expected. Nothing checks this at compile time, so a
      // mismatch only shows up as a ClassCastException when the value is first used.
      this.authorizationServiceImplProvider = DoubleCheck.provider(AuthorizationServiceImpl_Factory.create((Provider) authenticationResponseProviderImplProvider));
      this.provideCredentialTokenStorageProvider = DoubleCheck.provider(AppModule_Companion_ProvideCredentialTokenStorageFactory.create(AppModule_Companion_ProvidesIoDispatcherFactory.create()));
      this.providesDefaultCredentialSharedPrefsProvider = DoubleCheck.provider(AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory.create(bindAppContextProvider));
      this.oktaServiceProvider = DoubleCheck.provider(OktaService_Factory.create(bindAppContextProvider, bindNetworkConnectivityServiceProvider, provideCredentialTokenStorageProvider, environmentSettingsServiceProvider, provideEventBusProvider, providesDefaultCredentialSharedPrefsProvider));
      // Caller-supplied objects are wrapped as they are. InstanceFactory returns that same object
      // on every get(), so no DoubleCheck is needed. The same applies to the shared preferences,
      // the app view model provider and the Pendo service.
      this.applicationSettingsServiceProvider = InstanceFactory.create(applicationSettingsServiceParam);
      // This provider is not wrapped, so every get() builds a new ApplicationInstallService.
      // bindApplicationInstallServiceProvider caches one instance for consumers of
      // IApplicationInstallService. The authentication service and AuthenticationRequestFactory
      // are given this unwrapped provider, so they do not get that cached instance.
      this.applicationInstallServiceProvider = ApplicationInstallService_Factory.create(applicationSettingsServiceProvider, provideEventBusProvider);
      this.provideCCCApplicationProvider = DoubleCheck.provider(AppModule_Companion_ProvideCCCApplicationFactory.create(appProvider));
      this.authenticationServiceImplProvider = AuthenticationServiceImpl_Factory.create(provideAuthenticationRestApiProvider, (Provider) authenticationResponseProviderImplProvider, (Provider) userCredentialServiceImplProvider, (Provider) authorizationServiceImplProvider, (Provider) oktaServiceProvider, applicationInstallServiceProvider, provideCCCApplicationProvider);
      // Only the AuthenticationService binding is cached. authenticationServiceImplProvider on its
      // own still creates a new AuthenticationServiceImpl on each get(). Inject through the
      // interface to get the single instance.
      this.bindAuthenticationServiceProvider = DoubleCheck.provider((Provider) authenticationServiceImplProvider);
      this.provideFileSystemCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideFileSystemCacheFactory.create(bindAppContextProvider));
      // The migration service takes no dependencies here. The step controllers are separate cached
      // providers.
      this.bindApplicationMigrationServiceProvider = DoubleCheck.provider((Provider) ApplicationMigrationServiceImpl_Factory.create());
      this.bindApplicationInstallServiceProvider = DoubleCheck.provider((Provider) applicationInstallServiceProvider);
      this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationService_Factory.create(analyticsServiceProvider));
      this.providesRepairMethodsCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvidesRepairMethodsCacheFactory.create());
      // This is not cached, so each get() builds a new ClientInfo from the context.
      this.provideClientInfoProvider = AndroidModule_Companion_ProvideClientInfoFactory.create(bindAppContextProvider);
      this.sharedPreferencesProvider = InstanceFactory.create(iRFSharedPreferences);
      this.providePermissionServiceProvider = DoubleCheck.provider(AppModule_Companion_ProvidePermissionServiceFactory.create(appProvider, sharedPreferencesProvider));
      this.provideApplicationPermissionSetProvider = DoubleCheck.provider(AppModule_Companion_ProvideApplicationPermissionSetFactory.create(providePermissionServiceProvider));
      this.provideApplicationClientInfoProvider = DoubleCheck.provider(AppModule_Companion_ProvideApplicationClientInfoFactory.create(provideClientInfoProvider, provideApplicationPermissionSetProvider));
      this.authenticationRequestFactoryProvider = DoubleCheck.provider(AuthenticationRequestFactory_Factory.create(provideClientInfoProvider, applicationInstallServiceProvider, (Provider) pushNotificationServiceProvider));
      this.appViewModelProvider2 = InstanceFactory.create(appViewModelProviderParam);
      this.provideApiHeadersInterceptorProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideApiHeadersInterceptorFactory.create(appViewModelProvider2, provideEventBusProvider));
      // There is one OkHttpClient for the whole component, and it carries the cached
      // ApiHeadersInterceptor. Every Retrofit built from it reuses this client rather than
      // configuring its own.
      this.provideOkHttp3ClientProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideOkHttp3ClientFactory.create(provideApiHeadersInterceptorProvider, environmentSettingsServiceProvider, bindNetworkConnectivityServiceProvider));
      this.provideRetrofitProvider = DoubleCheck.provider(ServiceModule2_Companion_ProvideRetrofitFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientProvider));
    }

    private void initialize3(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      // This method reads fields set in initialize2, such as provideRetrofitProvider,
      // provideOkHttp3ClientProvider and bindAuthenticationServiceProvider, so it has to run after
      // initialize2.
      this.provideAttachmentRestApiProvider = DoubleCheck.provider(ImagingModule_Companion_ProvideAttachmentRestApiFactory.create(provideRetrofitProvider));
      // This is a second Retrofit, built from the same Gson, environment settings and OkHttpClient
      // as provideRetrofitProvider. The attachment REST API and the error reporting API use the
      // first one, and only the upload API uses this one. Both therefore send requests through the
      // same client, with the same interceptor and connection pool.
      this.provideRetrofitProvider2 = DoubleCheck.provider(ImagingModule_Companion_ProvideRetrofitFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientProvider));
      this.provideAttachmentUploadRestApiProvider = DoubleCheck.provider(ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory.create(provideRetrofitProvider2));
      this.attachmentServiceImplProvider = DoubleCheck.provider(AttachmentServiceImpl_Factory.create(provideAttachmentRestApiProvider, provideAttachmentUploadRestApiProvider, provideBackgroundTaskServiceConnectionProvider, provideBitmapCacheProvider, provideSecureBitmapCacheProvider, (Provider) authenticationResponseProviderImplProvider, bindAppContextProvider));
      this.migrateAuthenticationInfoStepControllerProvider = DoubleCheck.provider(MigrateAuthenticationInfoStepController_Factory.create(bindAppContextProvider, bindAuthenticationServiceProvider, applicationSettingsServiceProvider, (Provider) passcodeServiceImplProvider, (Provider) userCredentialServiceImplProvider));
      this.migrateInsureCacheFilesStepControllerProvider = DoubleCheck.provider(MigrateInsureCacheFilesStepController_Factory.create(bindAppContextProvider, provideFileSystemCacheProvider, applicationSettingsServiceProvider));
      // The three attachment task processors all receive the one cached AttachmentServiceImpl and
      // the one upload REST API, so they work on the same instances.
      this.attachmentUploadBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentUploadBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider, provideEventBusProvider));
      this.attachmentImportBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentImportBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider));
      this.attachmentUpsertBackgroundTaskProcessorProvider = DoubleCheck.provider(AttachmentUpsertBackgroundTaskProcessor_Factory.create((Provider) attachmentServiceImplProvider, provideAttachmentUploadRestApiProvider));
      this.provideErrorReportingRestApiProvider = DoubleCheck.provider(ErrorModule_Companion_ProvideErrorReportingRestApiFactory.create(provideRetrofitProvider));
      this.errorReportUploadBackgroundTaskProcessorProvider = DoubleCheck.provider(ErrorReportUploadBackgroundTaskProcessor_Factory.create(provideErrorReportingRestApiProvider));
      this.timeFormatProvider = TimeFormatProvider_Factory.create(bindAppContextProvider);
      // TimeFormatProvider itself is unscoped; this binding is what makes ITimeFormatProvider a
      // single instance. The bitmap provider factory and the vibrate/beep manager below follow the
      // same split.
      this.bindDateFormatProvider = DoubleCheck.provider((Provider) timeFormatProvider);
      this.provideCameraParameterCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideCameraParameterCacheFactory.create(bindAppContextProvider));
      this.provideLocalAuthenticationServiceProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideLocalAuthenticationServiceFactory.create(bindAppContextProvider));
      this.provideIdmErrorCodesProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideIdmErrorCodesFactory.create(bindAppContextProvider));
      this.provideOamErrorCodesProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideOamErrorCodesFactory.create(bindAppContextProvider));
      // Both error-code tables are cached and built from the context once, then shared through the
      // single AuthenticationErrorFactory.
      this.authenticationErrorFactoryProvider = DoubleCheck.provider(AuthenticationErrorFactory_Factory.create(provideIdmErrorCodesProvider, provideOamErrorCodesProvider));
      this.pendoServiceProvider = InstanceFactory.create(iAndroidPendoService);
      this.biometricsProvider = Biometrics_Factory.create(provideLocalAuthenticationServiceProvider, applicationSettingsServiceProvider);
      // This view model is cached for the life of the component, so every consumer gets the same
      // object. The Biometrics it depends on comes from an unscoped provider and is created when
      // this view model is first built.
      this.provideBiometricAuthenticationSetupViewModelProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideBiometricAuthenticationSetupViewModelFactory.create(biometricsProvider, applicationSettingsServiceProvider));
      this.bitmapProviderFactoryImplProvider = BitmapProviderFactoryImpl_Factory.create((Provider) attachmentServiceImplProvider);
      this.bindBitmapProviderFactoryProvider = DoubleCheck.provider((Provider) bitmapProviderFactoryImplProvider);
      this.vibrateBeepManagerProvider = VibrateBeepManager_Factory.create(bindAppContextProvider);
      this.bindVibrateBeepManagerProvider = DoubleCheck.provider((Provider) vibrateBeepManagerProvider);
    }

    private void initialize4(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsService, final SharedStateManager sharedStateManager,
        final FabricCrashlyticsAdapter fabricCrashlyticsAdapter, final ITraceWatcher traceWatcher,
        final IRFSharedPreferences iRFSharedPreferences,
        final IAndroidPendoService iAndroidPendoService) {
      // This is cached, so all users of this dispatcher share one instance.
      this.provideDispatcherProvider = DoubleCheck.provider(AppModule_Companion_ProvideDispatcherFactory.create());
    }

    @Override
    public void inject(CCCOneApplication cCCOneApplication) {
      injectCCCOneApplication(cCCOneApplication);
    }

    @Override
    public ActivityComponent.Factory getRootActivityComponentFactory() {
      // This returns a new factory object on every call.
      return new ActivityComponentFactory(appComponentImpl);
    }

    @Override
    public IAppViewModelProvider getAppViewModelProvider() {
      return appViewModelProvider;
    }

    @Override
    public ApplicationClientInfo getApplicationClientInfo() {
      // The first call builds the permission service, then the permission set, then this client
      // info. Later calls return the cached object.
      return provideApplicationClientInfoProvider.get();
    }

    @Override
    public UserComponent.Factory getUserComponent() {
      return new UserComponentFactory(appComponentImpl);
    }

    @Override
    public MigrateErrorReportStepController getMigrateErrorReportStepController() {
      // This builds a new controller on every call, unlike getApplicationClientInfo and
      // getAuthenticationRequestFactory, which return cached instances.
      return new MigrateErrorReportStepController(provideSecureFileSystemCacheProvider.get(), applicationSettingsService);
    }

    @Override
    public AuthenticationRequestFactory getAuthenticationRequestFactory() {
      return authenticationRequestFactoryProvider.get();
    }
  }
}
