/*
 * Sets the injectable fields of a WorkFileSearchListViewController from nine providers kept since
 * construction. injectMembers asks each provider for a value and hands the first seven to the
 * static setters on ActivityViewController_MembersInjector. It writes the last two, a
 * BitmapProviderFactory and a WorkfilePerfTracer, straight onto the controller's own fields. The
 * constructor is private, so instances come only from create, and the two static inject methods
 * can also set a single field on their own.
 */
package com.belremex.cccone.views.home.workfileSearch;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer;
import com.belremex.framework.core.android.imaging.BitmapProviderFactory;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkFileSearchListViewController_MembersInjector implements MembersInjector<WorkFileSearchListViewController> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again; whether
   * that gives a new or a shared object is up to each provider.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BitmapProviderFactory> bitmapProviderFactoryProvider;

  private final Provider<WorkfilePerfTracer> workfilePerfTracerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  private WorkFileSearchListViewController_MembersInjector(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.bitmapProviderFactoryProvider = bitmapProviderFactoryProvider;
    this.workfilePerfTracerProvider = workfilePerfTracerProvider;
  }

  @Override
  public void injectMembers(WorkFileSearchListViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    injectBitmapProviderFactory(instance, bitmapProviderFactoryProvider.get());
    injectWorkfilePerfTracer(instance, workfilePerfTracerProvider.get());
  }

  /**
   * Passes the nine providers to the constructor in its parameter order; each has a different type
   * argument, so a misplaced argument fails to compile instead of wiring the wrong value.
   */
  public static MembersInjector<WorkFileSearchListViewController> create(
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ApplicationDialog> appDialogProvider,
      Provider<BusyIndicator> busyIndicatorProvider,
      Provider<Bus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<BitmapProviderFactory> bitmapProviderFactoryProvider,
      Provider<WorkfilePerfTracer> workfilePerfTracerProvider) {
    return new WorkFileSearchListViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, bitmapProviderFactoryProvider, workfilePerfTracerProvider);
  }

  /**
   * Assigns the field directly, which needs package access to bitmapProviderFactory; the argument
   * is stored as given, null included.
   */
  public static void injectBitmapProviderFactory(
      WorkFileSearchListViewController instance,
      BitmapProviderFactory bitmapProviderFactory) {
    instance.bitmapProviderFactory = bitmapProviderFactory;
  }

  /**
   * Same direct assignment as above, for the perf tracer that only this controller receives.
   */
  public static void injectWorkfilePerfTracer(
      WorkFileSearchListViewController instance,
      WorkfilePerfTracer workfilePerfTracer) {
    instance.workfilePerfTracer = workfilePerfTracer;
  }
}
