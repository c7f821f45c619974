/*
 * Supplies a DiagnosticsCache by handing the Android Context from its provider to
 * AuthenticatedAppModule.Companion.provideDiagnosticsCache. The factory keeps no cache instance of
 * its own; each get asks the module method again.
 */
package com.belremex.cccone.app;

import android.content.Context;

import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory implements Factory<DiagnosticsCache> {
  private final Provider<Context> contextProvider;

  private AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiagnosticsCache get() {
    return provideDiagnosticsCache(contextProvider.get());
  }

  public static AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticatedAppModule_Companion_ProvideDiagnosticsCacheFactory(contextProvider);
  }

  public static DiagnosticsCache provideDiagnosticsCache(Context context) {
    // Throws if the module method yields null, so the injection site never receives a missing
    // diagnostics cache.
    return Preconditions.checkNotNullFromProvides(AuthenticatedAppModule.Companion.provideDiagnosticsCache(context));
  }
}
