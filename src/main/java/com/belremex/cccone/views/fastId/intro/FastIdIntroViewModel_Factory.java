/*
 * Builds FastIdIntroViewModel objects for the container from a user-settings service and a
 * shared-state manager, either through providers or from values passed in directly.
 */
package com.belremex.cccone.views.fastId.intro;

import com.belremex.framework.core.android.configuration.UserSettingsService;
import com.belremex.framework.core.common.app.SharedStateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FastIdIntroViewModel_Factory implements Factory<FastIdIntroViewModel> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private final Provider<SharedStateManager> sharedStateManagerProvider;

  private FastIdIntroViewModel_Factory(Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<SharedStateManager> sharedStateManagerProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
  }

  /**
   * Each call looks up both dependencies afresh and constructs a new view model, so this factory
   * holds no instance between calls.
   */
  @Override
  public FastIdIntroViewModel get() {
    return newInstance(userSettingsServiceProvider.get(), sharedStateManagerProvider.get());
  }

  public static FastIdIntroViewModel_Factory create(
      Provider<UserSettingsService> userSettingsServiceProvider,
      Provider<SharedStateManager> sharedStateManagerProvider) {
    return new FastIdIntroViewModel_Factory(userSettingsServiceProvider, sharedStateManagerProvider);
  }

  /**
   * Calls the constructor directly with the settings service first and shared state second, the
   * order it expects. It needs no providers, so it can build a view model from plain values.
   */
  public static FastIdIntroViewModel newInstance(UserSettingsService userSettingsService,
      SharedStateManager sharedStateManager) {
    return new FastIdIntroViewModel(userSettingsService, sharedStateManager);
  }
}
