/*
 * Combines a ClientInfo and an ApplicationPermissionSet into an ApplicationClientInfo by calling
 * AppModule.Companion.provideApplicationClientInfo. Both inputs arrive as providers and are
 * resolved only inside get(), so building the factory does no lookups. The combined result passes
 * a null check before it is returned.
 */
package com.belremex.cccone.app;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.rfmobilex.error.ApplicationClientInfo;
import com.belremex.cccone.rfmobilex.error.ApplicationPermissionSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ProvideApplicationClientInfoFactory implements Factory<ApplicationClientInfo> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ApplicationPermissionSet> permissionSetProvider;

  private AppModule_Companion_ProvideApplicationClientInfoFactory(
      Provider<ClientInfo> clientInfoProvider,
      Provider<ApplicationPermissionSet> permissionSetProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.permissionSetProvider = permissionSetProvider;
  }

  @Override
  public ApplicationClientInfo get() {
    // Java evaluates arguments left to right, so clientInfoProvider is resolved before
    // permissionSetProvider on each call. If the first lookup throws, the permission set is never
    // requested.
    return provideApplicationClientInfo(clientInfoProvider.get(), permissionSetProvider.get());
  }

  public static AppModule_Companion_ProvideApplicationClientInfoFactory create(
      Provider<ClientInfo> clientInfoProvider,
      Provider<ApplicationPermissionSet> permissionSetProvider) {
    return new AppModule_Companion_ProvideApplicationClientInfoFactory(clientInfoProvider, permissionSetProvider);
  }

  public static ApplicationClientInfo provideApplicationClientInfo(ClientInfo clientInfo,
      ApplicationPermissionSet permissionSet) {
    // Static entry point for callers that already hold both objects; it applies the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideApplicationClientInfo(clientInfo, permissionSet));
  }
}
