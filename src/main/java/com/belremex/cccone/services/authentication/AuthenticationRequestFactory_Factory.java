/*
 * Builds AuthenticationRequestFactory instances for Dagger from three providers: client info, the
 * application install service and the background push notification service. Outside code builds
 * the factory through create, since its constructor is private. get resolves all three providers
 * and passes the values to newInstance, which is the single place that calls the constructor, so
 * the argument order there must match it.
 */
package com.belremex.cccone.services.authentication;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.services.appInstall.ApplicationInstallService;
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationRequestFactory_Factory implements Factory<AuthenticationRequestFactory> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ApplicationInstallService> appInstallServiceProvider;

  private final Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider;

  private AuthenticationRequestFactory_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<ApplicationInstallService> appInstallServiceProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.appInstallServiceProvider = appInstallServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public AuthenticationRequestFactory get() {
    // Each call asks every provider again, in constructor argument order, and constructs a new
    // object instead of reusing one.
    return newInstance(clientInfoProvider.get(), appInstallServiceProvider.get(), pushNotificationServiceProvider.get());
  }

  public static AuthenticationRequestFactory_Factory create(Provider<ClientInfo> clientInfoProvider,
      Provider<ApplicationInstallService> appInstallServiceProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider) {
    return new AuthenticationRequestFactory_Factory(clientInfoProvider, appInstallServiceProvider, pushNotificationServiceProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static AuthenticationRequestFactory newInstance(ClientInfo clientInfo,
      ApplicationInstallService appInstallService,
      IBackgroundPushNotificationService pushNotificationService) {
    return new AuthenticationRequestFactory(clientInfo, appInstallService, pushNotificationService);
  }
}
