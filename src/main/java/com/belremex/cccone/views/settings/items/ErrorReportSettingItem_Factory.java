/*
 * Supplies ErrorReportSettingItem objects from a Context and the ApplicationSettingsService rather
 * than the UserSettingsService used by most sibling items. create() stores the two providers,
 * get() resolves them in order, and newInstance() calls the constructor.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.ApplicationSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorReportSettingItem_Factory implements Factory<ErrorReportSettingItem> {
  private final Provider<Context> contextProvider;

  /**
   * The service type here is ApplicationSettingsService, which is the same type
   * BiometricAuthenticationSettingItem_Factory requests.
   */
  private final Provider<ApplicationSettingsService> appSettingsServiceProvider;

  private ErrorReportSettingItem_Factory(Provider<Context> contextProvider,
      Provider<ApplicationSettingsService> appSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsServiceProvider = appSettingsServiceProvider;
  }

  @Override
  public ErrorReportSettingItem get() {
    // Each call produces a new item. If the context provider throws, the settings provider is
    // never called.
    return newInstance(contextProvider.get(), appSettingsServiceProvider.get());
  }

  public static ErrorReportSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationSettingsService> appSettingsServiceProvider) {
    return new ErrorReportSettingItem_Factory(contextProvider, appSettingsServiceProvider);
  }

  public static ErrorReportSettingItem newInstance(Context context,
      ApplicationSettingsService appSettingsService) {
    return new ErrorReportSettingItem(context, appSettingsService);
  }
}
