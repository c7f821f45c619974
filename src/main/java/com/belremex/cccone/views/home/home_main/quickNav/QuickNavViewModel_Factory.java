/*
 * Builds QuickNavViewModel objects for Dagger. get takes the item model factory and the KPI
 * permissions helper from its two providers and passes them to newInstance, which runs the view
 * model's constructor. No instance is kept between calls, so each get() returns a new view model.
 */
package com.belremex.cccone.views.home.home_main.quickNav;

import com.belremex.cccone.views.kpi.IKPIPermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickNavViewModel_Factory implements Factory<QuickNavViewModel> {
  private final Provider<QuickNavItemModelFactory> itemModelFactoryProvider;

  private final Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider;

  public QuickNavViewModel_Factory(
      Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider) {
    this.itemModelFactoryProvider = itemModelFactoryProvider;
    this.kpiPermissionsHelperProvider = kpiPermissionsHelperProvider;
  }

  @Override
  public QuickNavViewModel get() {
    // Both providers are asked on every call, so the dependencies are resolved for each view
    // model, not once for the whole factory.
    return newInstance(itemModelFactoryProvider.get(), kpiPermissionsHelperProvider.get());
  }

  public static QuickNavViewModel_Factory create(
      Provider<QuickNavItemModelFactory> itemModelFactoryProvider,
      Provider<IKPIPermissionsHelper> kpiPermissionsHelperProvider) {
    return new QuickNavViewModel_Factory(itemModelFactoryProvider, kpiPermissionsHelperProvider);
  }

  /**
   * Builds the view model straight from the dependencies, with no providers involved.
   */
  public static QuickNavViewModel newInstance(
      QuickNavItemModelFactory itemModelFactory,
      IKPIPermissionsHelper kpiPermissionsHelper) {
    return new QuickNavViewModel(itemModelFactory, kpiPermissionsHelper);
  }
}
