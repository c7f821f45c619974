/*
 * Dagger factory for the IDiagnosticsService binding: get() resolves the user settings service,
 * the Android AssetManager and the diagnostic scan REST API, in that order, and passes them to the
 * module companion's provideDiagnosticsScanService. The binding is exposed as the interface, so
 * consumers depend only on IDiagnosticsService, and a null return from the companion is rejected
 * with a NullPointerException.
 */
package com.belremex.cccone.views;

import android.content.res.AssetManager;

import com.belremex.cccone.diagnostics.service.IDiagnosticsService;
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi;
import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCoreModule_Companion_ProvideDiagnosticsScanServiceFactory implements Factory<IDiagnosticsService> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * Android framework AssetManager, which reads files bundled in the application's assets.
   */
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<DiagnosticScanRestApi> restApiProvider;

  public ActivityCoreModule_Companion_ProvideDiagnosticsScanServiceFactory(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<DiagnosticScanRestApi> restApiProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public IDiagnosticsService get() {
    return provideDiagnosticsScanService(userSettingsServiceProvider.get(), assetManagerProvider.get(), restApiProvider.get());
  }

  /**
   * Stores the providers only; the first lookup happens in get().
   */
  public static ActivityCoreModule_Companion_ProvideDiagnosticsScanServiceFactory create(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<DiagnosticScanRestApi> restApiProvider) {
    return new ActivityCoreModule_Companion_ProvideDiagnosticsScanServiceFactory(userSettingsServiceProvider, assetManagerProvider, restApiProvider);
  }

  /**
   * Usable with ready values and no providers; the argument order follows the companion method's
   * parameters.
   */
  public static IDiagnosticsService provideDiagnosticsScanService(
      UserSettingsService userSettingsService, AssetManager assetManager,
      DiagnosticScanRestApi restApi) {
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideDiagnosticsScanService(userSettingsService, assetManager, restApi));
  }
}
