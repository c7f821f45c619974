/*
 * Supplies a UserSettingsService to the Dagger graph: each get resolves a user id and a secure
 * file system cache, then passes both to the companion's provideUserSettingsService.
 */
package com.belremex.cccone.app;

import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory implements Factory<UserSettingsService> {
  /**
   * Holds a boxed Long whose value is unboxed when it is passed to provideUserSettingsService, so
   * a null id throws NullPointerException before the companion runs.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<SecureFileSystemCache<?>> cacheProvider;

  private AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory(
      Provider<Long> userIdProvider, Provider<SecureFileSystemCache<?>> cacheProvider) {
    this.userIdProvider = userIdProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserSettingsService get() {
    return provideUserSettingsService(userIdProvider.get(), cacheProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory create(
      Provider<Long> userIdProvider, Provider<SecureFileSystemCache<?>> cacheProvider) {
    return new AuthenticatedAppModule_Companion_ProvideUserSettingsServiceFactory(userIdProvider, cacheProvider);
  }

  public static UserSettingsService provideUserSettingsService(long userId,
      SecureFileSystemCache<?> cache) {
    // The wildcard cache is passed on as the raw SecureFileSystemCache type, and a null result
    // from the companion throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideUserSettingsService(userId, (SecureFileSystemCache) cache));
  }
}
