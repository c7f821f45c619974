/*
 * Produces the SharedPreferences for default credentials by resolving a Context and handing it to
 * AppModule.Companion.providesDefaultCredentialSharedPrefs, with a null check on the result.
 */
package com.belremex.cccone.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory implements Factory<SharedPreferences> {
  // Queried on each get(); the factory holds no preferences instance of its own.
  private final Provider<Context> contextProvider;

  private AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesDefaultCredentialSharedPrefs(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesDefaultCredentialSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences providesDefaultCredentialSharedPrefs(Context context) {
    // Throws a NullPointerException rather than returning null when the module yields no
    // preferences.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesDefaultCredentialSharedPrefs(context));
  }
}
