/*
 * Builds a ManualVinViewModel for Dagger's object graph by holding seven lazy providers and, on
 * each request, resolving them and passing the values to
 * VinScanModule.Companion.provideManualVinViewModel. Instances come only from create, which stores
 * the providers without resolving any of them. Resolution waits until get is called. The static
 * provideManualVinViewModel holds the module call and the null check, so get and any caller that
 * already has the seven values go through one path.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.vinDecode.VinDecodeRestApi;
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinViewModel;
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
public final class VinScanModule_Companion_ProvideManualVinViewModelFactory implements Factory<ManualVinViewModel> {
  // Each provider field is read only inside get, so a dependency that fails to build shows up when
  // the view model is requested, not when this factory is created.
  private final Provider<VinDecodeRestApi> vinDecodeRestApiProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  private final Provider<BuildSheetUtil> buildSheetUtilProvider;

  // Private so that create is the single entry point; the constructor only copies references and
  // does no null checks of its own.
  private VinScanModule_Companion_ProvideManualVinViewModelFactory(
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
  public ManualVinViewModel get() {
    // Every call resolves all seven providers again, in parameter order from the decode API to
    // BuildSheetUtil. Whether those return shared or new objects is decided by how each provider
    // was bound, not here.
    return provideManualVinViewModel(vinDecodeRestApiProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), estimatingApiProvider.get(), estimatingSessionManagerProvider.get(), workfileLockPromptProvider.get(), buildSheetUtilProvider.get());
  }

  public static VinScanModule_Companion_ProvideManualVinViewModelFactory create(
      Provider<VinDecodeRestApi> vinDecodeRestApiProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider,
      Provider<BuildSheetUtil> buildSheetUtilProvider) {
    return new VinScanModule_Companion_ProvideManualVinViewModelFactory(vinDecodeRestApiProvider, appViewModelProvider, analyticsServiceProvider, estimatingApiProvider, estimatingSessionManagerProvider, workfileLockPromptProvider, buildSheetUtilProvider);
  }

  public static ManualVinViewModel provideManualVinViewModel(
      VinDecodeRestApi vinDecodeRestApi, AppViewModel appViewModel,
      IAnalyticsService analyticsService, EstimatingApiProvider estimatingApiProvider,
      EstimatingSessionManager estimatingSessionManager,
      WorkfileLockPromptProvider workfileLockPromptProvider, BuildSheetUtil buildSheetUtil) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of handing null on to the graph; a non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(VinScanModule.Companion.provideManualVinViewModel(vinDecodeRestApi, appViewModel, analyticsService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider, buildSheetUtil));
  }
}
