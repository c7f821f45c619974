/*
 * Builds AppViewModel instances for Dagger by resolving five providers and calling the @Inject
 * constructor. Each get() call produces a new AppViewModel, and that constructor registers the new
 * object on the event bus, loads the US state list from the context and reads facilities and saved
 * settings, so every call carries those side effects.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppViewModel_Factory implements Factory<AppViewModel> {
  // Passed whole; the AppViewModel constructor calls requireAuthenticationResponse() on it, not
  // this factory.
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  // A null context is tolerated: the constructor then skips loading the state-code map, so
  // facilities keep no state display names.
  private final Provider<Context> contextProvider;

  private final Provider<Bus> eventBusProvider;

  private AppViewModel_Factory(
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider, Provider<Context> contextProvider,
      Provider<Bus> eventBusProvider) {
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppViewModel get() {
    // Arguments must stay in the constructor's parameter order: auth provider, user settings,
    // reference data, context, then event bus.
    return newInstance(authenticationResponseProvider.get(), userSettingsServiceProvider.get(), referenceDataServiceProvider.get(), contextProvider.get(), eventBusProvider.get());
  }

  public static AppViewModel_Factory create(
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<Context> contextProvider, Provider<Bus> eventBusProvider) {
    return new AppViewModel_Factory(authenticationResponseProvider, userSettingsServiceProvider, referenceDataServiceProvider, contextProvider, eventBusProvider);
  }

  public static AppViewModel newInstance(
      AuthenticationResponseProvider authenticationResponseProvider,
      UserSettingsService userSettingsService, ReferenceDataService referenceDataService,
      Context ctx, Bus eventBus) {
    // Calls the public @Inject constructor, not the protected one that takes a ready
    // AuthenticationResponse and selected facility.
    return new AppViewModel(authenticationResponseProvider, userSettingsService, referenceDataService, ctx, eventBus);
  }
}
