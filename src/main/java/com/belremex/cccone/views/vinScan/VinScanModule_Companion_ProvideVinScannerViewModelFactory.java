/*
 * Produces a VinScannerViewModel from the same seven dependencies, in the same order, that the
 * manual VIN view model factory in this package takes: decode API, app view model, analytics,
 * estimating API, estimating session, lock prompt provider and BuildSheetUtil. The one difference
 * is the module method it calls, VinScanModule.Companion.provideVinScannerViewModel. create stores
 * the providers unresolved. get resolves them and calls the static provideVinScannerViewModel,
 * which makes the module call and does the null check.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi;
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel;
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinScanModule_Companion_ProvideVinScannerViewModelFactory implements Factory<VinScannerViewModel> {
  // Fields are final and set once in the constructor. They hold providers, not values, so the
  // factory can be created before any of these services exist.
  private final Provider<VinDecodeRestApi> vinDecodeRestApiProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  // Stores references as given; a null provider is not caught here and fails only when get
  // dereferences it.
  private VinScanModule_Companion_ProvideVinScannerViewModelFactory(
      Provider<VinDecodeRestApi> vinDecodeRestApiProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
    this.vinDecodeRestApiProvider = vinDecodeRestApiProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.estimatingApiProvider = estimatingApiProvider;
    this.estimatingSessionManagerProvider = estimatingSessionManagerProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
    this.buildSheetUtilProvider = buildSheetUtilProvider;
  }

  @Override
  public VinScannerViewModel get() {
    // A fresh round of seven provider lookups happens on each call, so repeated requests each run
    // the module method again.
    return provideVinScannerViewModel(vinDecodeRestApiProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), estimatingApiProvider.get(), estimatingSessionManagerProvider.get(), workfileLockPromptProvider.get(), buildSheetUtilProvider.get());
  }

  public static VinScanModule_Companion_ProvideVinScannerViewModelFactory create(
      Provider<VinDecodeRestApi> vinDecodeRestApiProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
    return new VinScanModule_Companion_ProvideVinScannerViewModelFactory(vinDecodeRestApiProvider, appViewModelProvider, analyticsServiceProvider, estimatingApiProvider, estimatingSessionManagerProvider, workfileLockPromptProvider, buildSheetUtilProvider);
  }

  public static VinScannerViewModel provideVinScannerViewModel(
      VinDecodeRestApi vinDecodeRestApi, AppViewModel appViewModel,
      IAnalyticsService analyticsService, EstimatingApiProvider estimatingApiProvider,
      EstimatingSessionManager estimatingSessionManager,
      WorkfileLockPromptProvider workfileLockPromptProvider, BuildSheetUtil buildSheetUtil) {
    // A null from the module method is turned into a NullPointerException at this point rather
    // than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(VinScanModule.Companion.provideVinScannerViewModel(vinDecodeRestApi, appViewModel, analyticsService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider, buildSheetUtil));
  }
}
