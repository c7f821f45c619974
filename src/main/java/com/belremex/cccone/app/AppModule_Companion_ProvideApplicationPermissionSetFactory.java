/*
 * Derives an ApplicationPermissionSet from an IPermissionService via
 * AppModule.Companion.provideApplicationPermissionSet. get() resolves the service from
 * serviceProvider and hands it to the static method. That method rejects a null result with a
 * NullPointerException.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet;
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
public final class AppModule_Companion_ProvideApplicationPermissionSetFactory implements Factory<ApplicationPermissionSet> {
  // Provider of the permission service; nothing is fetched from it until get() is called.
  private final Provider<IPermissionService> serviceProvider;

  private AppModule_Companion_ProvideApplicationPermissionSetFactory(
      Provider<IPermissionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApplicationPermissionSet get() {
    // Every call fetches the service again and runs the module method again, with no result cached
    // in this class.
    return provideApplicationPermissionSet(serviceProvider.get());
  }

  public static AppModule_Companion_ProvideApplicationPermissionSetFactory create(
      Provider<IPermissionService> serviceProvider) {
    return new AppModule_Companion_ProvideApplicationPermissionSetFactory(serviceProvider);
  }

  public static ApplicationPermissionSet provideApplicationPermissionSet(
      IPermissionService service) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApplicationPermissionSet(service));
  }
}
