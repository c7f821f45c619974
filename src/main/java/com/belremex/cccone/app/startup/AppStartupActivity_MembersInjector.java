/*
 * Injects dependencies into an existing AppStartupActivity by writing its fields rather than
 * through a constructor. create stores seven providers, and injectMembers then pulls one value
 * from each and assigns them in a fixed order. The four fields declared by the base activity go
 * through BaseActivity_MembersInjector, then the three startup-specific ones go through this
 * class's static inject methods. Those static methods can also be called alone to set a single
 * field.
 */
package com.belremex.cccone.app.startup;

import com.belremex.cccone.services.notification.IBackgroundPushNotificationService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppStartupActivity_MembersInjector implements MembersInjector<AppStartupActivity> {
  /**
   * The first four providers feed fields owned by the base activity; the last three feed fields of
   * AppStartupActivity itself.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<AppStartupUtil> appStartupUtilProvider;

  /**
   * Providers are stored without null checks; a null one only fails, with a NullPointerException,
   * when injectMembers calls its get.
   */
  private AppStartupActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppStartupUtil> appStartupUtilProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.appStartupUtilProvider = appStartupUtilProvider;
  }

  @Override
  public void injectMembers(AppStartupActivity instance) {
    // Base-class fields are set before the subclass's own, so when the startup fields are written
    // the inherited dialog, keyboard, shared-state and analytics fields already hold values.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Every call takes a new value from each provider, and injecting the same activity twice
    // overwrites the earlier fields.
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAppStartupUtil(instance, appStartupUtilProvider.get());
  }

  public static MembersInjector<AppStartupActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IBackgroundPushNotificationService> pushNotificationServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<AppStartupUtil> appStartupUtilProvider) {
    return new AppStartupActivity_MembersInjector(
        appDialogProvider,
        keyboardManagerProvider,
        sharedStateManagerProvider,
        analyticsServiceProvider,
        pushNotificationServiceProvider,
        eventBusProvider,
        appStartupUtilProvider);
  }

  /**
   * Writes the field directly, so pushNotificationService in AppStartupActivity must stay visible
   * to this package; making it private would stop this from compiling.
   */
  public static void injectPushNotificationService(
      AppStartupActivity instance, IBackgroundPushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectEventBus(AppStartupActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppStartupUtil(AppStartupActivity instance, AppStartupUtil appStartupUtil) {
    instance.appStartupUtil = appStartupUtil;
  }
}
