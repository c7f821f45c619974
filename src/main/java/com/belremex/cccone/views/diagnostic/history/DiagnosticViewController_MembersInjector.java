/*
 * Fills the injected fields of an already constructed DiagnosticViewController from thirteen
 * providers. injectMembers first sets seven inherited fields through the static helpers of
 * ActivityViewController_MembersInjector: permission manager, analytics, keyboard, dialog, busy
 * indicator, event bus and context. It then sets six fields declared on DiagnosticViewController
 * through the static methods here. Each own-field method is a plain assignment, so those fields
 * must be visible from this package. The injector is built only by create(), and every
 * injectMembers call resolves each provider again instead of reusing earlier values.
 */
package com.belremex.cccone.views.diagnostic.history;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.net.NetworkConnectivityService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.ITimeFormatProvider;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.android.tools.ResourceResolver;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiagnosticViewController_MembersInjector implements MembersInjector<DiagnosticViewController> {
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<DiagnosticsCache> diagnosticsCacheProvider;

  /**
   * Unlike the other fields, its name has no second Provider suffix, but it still holds a
   * Provider. injectMembers calls get() on it before assigning the result to the controller's
   * timeFormatProvider field.
   */
  private final Provider<ITimeFormatProvider> timeFormatProvider;

  private final Provider<NetworkConnectivityService> connectivityServiceProvider;

  /**
   * Private; only create() builds the injector. The constructor stores the thirteen providers in
   * the order create() receives them.
   */
  private DiagnosticViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<DiagnosticsCache> diagnosticsCacheProvider,
      Provider<ITimeFormatProvider> timeFormatProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.diagnosticsCacheProvider = diagnosticsCacheProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public void injectMembers(DiagnosticViewController instance) {
    // Runs the inherited injections first, then the six own ones, one statement after another. A
    // provider that throws leaves every later field unassigned. For example, a failing
    // diagnosticsCacheProvider leaves diagnosticsCache, timeFormatProvider and connectivityService
    // unset while the earlier fields are already filled.
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectAppViewModel(instance, appViewModelProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectDiagnosticsCache(instance, diagnosticsCacheProvider.get());
    injectTimeFormatProvider(instance, timeFormatProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
  }

  /**
   * Takes the providers in the same positional order as the constructor. Every parameter has a
   * distinct Provider type, so passing them in another order fails to compile instead of swapping
   * dependencies.
   */
  public static MembersInjector<DiagnosticViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<DiagnosticsCache> diagnosticsCacheProvider,
      Provider<ITimeFormatProvider> timeFormatProvider,
      Provider<NetworkConnectivityService> connectivityServiceProvider) {
    return new DiagnosticViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, appViewModelProvider, resourcesProvider, bitmapProviderFactoryProvider, diagnosticsCacheProvider, timeFormatProvider, connectivityServiceProvider);
  }

  public static void injectAppViewModel(DiagnosticViewController instance,
      AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }

  /**
   * The field is named resources, but it receives the ResourceResolver from resourcesProvider, not
   * an Android Resources object.
   */
  public static void injectResources(DiagnosticViewController instance,
      ResourceResolver resources) {
    instance.resources = resources;
  }

  public static void injectBitmapProviderFactory(DiagnosticViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Sets the controller's diagnosticsCache to whatever the provider returns. Whether several
   * controllers share one cache depends on how DiagnosticsCache is bound.
   */
  public static void injectDiagnosticsCache(DiagnosticViewController instance,
      DiagnosticsCache diagnosticsCache) {
    instance.diagnosticsCache = diagnosticsCache;
  }

  public static void injectTimeFormatProvider(DiagnosticViewController instance,
      ITimeFormatProvider timeFormatProvider) {
    instance.timeFormatProvider = timeFormatProvider;
  }

  /**
   * Last of the own-field setters. Like the others, it stores the value without a null check and
   * can be called alone to replace just this field.
   */
  public static void injectConnectivityService(DiagnosticViewController instance,
      NetworkConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }
}
