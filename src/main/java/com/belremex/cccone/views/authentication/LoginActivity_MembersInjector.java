/*
 * Fills LoginActivity's dependency fields from six Dagger providers. create stores the providers,
 * and injectMembers resolves each one in turn. Four values go through
 * BaseActivity_MembersInjector's static setters, while the preferences and permission manager are
 * assigned by this class's own static methods.
 */
package com.belremex.cccone.views.authentication;

import com.belremex.cccone.app.preferences.IRFSharedPreferences;
import com.belremex.framework.core.android.security.IPermissionManager;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The providers are resolved on every injectMembers call, not when the injector is built.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IRFSharedPreferences> preferencesProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  /**
   * Private; create is the only way to build an instance, and no argument is checked for null
   * here.
   */
  private LoginActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The four base-class values are set before LoginActivity's own two, and each provider is read
    // just before its value is written. If a provider throws, the assignments already made stay in
    // place.
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(
        instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // A null value returned by either provider is stored without a check.
    injectPreferences(instance, preferencesProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Each parameter has its own Provider type, so passing them in a different order will not
   * compile.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IRFSharedPreferences> preferencesProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new LoginActivity_MembersInjector(
        appDialogProvider,
        keyboardManagerProvider,
        sharedStateManagerProvider,
        analyticsServiceProvider,
        preferencesProvider,
        permissionManagerProvider);
  }

  /**
   * Public and static so one field can be set without a full injection, for example by another
   * injector or a test.
   */
  public static void injectPreferences(
      LoginActivity instance, IRFSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPermissionManager(
      LoginActivity instance, IPermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
