/*
 * Builds BuildSheetUtil objects from an AppViewModel and a ReferenceDataService. create wraps the
 * two providers, and get pulls their current values and passes them to newInstance. newInstance
 * can also be called directly with values already in hand.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.referenceData.ReferenceDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildSheetUtil_Factory implements Factory<BuildSheetUtil> {
  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private BuildSheetUtil_Factory(
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    this.appViewModelProvider = appViewModelProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
  }

  /**
   * Each call constructs a new BuildSheetUtil. Whether two results share the same arguments
   * depends only on what the providers return.
   */
  @Override
  public BuildSheetUtil get() {
    return newInstance(appViewModelProvider.get(), referenceDataServiceProvider.get());
  }

  public static BuildSheetUtil_Factory create(
      Provider<AppViewModel> appViewModelProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    return new BuildSheetUtil_Factory(appViewModelProvider, referenceDataServiceProvider);
  }

  public static BuildSheetUtil newInstance(
      AppViewModel appViewModel, ReferenceDataService referenceDataService) {
    return new BuildSheetUtil(appViewModel, referenceDataService);
  }
}
