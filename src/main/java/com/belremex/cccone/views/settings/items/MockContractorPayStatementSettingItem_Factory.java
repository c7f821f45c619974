/*
 * Supplies MockContractorPayStatementSettingItem objects from a Context and a UserSettingsService.
 * create() stores the two providers, get() resolves the context before the service, and
 * newInstance() calls the constructor. SettingsViewModel_Factory holds a provider of this item
 * type and resolves it once per view model.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MockContractorPayStatementSettingItem_Factory implements Factory<MockContractorPayStatementSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private MockContractorPayStatementSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public MockContractorPayStatementSettingItem get() {
    // Every call builds a new item from freshly resolved providers, so repeated get() calls never
    // return the same item object.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static MockContractorPayStatementSettingItem_Factory create(
      Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new MockContractorPayStatementSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * A static path that skips the providers. get() routes through it as well.
   */
  public static MockContractorPayStatementSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new MockContractorPayStatementSettingItem(context, userSettingsService);
  }
}
