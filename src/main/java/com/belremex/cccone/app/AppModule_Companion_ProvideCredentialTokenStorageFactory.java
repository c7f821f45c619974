/*
 * Supplies CredentialTokenStorage built with a kotlinx CoroutineDispatcher that is passed to
 * AppModule.Companion.provideCredentialTokenStorage. The dispatcher comes from
 * ioDispatcherProvider and is resolved only inside get(). The storage is null-checked before it is
 * returned.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.app.okta.CredentialTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideCredentialTokenStorageFactory implements Factory<CredentialTokenStorage> {
  // Stored unresolved; no dispatcher is obtained until get() runs.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppModule_Companion_ProvideCredentialTokenStorageFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CredentialTokenStorage get() {
    return provideCredentialTokenStorage(ioDispatcherProvider.get());
  }

  public static AppModule_Companion_ProvideCredentialTokenStorageFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_Companion_ProvideCredentialTokenStorageFactory(ioDispatcherProvider);
  }

  public static CredentialTokenStorage provideCredentialTokenStorage(
      CoroutineDispatcher ioDispatcher) {
    // Throws a NullPointerException if the module method returns null, so injected storage is
    // never null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCredentialTokenStorage(ioDispatcher));
  }
}
