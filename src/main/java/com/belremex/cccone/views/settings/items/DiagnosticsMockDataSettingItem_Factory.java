/*
 * Supplies DiagnosticsMockDataSettingItem objects from a Context and a UserSettingsService.
 * create() stores the two providers, get() resolves the context first and the settings service
 * second, and newInstance() calls the item's constructor with them.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiagnosticsMockDataSettingItem_Factory implements Factory<DiagnosticsMockDataSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private DiagnosticsMockDataSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public DiagnosticsMockDataSettingItem get() {
    // Both providers are asked again on each call, so every call returns a separate item, even
    // when the underlying context and service are shared.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static DiagnosticsMockDataSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new DiagnosticsMockDataSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * Callers that already hold a context and service can build an item directly here.
   */
  public static DiagnosticsMockDataSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new DiagnosticsMockDataSettingItem(context, userSettingsService);
  }
}
