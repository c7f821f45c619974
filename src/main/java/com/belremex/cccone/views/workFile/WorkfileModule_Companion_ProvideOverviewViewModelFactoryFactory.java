/*
 * Supplies a function that turns a WorkFile into a WorkfileOverviewViewModel. The resource
 * resolver, quick chat API, authorization service and app view model are resolved when get() runs
 * and passed to WorkfileModule.Companion.provideOverviewViewModelFactory, while the WorkFile is
 * supplied later, when the returned function is invoked. That lets one binding serve several work
 * files without rebuilding the four services for each.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.authorization.AuthorizationService;
import com.belremex.cccone.services.cxpQuickChat.CxpQuickChatApi;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.objectmodel.Function1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The product is a Function1 rather than a view model, so callers must apply it to a WorkFile to
 * obtain the view model.
 */
public final class WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory implements Factory<Function1<WorkFile, WorkfileOverviewViewModel>> {
  private final Provider<ResourceResolver> resResolverProvider;

  private final Provider<CxpQuickChatApi> quickChatApiProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory(
      Provider<ResourceResolver> resResolverProvider,
      Provider<CxpQuickChatApi> quickChatApiProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.resResolverProvider = resResolverProvider;
    this.quickChatApiProvider = quickChatApiProvider;
    this.authServiceProvider = authServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public Function1<WorkFile, WorkfileOverviewViewModel> get() {
    // Each call resolves the four providers in argument order and returns a new function object
    // from the module method.
    return provideOverviewViewModelFactory(resResolverProvider.get(), quickChatApiProvider.get(), authServiceProvider.get(), appViewModelProvider.get());
  }

  public static WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory create(
      Provider<ResourceResolver> resResolverProvider,
      Provider<CxpQuickChatApi> quickChatApiProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new WorkfileModule_Companion_ProvideOverviewViewModelFactoryFactory(resResolverProvider, quickChatApiProvider, authServiceProvider, appViewModelProvider);
  }

  public static Function1<WorkFile, WorkfileOverviewViewModel> provideOverviewViewModelFactory(
      ResourceResolver resResolver, CxpQuickChatApi quickChatApi,
      AuthorizationService authService, AppViewModel appViewModel) {
    // Only the function itself is null-checked here; what the function returns for a given
    // WorkFile is not checked.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideOverviewViewModelFactory(resResolver, quickChatApi, authService, appViewModel));
  }
}
