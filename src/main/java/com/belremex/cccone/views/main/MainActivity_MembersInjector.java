/*
 * Fills the dependency fields of an already constructed MainActivity from five stored providers. A
 * caller builds it through create and calls injectMembers on each activity. Four values go through
 * the static setters of BaseActivity_MembersInjector, a different base injector from the one the
 * view controllers use. The Bus is written straight into MainActivity's own eventBus field.
 */
package com.belremex.cccone.views.main;

import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<Bus> eventBusProvider;

  /**
   * Private, so create is the only way in. The providers are stored without null checks.
   */
  private MainActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base setters run first, in a fixed order. An exception from any get() leaves the fields
    // after it unset.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // This is a direct write, so eventBus must stay visible to this package.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider) {
    return new MainActivity_MembersInjector(
        appDialogProvider, 
        keyboardManagerProvider, 
        sharedStateManagerProvider, 
        analyticsServiceProvider, 
        eventBusProvider);
  }

  /**
   * Sets eventBus alone from a bus the caller already holds, with no provider involved.
   */
  public static void injectEventBus(MainActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
