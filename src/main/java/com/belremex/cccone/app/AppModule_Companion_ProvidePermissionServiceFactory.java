/*
 * Builds the IPermissionService from the Application and the app's IRFSharedPreferences via
 * AppModule.Companion.providePermissionService. get() resolves both providers, Application first,
 * and passes them to the static method, which rejects a null service. create() only stores the two
 * providers and resolves neither.
 */
package com.belremex.cccone.app;

import android.app.Application;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.framework.core.android.security.IPermissionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvidePermissionServiceFactory implements Factory<IPermissionService> {
  private final Provider<Application> appProvider;

  // Preferences source handed to the module alongside the Application; it is read on every get().
  private final Provider<IRFSharedPreferences> sharedPreferencesProvider;

  private AppModule_Companion_ProvidePermissionServiceFactory(Provider<Application> appProvider,
      Provider<IRFSharedPreferences> sharedPreferencesProvider) {
    this.appProvider = appProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IPermissionService get() {
    // Left-to-right evaluation fetches the Application before the preferences on every call.
    return providePermissionService(appProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_Companion_ProvidePermissionServiceFactory create(
      Provider<Application> appProvider,
      Provider<IRFSharedPreferences> sharedPreferencesProvider) {
    return new AppModule_Companion_ProvidePermissionServiceFactory(appProvider, sharedPreferencesProvider);
  }

  public static IPermissionService providePermissionService(Application app,
      IRFSharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePermissionService(app, sharedPreferences));
  }
}
