/*
 * Sets the userSettingsService field on SopItemBaseModel objects for Dagger. injectMembers asks
 * the stored provider for a UserSettingsService and hands it to the static
 * injectUserSettingsService. Other injectors call that same static setter directly to fill this
 * field on models that extend SopItemBaseModel.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common;

import com.belremex.framework.core.android.configuration.UserSettingsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SopItemBaseModel_MembersInjector<F extends ISopItemFragment> implements
    MembersInjector<SopItemBaseModel<F>> {
  private final Provider<UserSettingsService> userSettingsServiceProvider;

  private SopItemBaseModel_MembersInjector(
      Provider<UserSettingsService> userSettingsServiceProvider) {
    this.userSettingsServiceProvider = userSettingsServiceProvider;
  }

  @Override
  public void injectMembers(SopItemBaseModel<F> instance) {
    injectUserSettingsService(instance, userSettingsServiceProvider.get());
  }

  public static <F extends ISopItemFragment> MembersInjector<SopItemBaseModel<F>> create(
      Provider<UserSettingsService> userSettingsServiceProvider) {
    return new SopItemBaseModel_MembersInjector<F>(userSettingsServiceProvider);
  }

  /**
   * Assigns the field directly and stores the value exactly as given, with no null check, so the
   * field must be reachable from this package.
   */
  public static <F extends ISopItemFragment> void injectUserSettingsService(
      SopItemBaseModel<F> instance, UserSettingsService userSettingsService) {
    instance.userSettingsService = userSettingsService;
  }
}
