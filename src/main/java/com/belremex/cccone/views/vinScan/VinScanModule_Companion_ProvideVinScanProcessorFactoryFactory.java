/*
 * Supplies a VinScanProcessor.Factory, a factory for processors rather than a processor, built
 * from eight services: workfile, attachment, app view model, analytics, client feature, estimating
 * API, estimating session and workfile lock prompt. create stores their providers without
 * resolving them. get resolves all eight and forwards them, through the static method of the same
 * name, to VinScanModule.Companion.provideVinScanProcessorFactory, and that static method also
 * rejects a null result. The select-workfile factory in this package takes a provider of this same
 * type.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.clientFeature.IClientFeatureService;
import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.belremex.cccone.services.workfile.IWorkfileService;
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory implements Factory<VinScanProcessor.Factory> {
  // The eight providers are held unresolved and none is touched until get, so building this
  // factory cannot fail because a dependency's own setup fails.
  private final Provider<IWorkfileService> workFileServiceProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<AppViewModel> appViewModelProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IClientFeatureService> clientFeatureServiceProvider;

  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<WorkfileLockPromptProvider> workfileLockPromptProvider;

  // Reached only through create. The parameter order here, in create and in the static method is
  // the same and follows the module method's signature.
  private VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory(
      Provider<IWorkfileService> workFileServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    this.workFileServiceProvider = workFileServiceProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.appViewModelProvider = appViewModelProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientFeatureServiceProvider = clientFeatureServiceProvider;
    this.estimatingApiProvider = estimatingApiProvider;
    this.estimatingSessionManagerProvider = estimatingSessionManagerProvider;
    this.workfileLockPromptProvider = workfileLockPromptProvider;
  }

  @Override
  public VinScanProcessor.Factory get() {
    // All eight are resolved on every call, the workfile service first and the lock prompt
    // provider last, and the module method is invoked again each time.
    return provideVinScanProcessorFactory(workFileServiceProvider.get(), attachmentServiceProvider.get(), appViewModelProvider.get(), analyticsServiceProvider.get(), clientFeatureServiceProvider.get(), estimatingApiProvider.get(), estimatingSessionManagerProvider.get(), workfileLockPromptProvider.get());
  }

  public static VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory create(
      Provider<IWorkfileService> workFileServiceProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AppViewModel> appViewModelProvider,
      Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IClientFeatureService> clientFeatureServiceProvider,
      Provider<EstimatingApiProvider> estimatingApiProvider,
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<WorkfileLockPromptProvider> workfileLockPromptProvider) {
    return new VinScanModule_Companion_ProvideVinScanProcessorFactoryFactory(workFileServiceProvider, attachmentServiceProvider, appViewModelProvider, analyticsServiceProvider, clientFeatureServiceProvider, estimatingApiProvider, estimatingSessionManagerProvider, workfileLockPromptProvider);
  }

  public static VinScanProcessor.Factory provideVinScanProcessorFactory(
      IWorkfileService workFileService, AttachmentService attachmentService,
      AppViewModel appViewModel, IAnalyticsService analyticsService,
      IClientFeatureService clientFeatureService, EstimatingApiProvider estimatingApiProvider,
      EstimatingSessionManager estimatingSessionManager,
      WorkfileLockPromptProvider workfileLockPromptProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; a
    // non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(VinScanModule.Companion.provideVinScanProcessorFactory(workFileService, attachmentService, appViewModel, analyticsService, clientFeatureService, estimatingApiProvider, estimatingSessionManager, workfileLockPromptProvider));
  }
}
