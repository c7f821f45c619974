/*
 * Builds EstimateControllerFactory instances for Dagger from a workfile, user settings, the
 * workfile service and an Android AssetManager. get resolves all four providers at the moment it
 * is called and passes the results, in constructor order, through newInstance. create stores the
 * providers behind a private constructor. Because nothing is cached, each call produces a new
 * EstimateControllerFactory that receives whatever WorkFile the provider returns at that time.
 */
package com.belremex.cccone.services.workfile;

import android.content.res.AssetManager;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EstimateControllerFactory_Factory implements Factory<EstimateControllerFactory> {
  private final Provider<WorkFile> workfileProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IWorkfileService> workfileServiceProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private EstimateControllerFactory_Factory(Provider<WorkFile> workfileProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.workfileProvider = workfileProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.workfileServiceProvider = workfileServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public EstimateControllerFactory get() {
    return newInstance(workfileProvider.get(), userSettingsServiceProvider.get(), workfileServiceProvider.get(), assetManagerProvider.get());
  }

  public static EstimateControllerFactory_Factory create(
      Provider<WorkFile> workfileProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IWorkfileService> workfileServiceProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new EstimateControllerFactory_Factory(workfileProvider, userSettingsServiceProvider, workfileServiceProvider, assetManagerProvider);
  }

  /**
   * Static entry point for building the object from values already in hand, bypassing the
   * providers. get also goes through it, so both paths run the same constructor call.
   */
  public static EstimateControllerFactory newInstance(
      WorkFile workfile,
      UserSettingsService userSettingsService,
      IWorkfileService workfileService,
      AssetManager assetManager) {
    return new EstimateControllerFactory(workfile, userSettingsService, workfileService, assetManager);
  }
}
