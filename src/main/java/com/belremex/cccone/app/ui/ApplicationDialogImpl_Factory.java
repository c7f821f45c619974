/*
 * Builds ApplicationDialogImpl instances from three providers: the activity context, the analytics
 * service and the dialog error logger. create is the only way to obtain the factory, because its
 * constructor is private. get resolves every provider and passes the results to newInstance.
 */
package com.belremex.cccone.app.ui;

import android.content.Context;

import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationDialogImpl_Factory implements Factory<ApplicationDialogImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IDialogErrorLogger> dialogErrorLoggerProvider;

  private ApplicationDialogImpl_Factory(
      Provider<Context> contextProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IDialogErrorLogger> dialogErrorLoggerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.dialogErrorLoggerProvider = dialogErrorLoggerProvider;
  }

  @Override
  public ApplicationDialogImpl get() {
    // Every call resolves each provider again and returns a new ApplicationDialogImpl. The factory
    // does not cache the instance it returns.
    return newInstance(contextProvider.get(), analyticsServiceProvider.get(), dialogErrorLoggerProvider.get());
  }

  public static ApplicationDialogImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IDialogErrorLogger> dialogErrorLoggerProvider) {
    return new ApplicationDialogImpl_Factory(contextProvider, analyticsServiceProvider, dialogErrorLoggerProvider);
  }

  /**
   * Skips the providers and calls the injected constructor directly with the given values.
   */
  public static ApplicationDialogImpl newInstance(Context context, IAnalyticsService analyticsService, IDialogErrorLogger dialogErrorLogger) {
    return new ApplicationDialogImpl(context, analyticsService, dialogErrorLogger);
  }
}
