/*
 * Supplies FusionAICameraShutterSettingItem objects from a Context and a UserSettingsService.
 * create() stores the providers, get() resolves the context before the service, and newInstance()
 * is the one place the item's constructor runs.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FusionAICameraShutterSettingItem_Factory implements Factory<FusionAICameraShutterSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private FusionAICameraShutterSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public FusionAICameraShutterSettingItem get() {
    // A new item is built on every call. Whether the context and service behind it are shared with
    // other items depends on how those two providers are bound.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static FusionAICameraShutterSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new FusionAICameraShutterSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * Static construction from concrete values, bypassing the providers.
   */
  public static FusionAICameraShutterSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new FusionAICameraShutterSettingItem(context, userSettingsService);
  }
}
