/*
 * Fills the dependencies of a DiagnosticScanReportActivity from six providers. Four of them (the
 * dialog, keyboard manager, shared state manager and analytics service) go to
 * BaseActivity_MembersInjector's static helpers. The resource resolver and diagnostics cache are
 * written straight into the activity's own fields. create builds the injector, and injectMembers
 * performs one pass over all six.
 */
package com.belremex.cccone.views.diagnostic.history.report;

import com.belremex.cccone.views.diagnostic.history.DiagnosticsCache;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiagnosticScanReportActivity_MembersInjector implements MembersInjector<DiagnosticScanReportActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<DiagnosticsCache> diagnosticsCacheProvider;

  /**
   * Private, so callers get an injector through create, which passes the six providers through in
   * the same order.
   */
  private DiagnosticScanReportActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<SharedStateManager> sharedStateManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<ResourceResolver> resourcesProvider, Provider<DiagnosticsCache> diagnosticsCacheProvider) {  
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.diagnosticsCacheProvider = diagnosticsCacheProvider;
  }

  @Override
  public void injectMembers(DiagnosticScanReportActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Makes the same assignment as injectResources and injectDiagnosticsCache, done inline here. A
    // change to either field's name or type has to be made in both places.
    instance.resources = resourcesProvider.get();
    instance.diagnosticsCache = diagnosticsCacheProvider.get();
  }

  public static MembersInjector<DiagnosticScanReportActivity> create(Provider<ApplicationDialog> appDialogProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<SharedStateManager> sharedStateManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<ResourceResolver> resourcesProvider, Provider<DiagnosticsCache> diagnosticsCacheProvider) {  
      return new DiagnosticScanReportActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, resourcesProvider, diagnosticsCacheProvider);
  }

  /**
   * Lets a caller set just the resource resolver without building an injector or touching the
   * other five members.
   */
  public static void injectResources(DiagnosticScanReportActivity instance, ResourceResolver resources) {
    instance.resources = resources;
  }

  public static void injectDiagnosticsCache(DiagnosticScanReportActivity instance, DiagnosticsCache diagnosticsCache) {
    instance.diagnosticsCache = diagnosticsCache;
  }
}
