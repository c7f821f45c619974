/*
 * Builds QuickNavOriginalViewModel objects for Dagger. get takes the item model factory and the
 * KPI permissions helper from its two providers and passes them to newInstance, which calls the
 * view model's constructor. The factory keeps no view model between calls, so each get() builds a
 * new one.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickNavOriginalViewModel_Factory implements Factory<QuickNavOriginalViewModel> {
  private final Provider<QuickNavItemModelFactory> itemModelFactoryProvider;

  private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

  public QuickNavOriginalViewModel_Factory(
      Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider) {
    this.itemModelFactoryProvider = itemModelFactoryProvider;
    this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
  }

  @Override
  public QuickNavOriginalViewModel get() {
    // Both providers are queried on every call, not once at construction, so each view model gets
    // the dependencies current at that moment.
    return newInstance(itemModelFactoryProvider.get(), kpiPermissionsHelperProvider.get());
  }

  public static QuickNavOriginalViewModel_Factory create(
      Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider) {
    return new QuickNavOriginalViewModel_Factory(
        itemModelFactoryProvider, kpiPermissionsHelperProvider);
  }

  /**
   * Lets a caller build the view model from ready-made dependencies without any providers.
   */
  public static QuickNavOriginalViewModel newInstance(
      QuickNavItemModelFactory itemModelFactory,
      IKPIPermissionsHelper kpiPermissionsHelper) {
    return new QuickNavOriginalViewModel(itemModelFactory, kpiPermissionsHelper);
  }
}
