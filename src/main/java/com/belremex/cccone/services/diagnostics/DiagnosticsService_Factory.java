/*
 * Dagger factory that builds a DiagnosticsService from the diagnostic scan REST API; every get()
 * resolves the provider again and constructs a fresh service through newInstance.
 */
package com.belremex.cccone.services.diagnostics;

import com.belremex.cccone.services.workfile.DiagnosticScanRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsService_Factory implements Factory<DiagnosticsService> {
  private final Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider;

  public DiagnosticsService_Factory(
      Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider) {
    this.diagnosticScanRestApiProvider = diagnosticScanRestApiProvider;
  }

  @Override
  public DiagnosticsService get() {
    return newInstance(diagnosticScanRestApiProvider.get());
  }

  /**
   * Static entry point that wraps the provider without resolving it.
   */
  public static DiagnosticsService_Factory create(
      Provider<DiagnosticScanRestApi> diagnosticScanRestApiProvider) {
    return new DiagnosticsService_Factory(diagnosticScanRestApiProvider);
  }

  /**
   * A direct constructor call, so the result is never null and no Preconditions check is applied,
   * unlike the module-backed factories.
   */
  public static DiagnosticsService newInstance(DiagnosticScanRestApi diagnosticScanRestApi) {
    return new DiagnosticsService(diagnosticScanRestApi);
  }
}
