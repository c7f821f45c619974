/*
 * Supplies an IWorkfileRepository to the Dagger graph by resolving the Android Application on each
 * get call and passing it to the companion's provideWorkfileRepository.
 */
package com.belremex.cccone.app;

import android.app.Application;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory implements Factory<IWorkfileRepository> {
  private final Provider<Application> appProvider;

  private AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IWorkfileRepository get() {
    // There is no caching here, so every call resolves the Application and goes through the
    // companion again.
    return provideWorkfileRepository(appProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory create(
      Provider<Application> appProvider) {
    return new AuthenticatedAppModule_Companion_ProvideWorkfileRepositoryFactory(appProvider);
  }

  public static IWorkfileRepository provideWorkfileRepository(Application app) {
    // A null repository from the companion makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideWorkfileRepository(app));
  }
}
