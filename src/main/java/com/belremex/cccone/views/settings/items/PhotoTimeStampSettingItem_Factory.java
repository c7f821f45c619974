/*
 * Dagger factory for the time-stamp item: it keeps a context provider and a user-settings provider
 * and builds a new item from their current values on every get. create wraps the providers because
 * the constructor is private, and newInstance builds an item from values already in hand.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoTimeStampSettingItem_Factory implements Factory<PhotoTimeStampSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private PhotoTimeStampSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public PhotoTimeStampSettingItem get() {
    // The providers are queried on each call, so no item is shared between calls.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static PhotoTimeStampSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new PhotoTimeStampSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  public static PhotoTimeStampSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new PhotoTimeStampSettingItem(context, userSettingsService);
  }
}
