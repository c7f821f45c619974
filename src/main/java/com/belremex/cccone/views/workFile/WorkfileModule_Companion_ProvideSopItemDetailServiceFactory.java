/*
 * Builds the ISopItemsService for the dependency graph by pulling five dependencies from their
 * providers and handing them to WorkfileModule.Companion.provideSopItemDetailService. Instances
 * come only from create, which stores the providers without resolving them. Every call to get
 * resolves each provider again. The static provideSopItemDetailService can also be called directly
 * with ready-made objects, which skips the providers.
 */
package com.belremex.cccone.views.workFile;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemsService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

public final class WorkfileModule_Companion_ProvideSopItemDetailServiceFactory implements Factory<ISopItemsService> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<WorkFileRestApi> workfileRestApiProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the kotlinx coroutine Job that is passed as the parentJob argument of the module
   * method.
   */
  private final Provider<Job> parentJobProvider;

  private final Provider<WorkFile> workFileProvider;

  /**
   * Private, so instances are made only through create; it only stores the providers and resolves
   * none of them.
   */
  private WorkfileModule_Companion_ProvideSopItemDetailServiceFactory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkFileRestApi> workfileRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<Job> parentJobProvider,
      Provider<WorkFile> workFileProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.workfileRestApiProvider = workfileRestApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.parentJobProvider = parentJobProvider;
    this.workFileProvider = workFileProvider;
  }

  @Override
  public ISopItemsService get() {
    // Providers are resolved left to right in the module method's parameter order: attachment
    // service, REST API, analytics, job, then work file. If any provider throws, the later ones
    // are not resolved and the module method never runs.
    return provideSopItemDetailService(attachmentServiceProvider.get(), workfileRestApiProvider.get(), analyticsServiceProvider.get(), parentJobProvider.get(), workFileProvider.get());
  }

  public static WorkfileModule_Companion_ProvideSopItemDetailServiceFactory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkFileRestApi> workfileRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<Job> parentJobProvider,
      Provider<WorkFile> workFileProvider) {
    return new WorkfileModule_Companion_ProvideSopItemDetailServiceFactory(attachmentServiceProvider, workfileRestApiProvider, analyticsServiceProvider, parentJobProvider, workFileProvider);
  }

  public static ISopItemsService provideSopItemDetailService(AttachmentService attachmentService,
      WorkFileRestApi workfileRestApi, IAnalyticsService analyticsService, Job parentJob,
      WorkFile workFile) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(WorkfileModule.Companion.provideSopItemDetailService(attachmentService, workfileRestApi, analyticsService, parentJob, workFile));
  }
}
