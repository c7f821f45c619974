/*
 * Dagger factory for the repair-methods item. It wraps a context provider and a user-settings
 * provider, and on every get it builds a new item from what those providers return. create is the
 * public entry point since the constructor is private, and newInstance takes plain values instead
 * of providers.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepairMethodsSettingItem_Factory implements Factory<RepairMethodsSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private RepairMethodsSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public RepairMethodsSettingItem get() {
    // A separate item is built per call, with both providers asked again each time.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static RepairMethodsSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new RepairMethodsSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  public static RepairMethodsSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new RepairMethodsSettingItem(context, userSettingsService);
  }
}
