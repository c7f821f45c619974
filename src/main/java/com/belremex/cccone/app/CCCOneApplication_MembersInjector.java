/*
 * Fills the framework-managed fields of a CCCOneApplication from nineteen Dagger providers, one
 * provider per field. The static create method builds an injector that keeps the providers. Each
 * later injectMembers call asks every provider for a value and hands it to a matching static
 * inject method, which writes it straight into the application's field. The static inject methods
 * can also be called alone to set a single field, for example in a test, without touching the
 * providers.
 */
package com.belremex.cccone.app;

import android.content.res.AssetManager;

import com.belremex.cccone.app.startup.AppStartupUtil;
import com.belremex.cccone.app.tasks.BackgroundTaskServiceConnection;
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.appInstall.IApplicationInstallService;
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationService;
import com.belremex.cccone.services.authentication.AuthenticationService;
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService;
import com.belremex.cccone.services.passcode.PasscodeService;
import com.belremex.cccone.services.userCredentials.UserCredentialService;
import com.belremex.cccone.views.repairMethods.RepairMethodsCache;
import com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.svg.SVGCache;
import com.belremex.core.android.tasks.IBackgroundTaskProcessorFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.FileSystemCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;
import com.belremex.framework.core.common.objectmodel.Tracer;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The inject methods are public and static so that callers outside this class can set one field at
 * a time, and this annotation silences the lint hint that their access could be narrower.
 */
