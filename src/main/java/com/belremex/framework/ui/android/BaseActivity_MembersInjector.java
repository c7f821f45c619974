/*
 * Sets four fields of a BaseActivity from dependency providers. create is the only way to build
 * one, because the constructor is private. injectMembers asks each provider for a value on every
 * call and assigns them in a fixed order: app dialog, keyboard manager, shared state manager, then
 * analytics service. The static inject methods write one field each, so a single dependency can be
 * set without the injector instance. They need those BaseActivity fields to be reachable from this
 * package.
 */
package com.belremex.framework.ui.android;

import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private BaseActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call reads each provider anew. Whether that yields a new object or a shared one depends
    // on the provider.
    injectAppDialog(instance, appDialogProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectSharedStateManager(instance, sharedStateManagerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The providers are stored as given, without checks, and are not read until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider) {
    return new BaseActivity_MembersInjector(
        appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider);
  }

  public static void injectAppDialog(
      BaseActivity instance, ApplicationDialog appDialog) {
    // A plain field write with no null check.
    instance.appDialog = appDialog;
  }

  public static void injectKeyboardManager(
      BaseActivity instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectSharedStateManager(
      BaseActivity instance, SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }

  public static void injectAnalyticsService(
      BaseActivity instance, IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
