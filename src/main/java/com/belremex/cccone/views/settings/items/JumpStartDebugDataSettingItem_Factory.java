/*
 * Supplies JumpStartDebugDataSettingItem objects from a Context and a UserSettingsService.
 * create() stores the providers, get() resolves the context first and the settings service second,
 * and newInstance() calls the item's constructor with both.
 */
package com.belremex.cccone.views.settings.items;

import android.content.Context;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JumpStartDebugDataSettingItem_Factory implements Factory<JumpStartDebugDataSettingItem> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private JumpStartDebugDataSettingItem_Factory(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public JumpStartDebugDataSettingItem get() {
    // Every call produces a new item. The factory keeps nothing between calls except the two
    // providers.
    return newInstance(contextProvider.get(), userSettingsServiceProvider.get());
  }

  public static JumpStartDebugDataSettingItem_Factory create(Provider<Context> contextProvider,
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new JumpStartDebugDataSettingItem_Factory(contextProvider, userSettingsServiceProvider);
  }

  /**
   * This direct path skips providers, and get() ends here too, so both routes build items the same
   * way.
   */
  public static JumpStartDebugDataSettingItem newInstance(Context context,
      UserSettingsService userSettingsService) {
    return new JumpStartDebugDataSettingItem(context, userSettingsService);
  }
}
