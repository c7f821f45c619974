/*
 * Supplies HttpInterceptorSettingItem objects from a Context and a UserSettingsService. create()
 * stores the two providers, get() resolves them in declared order, and newInstance() passes them
 * to the item's constructor.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HttpInterceptorSettingItem_Factory implements Factory<HttpInterceptorSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private HttpInterceptorSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public HttpInterceptorSettingItem get() {
    // Both providers are consulted on every call, so each result is a distinct item. A null
    // provider fails here with a NullPointerException rather than at create().
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static HttpInterceptorSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new HttpInterceptorSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * Lets callers build the item from concrete values without providers.
   */
  public static HttpInterceptorSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new HttpInterceptorSettingItem(context, userSettingsService);
  }
}
