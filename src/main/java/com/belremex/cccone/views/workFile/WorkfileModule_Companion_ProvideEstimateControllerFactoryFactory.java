/*
 * Builds the EstimateControllerFactory from four inputs: the current WorkFile, the workfile
 * service, the Android AssetManager and the user settings service. get() resolves all four
 * providers and passes them in a fixed order to
 * WorkfileModule.Companion.provideEstimateControllerFactory. The static method lets a caller that
 * already holds the four values skip the providers. The factory produced here is what the estimate
 * controller binding consumes.
 */
package com.belremex.cccone.views.workFile;

import android.content.res.AssetManager;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.workfile.EstimateControllerFactory;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory implements Factory<EstimateControllerFactory> {
  private final Provider<WorkFile> workFileProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory(
      Provider<WorkFile> workFileProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.workFileProvider = workFileProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public EstimateControllerFactory get() {
    // All four providers are resolved before the module method runs, in argument order; if one
    // throws, the ones after it are never asked and no factory is built.
    return provideEstimateControllerFactory(workFileProvider.get(), workfileServiceProvider.get(), assetManagerProvider.get(), userSettingsServiceProvider.get());
  }

  public static WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory create(
      Provider<WorkFile> workFileProvider, Provider<IWorkfileService> workfileServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new WorkfileModule_Companion_ProvideEstimateControllerFactoryFactory(workFileProvider, workfileServiceProvider, assetManagerProvider, userSettingsServiceProvider);
  }

  public static EstimateControllerFactory provideEstimateControllerFactory(
      WorkFile workFile, IWorkfileService workfileService, AssetManager assetManager,
      UserSettingsService userSettingsService) {
    // The module method's result is checked for null; a null result throws NullPointerException
    // rather than being handed on.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideEstimateControllerFactory(workFile, workfileService, assetManager, userSettingsService));
  }
}
