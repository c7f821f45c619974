/*
 * Injects a FastPhotoIntroActivity under Dagger's MembersInjector contract. Four services are set
 * through the base activity injector's static setters, and the user settings service is set
 * through this class's own setter. create only stores the providers; injectMembers asks each one
 * for a value and assigns it, with the base-level fields first.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro;

import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.android.tools.KeyboardManager;
import com.belremex.framework.core.common.analytics.IAnalyticsService;
import com.belremex.framework.core.common.app.SharedStateManager;
import com.belremex.framework.ui.android.ApplicationDialog;
import com.belremex.framework.ui.android.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastPhotoIntroActivity_MembersInjector implements MembersInjector<FastPhotoIntroActivity> {
  /**
   * Each provider is asked once per injectMembers call. Whether repeated injections share objects
   * depends on the provider bindings, not on this class.
   */
  private final Provider<ApplicationDialog> appDialogProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  /**
   * The constructor is private, so create is the only entry point. It stores the providers without
   * calling any of them.
   */
  private FastPhotoIntroActivity_MembersInjector(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.appDialogProvider = appDialogProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  /**
   * The base activity's four setters run before the user settings service is set. Injecting the
   * same activity twice overwrites every field with freshly fetched values.
   */
  @Override
  public void injectMembers(FastPhotoIntroActivity instance) {
    BaseActivity_MembersInjector.injectAppDialog(instance, appDialogProvider.get());
    BaseActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedStateManager(instance, sharedStateManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
  }

  public static MembersInjector<FastPhotoIntroActivity> create(
      Provider<ApplicationDialog> appDialogProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<SharedStateManager> sharedStateManagerProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new FastPhotoIntroActivity_MembersInjector(appDialogProvider, keyboardManagerProvider, sharedStateManagerProvider, analyticsServiceProvider, userSettingsServiceProvider);
  }

  /**
   * Stores the value directly with no null check, and a null instance throws NullPointerException.
   * The userSettingsService field must be visible from this package for the assignment to compile.
   */
  public static void injectUserSettingsService(FastPhotoIntroActivity instance,
      UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }
}
