/*
 * Fills a PinLoginActivity's dependencies under Dagger's members-injection contract from seven
 * stored providers. injectMembers resolves each provider, routing the first four values through
 * the BaseActivity injector's helpers and assigning the event bus, preferences and permission
 * manager straight to the activity's fields. create builds the injector, and the three static
 * inject methods set one of those activity-level fields from a ready value.
 */
package com.belremex.cccone.views.authentication.pinCode;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PinLoginActivity_MembersInjector implements MembersInjector<PinLoginActivity> {
  /**
   * Each provider is asked only when injectMembers runs, and again on every run.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<Bus> eventBusProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private PinLoginActivity_MembersInjector(Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public void injectMembers(PinLoginActivity instance) {
    // Base-class fields are set through the BaseActivity injector so their assignment stays with
    // that class's own injector.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Direct writes need these fields to be reachable from this package; they are set only after
    // the four base-class fields.
    instance.eventBus = eventBusProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }

  /**
   * Arguments go to the private constructor in the same order; all seven types differ, so a
   * mismatch fails to compile.
   */
  public static MembersInjector<PinLoginActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<Bus> eventBusProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IPermissionManager> permissionManagerProvider) {  
      return new PinLoginActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, eventBusProvider, preferencesProvider, permissionManagerProvider);
  }

  /**
   * Sets just the event bus, leaving every other field as it was.
   */
  public static void injectEventBus(PinLoginActivity instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPreferences(PinLoginActivity instance,
      IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPermissionManager(PinLoginActivity instance,
      IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
