/*
 * Dagger factory for the DiagnosticsLiveScanService binding, whose construction is left to the
 * module companion's provideDiagnosticsLiveScanService. It holds five providers: the live scan
 * REST API, the diagnostic scan REST API, reference data, the endpoint manager and network
 * connectivity. Each get() resolves all of them, left to right, and passes them on, and the static
 * helper then throws NullPointerException if the companion returns null. The constructor and
 * create() only store providers.
 */
package com.belremex.cccone.views;

import com.belremex.cccone.app.EndpointManager;
import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanService;
import com.belremex.cccone.services.diagnostics.DiagnosticsLiveScanServiceRestApi;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.workfile.DiagnosticScanRestApi;
import com.belremex.framework.core.android.net.NetworkConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanServiceFactory implements Factory<DiagnosticsLiveScanService> {
  /**
   * Live scan REST API; a separate type from the diagnostic scan API held next to it, and the two
   * are passed to the companion in this order.
   */
  private final Provider<DiagnosticsLiveScanServiceRestApi> restApiProvider;

  private final Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<EndpointManager> endpointManagerProvider;

  private final Provider<NetworkConnectivityService> networkConnectivityServiceProvider;

  public ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanServiceFactory(
      Provider<DiagnosticsLiveScanServiceRestApi> restApiProvider,
      Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    this.restApiProvider = restApiProvider;
    this.diagnosticScanRestApiProvider = diagnosticScanRestApiProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public DiagnosticsLiveScanService get() {
    // All five values are fetched on every call, so each call may produce a new service unless the
    // companion method or the bindings share instances.
    return provideDiagnosticsLiveScanService(restApiProvider.get(), diagnosticScanRestApiProvider.get(), referenceDataServiceProvider.get(), endpointManagerProvider.get(), networkConnectivityServiceProvider.get());
  }

  /**
   * Static entry point used to build the factory; the providers are stored without being resolved.
   */
  public static ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanServiceFactory create(
      Provider<DiagnosticsLiveScanServiceRestApi> restApiProvider,
      Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<NetworkConnectivityService> networkConnectivityServiceProvider) {
    return new ActivityCoreModule_Companion_ProvideDiagnosticsLiveScanServiceFactory(restApiProvider, diagnosticScanRestApiProvider, referenceDataServiceProvider, endpointManagerProvider, networkConnectivityServiceProvider);
  }

  /**
   * Usable with values already in hand; the argument order must match the companion method's
   * parameters.
   */
  public static DiagnosticsLiveScanService provideDiagnosticsLiveScanService(
      DiagnosticsLiveScanServiceRestApi restApi, DiagnosticScanRestApi diagnosticScanRestApi,
      ReferenceDataService referenceDataService, EndpointManager endpointManager,
      NetworkConnectivityService networkConnectivityService) {
    return Preconditions.checkNotNullFromProvides(ActivityCoreModule.Companion.provideDiagnosticsLiveScanService(restApi, diagnosticScanRestApi, referenceDataService, endpointManager, networkConnectivityService));
  }
}
