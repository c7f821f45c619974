/*
 * Supplies an AttachmentResourceResolver to the Dagger graph. create stores providers for
 * environment settings, an AttachmentService and an Android Context, and each get resolves all
 * three and passes them to the companion's provideUrlResolver. Nothing is cached between calls.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideUrlResolverFactory implements Factory<AttachmentResourceResolver> {
  private final Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider;

  /**
   * Supplies the AttachmentService that is passed on as the resolver's service argument.
   */
  private final Provider<AttachmentService> serviceProvider;

  /**
   * Resolved on every get, so the companion receives whatever Context this provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  private AuthenticatedAppModule_Companion_ProvideUrlResolverFactory(
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<AttachmentService> serviceProvider, Provider<Context> contextProvider) {
    this.environmentSettingsServiceProvider = environmentSettingsServiceProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentResourceResolver get() {
    // The arguments follow the parameter order of provideUrlResolver: environment settings, then
    // the attachment service, then the context.
    return provideUrlResolver(environmentSettingsServiceProvider.get(), serviceProvider.get(), contextProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideUrlResolverFactory create(
      Provider<IEnvironmentSettingsService> environmentSettingsServiceProvider,
      Provider<AttachmentService> serviceProvider, Provider<Context> contextProvider) {
    return new AuthenticatedAppModule_Companion_ProvideUrlResolverFactory(environmentSettingsServiceProvider, serviceProvider, contextProvider);
  }

  public static AttachmentResourceResolver provideUrlResolver(
      IEnvironmentSettingsService environmentSettingsService, AttachmentService service,
      Context context) {
    // Throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideUrlResolver(environmentSettingsService, service, context));
  }
}
