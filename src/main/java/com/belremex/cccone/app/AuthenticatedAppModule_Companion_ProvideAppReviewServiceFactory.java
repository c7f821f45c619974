/*
 * Supplies IAppReviewService by resolving a UserSettingsService and passing it to
 * AuthenticatedAppModule.Companion.provideAppReviewService, rejecting a null result. Both get()
 * and the static provideAppReviewService follow that one path.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory implements Factory<IAppReviewService> {
  // Resolved anew on each get(); no service instance is cached in this factory.
  private final Provider<UserSettingsService> settingsServiceProvider;

  private AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory(
      Provider<UserSettingsService> settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public IAppReviewService get() {
    return provideAppReviewService(settingsServiceProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory create(
      Provider<UserSettingsService> settingsServiceProvider) {
    // Wraps the given provider without resolving it, so the settings service is not touched until
    // get() runs.
    return new AuthenticatedAppModule_Companion_ProvideAppReviewServiceFactory(settingsServiceProvider);
  }

  public static IAppReviewService provideAppReviewService(
      UserSettingsService settingsService) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideAppReviewService(settingsService));
  }
}
