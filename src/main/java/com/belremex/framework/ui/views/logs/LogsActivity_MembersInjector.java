/*
 * Injects dependencies into a LogsActivity: create stores five providers, and injectMembers takes
 * one value from each and writes it into the activity. The first four values go through the base
 * activity's injector methods, which fill the fields LogsActivity inherits, and only the trace
 * watcher is set here directly. Whether each get returns a shared or a new instance depends on how
 * that provider was bound.
 */
package com.belremex.framework.ui.views.logs;

import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.core.common.logs.ITraceWatcher;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogsActivity_MembersInjector implements MembersInjector<LogsActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<ITraceWatcher> traceWatcherProvider;

  /**
   * Private, so instances come only from create; the providers are kept unresolved, and nothing is
   * fetched until injectMembers runs.
   */
  private LogsActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.traceWatcherProvider = traceWatcherProvider;
  }

  @Override
  public void injectMembers(LogsActivity instance) {
    // Inherited fields are filled first and the activity's own traceWatcher last; every call to
    // injectMembers asks each provider again.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectTraceWatcher(instance, traceWatcherProvider.get());
  }

  public static MembersInjector<LogsActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<ITraceWatcher> traceWatcherProvider) {
    return new LogsActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, traceWatcherProvider);
  }

  /**
   * Injects the given {@code ITraceWatcher} into the {@code traceWatcher} property.
   */
  public static void injectTraceWatcher(LogsActivity instance, ITraceWatcher traceWatcher) {
    instance.traceWatcher = traceWatcher;
  }
}
