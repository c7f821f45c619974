/*
 * Supplies a FastIdViewController with ten collaborators taken from Dagger providers. The first
 * seven (permission manager, analytics, keyboard manager, dialog, busy indicator, Otto event bus
 * and Android Context) are passed to ActivityViewController_MembersInjector's static helpers. The
 * last three (UI navigator, user settings service and shared state manager) are assigned directly
 * to fields on the controller. Instances come from create, and injectMembers applies all ten in
 * one pass. Each of the three static inject methods sets a single field.
 */
package com.belremex.cccone.views.fastId;

import android.content.Context;

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController_MembersInjector;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BusyIndicator;
import com.belremex.framework.ui.android.UINavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastIdViewController_MembersInjector implements MembersInjector<FastIdViewController> {
  /**
   * The provider fields line up one to one with the constructor parameters and with the
   * assignments in injectMembers. Adding a dependency means touching all three, plus create.
   */
  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<BusyIndicator> busyIndicatorProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  private FastIdViewController_MembersInjector(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<SharedStateManager> sharedStateManagerProvider) {  
    this.permissionManagerProvider = permissionManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.appDialogProvider = appDialogProvider;
    this.busyIndicatorProvider = busyIndicatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  @Override
  public void injectMembers(FastIdViewController instance) {
    ActivityViewController_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ActivityViewController_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    ActivityViewController_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    ActivityViewController_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    ActivityViewController_MembersInjector.injectBusyIndicator(instance, busyIndicatorProvider.get());
    ActivityViewController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityViewController_MembersInjector.injectContext(instance, contextProvider.get());
    // These direct writes match what injectUiNavigator, injectUserSettingsService and
    // injectSharedStateManager do, so the three fields must stay visible from this package.
    instance.uiNavigator = uiNavigatorProvider.get();
    instance.userSettingsService = userSettingsServiceProvider.get();
    instance.sharedStateManager = sharedStateManagerProvider.get();
  }

  /**
   * Keeps the argument order of the private constructor, which it calls with the ten providers
   * unchanged.
   */
  public static MembersInjector<FastIdViewController> create(Provider<IPermissionManager> permissionManagerProvider, Provider<IAnalyticsService> analyticsServiceProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<ApplicationDialog> appDialogProvider, Provider<BusyIndicator> busyIndicatorProvider, Provider<Bus> eventBusProvider, Provider<Context> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<UserSettingsService> userSettingsServiceProvider, Provider<SharedStateManager> sharedStateManagerProvider) {  
      return new FastIdViewController_MembersInjector(permissionManagerProvider, analyticsServiceProvider, keyboardManagerProvider, appDialogProvider, busyIndicatorProvider, eventBusProvider, contextProvider, uiNavigatorProvider, userSettingsServiceProvider, sharedStateManagerProvider);
  }

  public static void injectUiNavigator(FastIdViewController instance, UINavigator uiNavigator) {
    instance.uiNavigator = uiNavigator;
  }

  public static void injectUserSettingsService(FastIdViewController instance, UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }

  /**
   * Sets only the shared state manager and leaves the other nine members as they are.
   */
  public static void injectSharedStateManager(FastIdViewController instance, SharedStateManager sharedStateManager) {
    instance.sharedStateManager = sharedStateManager;
  }
}
