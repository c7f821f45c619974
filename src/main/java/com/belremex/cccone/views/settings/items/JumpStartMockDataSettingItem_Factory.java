/*
 * Supplies JumpStartMockDataSettingItem objects from a Context and a UserSettingsService. create()
 * wires the two providers, get() resolves them left to right, and newInstance() passes the results
 * to the item's constructor.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JumpStartMockDataSettingItem_Factory implements Factory<JumpStartMockDataSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private JumpStartMockDataSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public JumpStartMockDataSettingItem get() {
    // Each call resolves both providers again and returns a separate item. If the context provider
    // throws, the settings service is never requested.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static JumpStartMockDataSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new JumpStartMockDataSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * Builds the item directly from concrete values, with no providers involved.
   */
  public static JumpStartMockDataSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new JumpStartMockDataSettingItem(context, userSettingsService);
  }
}
