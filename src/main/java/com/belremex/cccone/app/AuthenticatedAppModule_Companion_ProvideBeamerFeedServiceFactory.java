/*
 * Supplies IBeamerFeedService from an AppViewModel and a BeamerApiProvider through
 * AuthenticatedAppModule.Companion.provideBeamerFeedService, with a null check on the result.
 * get() resolves both providers, view model first, then hands them to the static method, which
 * callers may also use directly.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.net.BeamerApiProvider;
import com.belremex.cccone.services.beamer.IBeamerFeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory implements Factory<IBeamerFeedService> {
  // Queried before beamerApiProvider on every get() call.
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<BeamerApiProvider> beamerApiProvider;

  private AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory(
      Provider<AppViewModel> appViewModelProvider, Provider<BeamerApiProvider> beamerApiProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.beamerApiProvider = beamerApiProvider;
  }

  @Override
  public IBeamerFeedService get() {
    return provideBeamerFeedService(appViewModelProvider.get(), beamerApiProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory create(
      Provider<AppViewModel> appViewModelProvider, Provider<BeamerApiProvider> beamerApiProvider) {
    // No dependency is resolved until get() is invoked.
    return new AuthenticatedAppModule_Companion_ProvideBeamerFeedServiceFactory(appViewModelProvider, beamerApiProvider);
  }

  public static IBeamerFeedService provideBeamerFeedService(AppViewModel appViewModel,
      BeamerApiProvider beamerApiProvider) {
    // Both arguments are passed straight through; a null return from the module method becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideBeamerFeedService(appViewModel, beamerApiProvider));
  }
}