@SuppressWarnings("WeakerAccess")
public final class CCCOneApplication_MembersInjector
    implements MembersInjector<CCCOneApplication> {
  /**
   * The providers are stored and never replaced, so one injector applies the same bindings to
   * every instance it injects, and values are only fetched when injectMembers runs.
   */
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Tracer> tracerProvider;

  private final Provider<BackgroundTaskServiceConnection>
      backgroundTaskServiceConnectionProvider;

  private final Provider<IBackgroundTaskProcessorFactory>
      backgroundTaskProcessFactoryProvider;

  private final Provider<PasscodeService> passcodeServiceProvider;

  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<SecureBitmapCache> secureBitmapCacheProvider;

  private final Provider<SVGCache> svgCacheProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AuthenticationResponseProvider>
      authenticationResponseProvider;

  /**
   * The wildcard matches the field type on the application, so a cache of any element type can be
   * bound here without this class knowing which one.
   */
  private final Provider<FileSystemCache<?>> fileSystemCacheProvider;

  private final Provider<ApplicationMigrationService>
      applicationMigrationServiceProvider;

  private final Provider<UserCredentialService> userCredentialServiceProvider;

  private final Provider<IApplicationInstallService> appInstallServiceProvider;

  private final Provider<IBackgroundPushNotificationService>
      pushNotificationServiceProvider;

  private final Provider<NetworkConnectivityService>
      networkConnectivityServiceProvider;

  private final Provider<AppStartupUtil> appStartupUtilProvider;

  private final Provider<RepairMethodsCache> repairMethodsCacheProvider;

  /**
   * The constructor is private, so create is the only way to build an injector. Every parameter
   * has a distinct Provider type, so passing two of them in the wrong order fails at compile time.
   */
  private CCCOneApplication_MembersInjector(
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<Tracer> tracerProvider,
      Provider<BackgroundTaskServiceConnection>
          backgroundTaskServiceConnectionProvider,
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessFactoryProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider,
      Provider<SVGCache> svgCacheProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationMigrationService> applicationMigrationServiceProvider,
      Provider<UserCredentialService> userCredentialServiceProvider,
      Provider<IApplicationInstallService> appInstallServiceProvider,
      Provider<IBackgroundPushNotificationService>
          pushNotificationServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppStartupUtil> appStartupUtilProvider,
      Provider<RepairMethodsCache> repairMethodsCacheProvider) {
    // The providers are stored without null checks. A null provider is only noticed when
    // injectMembers calls get on it and throws a NullPointerException.
    this.assetManagerProvider = assetManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.tracerProvider = tracerProvider;
    this.backgroundTaskServiceConnectionProvider =
        backgroundTaskServiceConnectionProvider;
    this.backgroundTaskProcessFactoryProvider =
        backgroundTaskProcessFactoryProvider;
    this.passcodeServiceProvider = passcodeServiceProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.secureBitmapCacheProvider = secureBitmapCacheProvider;
    this.svgCacheProvider = svgCacheProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.applicationMigrationServiceProvider =
        applicationMigrationServiceProvider;
    this.userCredentialServiceProvider = userCredentialServiceProvider;
    this.appInstallServiceProvider = appInstallServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appStartupUtilProvider = appStartupUtilProvider;
    this.repairMethodsCacheProvider = repairMethodsCacheProvider;
  }

  /**
   * Calls get once per provider on each run, in the order written here, and assigns each value
   * before fetching the next. If the seventh provider (the bitmap cache) throws, the first six
   * fields are already set and the remaining twelve keep their old values. Calling this twice on
   * one instance overwrites every field with freshly fetched values. Whether a provider returns a
   * shared object or a new one is decided by its binding, not here.
   */
  @Override
  public void injectMembers(CCCOneApplication instance) {
    injectAssetManager(instance, assetManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTracer(instance, tracerProvider.get());
    // Two background-task fields are filled in a row, the service connection and then the
    // processor factory. Neither is fetched before the calls above it have finished.
    injectBackgroundTaskServiceConnection(instance, backgroundTaskServiceConnectionProvider.get());
    injectBackgroundTaskProcessFactory(instance, backgroundTaskProcessFactoryProvider.get());
    injectPasscodeService(instance, passcodeServiceProvider.get());
    injectBitmapCache(instance, bitmapCacheProvider.get());
    injectSecureBitmapCache(instance, secureBitmapCacheProvider.get());
    injectSvgCache(instance, svgCacheProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectAuthenticationResponseProvider(instance, authenticationResponseProvider.get());
    // This field is typed with a wildcard, so the value from get is assigned without any cast.
    injectFileSystemCache(instance, fileSystemCacheProvider.get());
    injectApplicationMigrationService(instance, applicationMigrationServiceProvider.get());
    injectUserCredentialService(instance, userCredentialServiceProvider.get());
    injectAppInstallService(instance, appInstallServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectNetworkConnectivityService(instance, networkConnectivityServiceProvider.get());
    injectAppStartupUtil(instance, appStartupUtilProvider.get());
    injectRepairMethodsCache(instance, repairMethodsCacheProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and just forwards them, so
   * adding a field means changing the fields, the constructor, this method and injectMembers
   * together.
   */
  public static MembersInjector<CCCOneApplication> create(
      Provider<AssetManager> assetManagerProvider, Provider<Bus> eventBusProvider,
      Provider<Tracer> tracerProvider,
      Provider<BackgroundTaskServiceConnection>
          backgroundTaskServiceConnectionProvider,
      Provider<IBackgroundTaskProcessorFactory> backgroundTaskProcessFactoryProvider,
      Provider<PasscodeService> passcodeServiceProvider,
      Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider,
      Provider<SVGCache> svgCacheProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<FileSystemCache<?>> fileSystemCacheProvider,
      Provider<ApplicationMigrationService> applicationMigrationServiceProvider,
      Provider<UserCredentialService> userCredentialServiceProvider,
      Provider<IApplicationInstallService> appInstallServiceProvider,
      Provider<IBackgroundPushNotificationService>
          pushNotificationServiceProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppStartupUtil> appStartupUtilProvider,
      Provider<RepairMethodsCache> repairMethodsCacheProvider) {
    return new CCCOneApplication_MembersInjector(assetManagerProvider, eventBusProvider, tracerProvider, backgroundTaskServiceConnectionProvider, backgroundTaskProcessFactoryProvider, passcodeServiceProvider, bitmapCacheProvider, secureBitmapCacheProvider, svgCacheProvider, authenticationServiceProvider, authenticationResponseProvider, fileSystemCacheProvider, applicationMigrationServiceProvider, userCredentialServiceProvider, appInstallServiceProvider, pushNotificationServiceProvider, networkConnectivityServiceProvider, appStartupUtilProvider, repairMethodsCacheProvider);
  }

  /**
   * Each inject method writes directly to a field of CCCOneApplication. This compiles only because
   * both classes share a package and the fields are not private. Renaming or privatising a field
   * on the application breaks this class.
   */
  public static void injectAssetManager(CCCOneApplication instance,
      AssetManager assetManager) {
    // Stores whatever it is given, including null, without validation.
    instance.assetManager = assetManager;
  }

  public static void injectEventBus(CCCOneApplication instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTracer(CCCOneApplication instance, Tracer tracer) {
    instance.tracer = tracer;
  }

  /**
   * Takes the instance first and the value second, like every other inject method here, so
   * injectMembers can call them all the same way.
   */
  public static void injectBackgroundTaskServiceConnection(
      CCCOneApplication instance,
      BackgroundTaskServiceConnection backgroundTaskServiceConnection) {
    instance.backgroundTaskServiceConnection = backgroundTaskServiceConnection;
  }

  public static void injectBackgroundTaskProcessFactory(
      CCCOneApplication instance,
      IBackgroundTaskProcessorFactory backgroundTaskProcessFactory) {
    instance.backgroundTaskProcessFactory = backgroundTaskProcessFactory;
  }

  public static void injectPasscodeService(CCCOneApplication instance,
      PasscodeService passcodeService) {
    instance.passcodeService = passcodeService;
  }

  public static void injectBitmapCache(CCCOneApplication instance,
      BitmapCache bitmapCache) {
    instance.bitmapCache = bitmapCache;
  }

  public static void injectSecureBitmapCache(CCCOneApplication instance,
      SecureBitmapCache secureBitmapCache) {
    instance.secureBitmapCache = secureBitmapCache;
  }

  public static void injectSvgCache(CCCOneApplication instance,
      SVGCache svgCache) {
    instance.svgCache = svgCache;
  }

  public static void injectAuthenticationService(CCCOneApplication instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectAuthenticationResponseProvider(
      CCCOneApplication instance,
      AuthenticationResponseProvider authenticationResponseProvider) {
    instance.authenticationResponseProvider = authenticationResponseProvider;
  }

  /**
   * Accepts a cache of any element type, matching the wildcard provider, and stores it unchanged.
   */
  public static void injectFileSystemCache(CCCOneApplication instance,
      FileSystemCache<?> fileSystemCache) {
    instance.fileSystemCache = fileSystemCache;
  }

  public static void injectApplicationMigrationService(
      CCCOneApplication instance,
      ApplicationMigrationService applicationMigrationService) {
    instance.applicationMigrationService = applicationMigrationService;
  }

  public static void injectUserCredentialService(CCCOneApplication instance,
      UserCredentialService userCredentialService) {
    instance.userCredentialService = userCredentialService;
  }

  public static void injectAppInstallService(CCCOneApplication instance,
      IApplicationInstallService appInstallService) {
    instance.appInstallService = appInstallService;
  }

  public static void injectPushNotificationService(CCCOneApplication instance,
      IBackgroundPushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectNetworkConnectivityService(
      CCCOneApplication instance,
      NetworkConnectivityService networkConnectivityService) {
    instance.networkConnectivityService = networkConnectivityService;
  }

  public static void injectAppStartupUtil(CCCOneApplication instance,
      AppStartupUtil appStartupUtil) {
    // Only assigns the reference; nothing in this class calls any method on the startup helper.
    instance.appStartupUtil = appStartupUtil;
  }

  /**
   * Last of the nineteen setters, matching the last call in injectMembers. A new field added after
   * it needs its own provider field, constructor parameter, create parameter, call in
   * injectMembers and a setter like this one.
   */
  public static void injectRepairMethodsCache(CCCOneApplication instance,
      RepairMethodsCache repairMethodsCache) {
    instance.repairMethodsCache = repairMethodsCache;
  }
}
