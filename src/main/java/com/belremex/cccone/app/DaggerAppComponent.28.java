package com.belremex.cccone.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity;
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity_MembersInjector;
import com.belremex.cccone.app.error.CCCErrorReportingTree_Factory;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree;
import com.belremex.cccone.app.error.FirebaseErrorReportingTree_Factory;
import com.belremex.cccone.app.imaging.BitmapProviderFactoryImpl;
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor;
import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor;
import com.belremex.cccone.app.okta.CredentialTokenStorage;
import com.belremex.cccone.app.pendo.IAndroidPendoService;
import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.cccone.app.security.Biometrics;
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.app.tracing.TracingModule_Companion_ProvideTracerFactory;
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.modules.authentication.AuthenticationErrorFactory;
import com.belremex.cccone.modules.authentication.AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProviderImpl;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProviderImpl_Factory;
import com.belremex.cccone.modules.error.ErrorReportUploadBackgroundTaskProcessor;
import com.belremex.cccone.modules.error.ErrorReportingRestApi;
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo;
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideRetrofitForSSOFactory;
import com.belremex.cccone.services.SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory;
import com.belremex.cccone.services.ServiceModule_Companion_ProvideGsonFactory;
import com.belremex.cccone.services.appInstall.ApplicationInstallService;
import com.belremex.cccone.services.appInstall.IApplicationInstallService;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService;
import com.belremex.cccone.services.applicationMigration.steps.MigrateAuthenticationInfoStepController;
import com.belremex.cccone.services.applicationMigration.steps.MigrateInsureCacheFilesStepController;
import com.belremex.cccone.services.attachment.AttachmentRestApi;
import com.belremex.cccone.services.attachment.AttachmentServiceImpl;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;
import com.belremex.cccone.services.attachment.tasks.AttachmentImportBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUploadBackgroundTaskProcessor;
import com.belremex.cccone.services.attachment.tasks.AttachmentUpsertBackgroundTaskProcessor;
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory;
import com.belremex.cccone.services.authentication.AuthenticationRestApi;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.authentication.AuthenticationServiceImpl;
import com.belremex.cccone.services.authorization.AuthorizationServiceImpl;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.cccone.services.notification.PushNotificationService;
import com.belremex.cccone.services.passcode.PasscodeServiceImpl;
import com.belremex.cccone.services.passcode.PasscodeServiceImpl_Factory;
import com.belremex.cccone.services.sso.OktaService;
import com.belremex.cccone.services.userCredentials.UserCredentialServiceImpl;
import com.belremex.cccone.views.AuthenticatedActivityComponent;
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewModel;
import com.belremex.cccone.views.home.timeclock.detail.TimeCardDetailActivity;
import com.belremex.cccone.views.repairMethods.RepairMethodsCache;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache;
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase_MembersInjector;
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity;
import com.belremex.cccone.views.workFile.common.photoViewer.WorkfileFusionAIPhotoViewerActivity_MembersInjector;
import com.belremex.cccone.views.workFile.widget.EstimatingSessionIndicatorView;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.framework.camera.CameraParameterCache;
import com.belremex.framework.core.android.async.Dispatcher;
import com.belremex.framework.core.android.biometrics.ILocalAuthenticationService;
import com.belremex.framework.core.android.configuration.ApplicationSettingsService;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.net.NetworkConnectivityServiceImpl;
import com.belremex.framework.core.android.net.NetworkConnectivityServiceImpl_Factory;
import com.belremex.framework.core.android.objectModel.IdmErrorCodes;
import com.belremex.framework.core.android.objectModel.OamErrorCodes;
import com.belremex.framework.core.android.security.IPermissionService;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.belremex.framework.core.android.tools.IVibrateBeepManager;
import com.belremex.framework.core.android.tools.TimeFormatProvider;
import com.belremex.framework.core.android.tools.VibrateBeepManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.core.common.objectmodel.Tracer;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.belremex.framework.ui.android.CCCApplication;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw casts that bind Application as Context and the implementation as
 * NetworkConnectivityService need "rawtypes" and "unchecked" silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Application-wide object graph. Each binding has one Provider field, and subcomponents reach
  // shared bindings through this instance.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to subcomponents and factories so they can read this graph's fields
     * and providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final ApplicationSettingsService applicationSettingsService;

    private final IAppViewModelProvider appViewModelProvider;

    private final IAnalyticsService analyticsService;

    private final SharedStateManager sharedStateManager;

    private final ITraceWatcher traceWatcher;

    private final IRFSharedPreferences sharedPreferences;

    private final IAndroidPendoService pendoService;

    Provider<AssetManager> provideAssetManagerProvider;

    Provider<Context> bindAppContextProvider;

    Provider<Bus> provideEventBusProvider;

    Provider<SharedPreferences> providesDefaultCredentialSharedPrefsProvider;

    Provider<IRFSharedPreferences> sharedPreferencesProvider;

    Provider<ClientInfo> provideClientInfoProvider;

    Provider<IAnalyticsService> analyticsServiceProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<Dispatcher> provideDispatcherProvider;

    Provider<Application> appProvider;

    Provider<BitmapProviderFactoryImpl> bitmapProviderFactoryImplProvider;

    Provider<BitmapProviderFactory> bindBitmapProviderFactoryProvider;

    Provider<VibrateBeepManager> vibrateBeepManagerProvider;

    Provider<IVibrateBeepManager> bindVibrateBeepManagerProvider;

    Provider<CCCApplication> provideCCCApplicationProvider;

    Provider<OkHttpClient> provideOkHttp3ClientProvider;

    Provider<IAppViewModelProvider> appViewModelProvider2;

    Provider<Retrofit> provideRetrofitProvider2;

    Provider<FirebaseErrorReportingTree> firebaseErrorReportingTreeProvider;

    Provider<FabricCrashlyticsAdapter> firebaseCrashlyticsAdapterProvider;

    Provider<ITraceWatcher> traceWatcherProvider;

    Provider<Tracer> provideTracerProvider;

    Provider<IBackgroundTaskProcessorFactory> provideBackgroundTaskProcessorProvider;

    Provider<SecureFileSystemCache<?>> provideSecureFileSystemCacheProvider;

    Provider<BackgroundTaskServiceConnection> provideBackgroundTaskServiceConnectionProvider;

    Provider<PasscodeServiceImpl> passcodeServiceImplProvider;

    Provider<BitmapCache> provideBitmapCacheProvider;

    Provider<SecureBitmapCache> provideSecureBitmapCacheProvider;

    Provider<SVGCache> provideSVGCacheProvider;

    Provider<Gson> provideGsonProvider;

    Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

    Provider<SSOApiHeadersInterceptor> provideSSOApiHeadersInterceptorProvider;

    Provider<ApiHeadersInterceptor> provideApiHeadersInterceptorProvider;

    Provider<NetworkConnectivityServiceImpl> networkConnectivityServiceImplProvider;

    Provider<NetworkConnectivityService> bindNetworkConnectivityServiceProvider;

    Provider<OkHttpClient> provideOkHttp3ClientForSSOProvider;

    Provider<Retrofit> provideRetrofitForSSOProvider;

    Provider<AuthenticationRestApi> provideAuthenticationRestApiProvider;

    Provider<AuthenticationResponseProviderImpl> authenticationResponseProviderImplProvider;

    Provider<AuthenticationService> bindAuthenticationServiceProvider;

    Provider<UserCredentialServiceImpl> userCredentialServiceImplProvider;

    Provider<AuthenticationErrorFactory> authenticationErrorFactoryProvider;

    Provider<Biometrics> biometricsProvider;

    Provider<CredentialTokenStorage> provideCredentialTokenStorageProvider;

    Provider<AuthenticationRequestFactory> authenticationRequestFactoryProvider;

    Provider<AuthenticationServiceImpl> authenticationServiceImplProvider;

    Provider<AuthorizationServiceImpl> authorizationServiceImplProvider;

    Provider<OktaService> oktaServiceProvider;

    Provider<TimeFormatProvider> timeFormatProvider;

    Provider<ITimeFormatProvider> bindDateFormatProvider;

    Provider<ApplicationSettingsService> applicationSettingsServiceProvider;

    Provider<AttachmentRestApi> provideAttachmentRestApiProvider;

    Provider<AttachmentUploadRestApi> provideAttachmentUploadRestApiProvider;

    Provider<AttachmentServiceImpl> attachmentServiceImplProvider;

    Provider<IAndroidPendoService> pendoServiceProvider;

    Provider<ApplicationInstallService> applicationInstallServiceProvider;

    Provider<ApplicationMigrationService> bindApplicationMigrationServiceProvider;

    Provider<MigrateInsureCacheFilesStepController> migrateInsureCacheFilesStepControllerProvider;

    Provider<ErrorReportingRestApi> provideErrorReportingRestApiProvider;

    Provider<PushNotificationService> pushNotificationServiceProvider;

    Provider<ErrorReportUploadBackgroundTaskProcessor> errorReportUploadBackgroundTaskProcessorProvider;

    Provider<AttachmentUpsertBackgroundTaskProcessor> attachmentUpsertBackgroundTaskProcessorProvider;

    Provider<AttachmentUploadBackgroundTaskProcessor> attachmentUploadBackgroundTaskProcessorProvider;

    Provider<AttachmentImportBackgroundTaskProcessor> attachmentImportBackgroundTaskProcessorProvider;

    Provider<FileSystemCache<?>> provideFileSystemCacheProvider;

    Provider<RepairMethodsCache> providesRepairMethodsCacheProvider;

    Provider<IApplicationInstallService> bindApplicationInstallServiceProvider;

    Provider<BiometricAuthenticationSetupViewModel> provideBiometricAuthenticationSetupViewModelProvider;

    Provider<ApplicationClientInfo> provideApplicationClientInfoProvider;

    Provider<IdmErrorCodes> provideIdmErrorCodesProvider;

    Provider<OamErrorCodes> provideOamErrorCodesProvider;

    Provider<IPermissionService> providePermissionServiceProvider;

    Provider<ApplicationPermissionSet> provideApplicationPermissionSetProvider;

    Provider<ILocalAuthenticationService> provideLocalAuthenticationServiceProvider;

    Provider<MigrateAuthenticationInfoStepController> migrateAuthenticationInfoStepControllerProvider;

    Provider<CameraParameterCache> provideCameraParameterCacheProvider;

    AppComponentImpl(Application applicationParam,
        ApplicationSettingsService applicationSettingsServiceParam,
        IEnvironmentSettingsService environmentSettingsServiceParam,
        IAppViewModelProvider appViewModelProviderParam, IAnalyticsService analyticsServiceParam,
        SharedStateManager sharedStateManagerParam, FabricCrashlyticsAdapter crashlyticsParam,
        ITraceWatcher traceWatcherParam, IRFSharedPreferences sharedPreferencesParam,
        IAndroidPendoService pendoServiceParam) {
      // These instances are kept as plain fields as well as providers, so member injection can
      // read them directly without a get() call. For example, sharedStateManager and
      // analyticsService are read this way when an activity is injected.
      this.applicationSettingsService = applicationSettingsServiceParam;
      this.appViewModelProvider = appViewModelProviderParam;
      this.analyticsService = analyticsServiceParam;
      this.sharedStateManager = sharedStateManagerParam;
      this.traceWatcher = traceWatcherParam;
      this.sharedPreferences = sharedPreferencesParam;
      this.pendoService = pendoServiceParam;

      // Factories capture the Provider objects they are given at the moment they are created. A
      // field that is still null at that moment stays null inside the factory, and the failure
      // only appears on the first get(). That is why the initializers run in this fixed order, and
      // why each assignment comes after the fields it reads.
      initialize(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize2(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize3(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
      initialize4(applicationParam, applicationSettingsServiceParam, environmentSettingsServiceParam, appViewModelProviderParam, analyticsServiceParam, sharedStateManagerParam, crashlyticsParam, traceWatcherParam, sharedPreferencesParam, pendoServiceParam);
    }

    ClientInfo clientInfo() {
      // This creates a fresh ClientInfo from the application context on every call, so callers
      // must not expect two calls to return the same object.
      return AndroidModule_Companion_ProvideClientInfoFactory.provideClientInfo(bindAppContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam,
        final ApplicationSettingsService applicationSettingsServiceParam,
        final IEnvironmentSettingsService environmentSettingsServiceParam,
        final IAppViewModelProvider appViewModelProviderParam,
        final IAnalyticsService analyticsServiceParam,
        final SharedStateManager sharedStateManagerParam,
        final FabricCrashlyticsAdapter crashlyticsParam, final ITraceWatcher traceWatcherParam,
        final IRFSharedPreferences sharedPreferencesParam,
        final IAndroidPendoService pendoServiceParam) {
      // The Application passed into the component is wrapped as-is, and every Context-based
      // binding derives from this provider.
      this.appProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the result, so the first get() creates the AssetManager and every
      // later get() returns that same instance, even across threads.
      this.provideAssetManagerProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideAssetManagerFactory.create(appProvider));
      // There is one event bus per component. The SSO headers interceptor below is built with this
      // same bus.
      this.provideEventBusProvider = DoubleCheck.provider(AndroidModule_Companion_ProvideEventBusFactory.create());
      this.analyticsServiceProvider = InstanceFactory.create(analyticsServiceParam);
      this.firebaseCrashlyticsAdapterProvider = InstanceFactory.create(crashlyticsParam);
      // This provider is not memoized, so each get() builds a new tree. In practice it is only
      // read when the memoized Tracer is first built, so one tree ends up in use.
      this.firebaseErrorReportingTreeProvider = FirebaseErrorReportingTree_Factory.create(analyticsServiceProvider, firebaseCrashlyticsAdapterProvider);
      this.traceWatcherProvider = InstanceFactory.create(traceWatcherParam);
      // The single Tracer receives three trees: the CCC error reporting tree, the Firebase tree
      // and the caller-supplied trace watcher.
      this.provideTracerProvider = DoubleCheck.provider(TracingModule_Companion_ProvideTracerFactory.create(CCCErrorReportingTree_Factory.create(), firebaseErrorReportingTreeProvider, traceWatcherProvider));
      // The background task processor factory is scoped. The service connection built below shares
      // this one instance with every other consumer.
      this.provideBackgroundTaskProcessorProvider = DoubleCheck.provider(AppModule_Companion_ProvideBackgroundTaskProcessorFactory.create(appProvider));
      // The Application instance is also the app Context. The raw cast lets the same provider
      // serve the Context binding, so no second object is created.
      this.bindAppContextProvider = DoubleCheck.provider((Provider) appProvider);
      // This must follow the bindAppContextProvider assignment just above. If it ran earlier, the
      // factory would capture a null provider.
      this.provideSecureFileSystemCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureFileSystemCacheFactory.create(bindAppContextProvider));
      // The connection takes the scoped processor factory and the scoped secure cache, so its
      // tasks share state with every other user of both.
      this.provideBackgroundTaskServiceConnectionProvider = DoubleCheck.provider(AppModule_Companion_ProvideBackgroundTaskServiceConnectionFactory.create(provideBackgroundTaskProcessorProvider, provideSecureFileSystemCacheProvider));
      this.passcodeServiceImplProvider = DoubleCheck.provider(PasscodeServiceImpl_Factory.create(bindAppContextProvider));
      this.provideBitmapCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideBitmapCacheFactory.create(bindAppContextProvider));
      this.provideSecureBitmapCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSecureBitmapCacheFactory.create(bindAppContextProvider));
      this.provideSVGCacheProvider = DoubleCheck.provider(AppModule_Companion_ProvideSVGCacheFactory.create(bindAppContextProvider));
      this.provideGsonProvider = DoubleCheck.provider(ServiceModule_Companion_ProvideGsonFactory.create());
      this.environmentSettingsServiceProvider = InstanceFactory.create(environmentSettingsServiceParam);
      this.provideSSOApiHeadersInterceptorProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideSSOApiHeadersInterceptorFactory.create(provideEventBusProvider));
      // This implementation provider is not memoized, so asking for NetworkConnectivityServiceImpl
      // directly yields a new object each time. Only the interface binding on the next line is a
      // single shared instance.
      this.networkConnectivityServiceImplProvider = NetworkConnectivityServiceImpl_Factory.create(bindAppContextProvider);
      this.bindNetworkConnectivityServiceProvider = DoubleCheck.provider((Provider) networkConnectivityServiceImplProvider);
      // The SSO chain runs from interceptor to OkHttp client to Retrofit to AuthenticationRestApi,
      // and every link is memoized. All authentication calls therefore share one SSO client and
      // its connection pool. This client is separate from the fields holding the general OkHttp
      // client and Retrofit.
      this.provideOkHttp3ClientForSSOProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideOkHttp3ClientForSSOFactory.create(provideSSOApiHeadersInterceptorProvider, bindNetworkConnectivityServiceProvider, environmentSettingsServiceProvider));
      // Gson and the environment settings are read only when this Retrofit is first built. Any
      // later change to the settings object does not rebuild the client.
      this.provideRetrofitForSSOProvider = DoubleCheck.provider(SSOServiceModule_Companion_ProvideRetrofitForSSOFactory.create(provideGsonProvider, environmentSettingsServiceProvider, provideOkHttp3ClientForSSOProvider));
      this.provideAuthenticationRestApiProvider = DoubleCheck.provider(AuthenticationModule_Companion_ProvideAuthenticationRestApiFactory.create(provideRetrofitForSSOProvider));
      // The response provider depends only on the app Context, so it does not need the SSO network
      // chain above.
      this.authenticationResponseProviderImplProvider = DoubleCheck.provider(AuthenticationResponseProviderImpl_Factory.create(bindAppContextProvider));
    }
  }

  // This factory is bound to one user session. Every activity component it creates shares that
  // session's UserComponentImpl.
  private static final class AuthenticatedActivityComponentFactory implements AuthenticatedActivityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    private AuthenticatedActivityComponentFactory(AppComponentImpl appComponentImpl,
        UserComponentImpl userComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.userComponentImpl = userComponentImpl;
    }

    @Override
    public AuthenticatedActivityComponent create(BaseActivity activity) {
      // A null activity fails here with a NullPointerException, before any component is built.
      Preconditions.checkNotNull(activity);
      return new AuthenticatedActivityComponentImpl(appComponentImpl, userComponentImpl, activity);
    }
  }

  // This component is per activity. It combines application bindings, user-session bindings and
  // the activity itself.
  private static final class AuthenticatedActivityComponentImpl implements AuthenticatedActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final UserComponentImpl userComponentImpl;

    Provider<ApplicationDialog> bindApplicationDialogProvider;

    @Override
    public void inject(EstimatingSessionIndicatorView view) {
    }

    /**
     * Members are set in class-hierarchy order: first the BaseActivity members, then the
     * WorkfileActivityBase repository, then the camera's own settings service. Code in a subclass
     * that uses a base member therefore always finds it already set.
     */
    private WorkfileFusionAICameraActivity injectWorkfileFusionAICameraActivity(
        WorkfileFusionAICameraActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      // The repository and the user settings come from the user component, so this injection is
      // only valid while the user session that created this component is still current.
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAICameraActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }

    /**
     * This activity gets only the BaseActivity members, with nothing from the user component.
     */
    private TimeCardDetailActivity injectTimeCardDetailActivity(TimeCardDetailActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      return instance;
    }

    /**
     * The member set and order are the same as for the FusionAI camera activity. Both extend
     * WorkfileActivityBase and need the same user-session repository and settings.
     */
    private WorkfileFusionAIPhotoViewerActivity injectWorkfileFusionAIPhotoViewerActivity(
        WorkfileFusionAIPhotoViewerActivity instance) {
      BaseActivity_MembersInjector.injectAppDialog(instance, bindApplicationDialogProvider.get());
      BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManager());
      BaseActivity_MembersInjector.injectSharedStateManager(instance, appComponentImpl.sharedStateManager);
      BaseActivity_MembersInjector.injectAnalyticsService(instance, appComponentImpl.analyticsService);
      WorkfileActivityBase_MembersInjector.injectWorkfileRepository(instance, userComponentImpl.provideWorkfileRepositoryProvider.get());
      WorkfileFusionAIPhotoViewerActivity_MembersInjector.injectUserSettingsService(instance, userComponentImpl.provideUserSettingsServiceProvider.get());
      return instance;
    }
  }
}
