/*
 * Supplies ChecklistSpanishSettingItem objects from four providers: Context, UserSettingsService,
 * IAnalyticsService and AppViewModel. create() stores the providers, get() resolves them left to
 * right, and newInstance() passes the results to the item's constructor. A new item is built on
 * every get(), with no caching in the factory.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChecklistSpanishSettingItem_Factory implements Factory<ChecklistSpanishSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * SettingsViewModel_Factory also resolves AppViewModel on its own. The item and the view model
   * refer to the same object only if the provider behind both returns one instance.
   */
  private final Provider<AppViewModel> appViewModelProvider;

  private ChecklistSpanishSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public ChecklistSpanishSettingItem get() {
    // Resolution stops at the first provider that throws. For example, a failing analytics
    // provider means AppViewModel is never requested and no item is built.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get(), analyticsServiceProvider.get(), appViewModelProvider.get());
  }

  public static ChecklistSpanishSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<AppViewModel> appViewModelProvider) {
    return new ChecklistSpanishSettingItem_Factory(contextProvider, userSettingsServiceProvider, analyticsServiceProvider, appViewModelProvider);
  }

  /**
   * This static path skips the providers, and get() ends here as well.
   */
  public static ChecklistSpanishSettingItem newInstance(Context context,
      UserSettingsService userSettingsService, IAnalyticsService analyticsService,
      AppViewModel appViewModel) {
    return new ChecklistSpanishSettingItem(context, userSettingsService, analyticsService, appViewModel);
  }
}
