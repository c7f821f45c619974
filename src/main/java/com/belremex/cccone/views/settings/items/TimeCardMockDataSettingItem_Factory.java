/*
 * Dagger factory for the time-card mock-data item. It stores a context provider and a
 * user-settings provider and builds a new item from them each time get runs. create is the public
 * way to obtain the factory, because the constructor is private. newInstance builds an item
 * directly from resolved values.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeCardMockDataSettingItem_Factory implements Factory<TimeCardMockDataSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private TimeCardMockDataSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public TimeCardMockDataSettingItem get() {
    // Both providers are read again on every call, and each call yields a distinct item.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static TimeCardMockDataSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new TimeCardMockDataSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  public static TimeCardMockDataSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new TimeCardMockDataSettingItem(context, userSettingsService);
  }
}
