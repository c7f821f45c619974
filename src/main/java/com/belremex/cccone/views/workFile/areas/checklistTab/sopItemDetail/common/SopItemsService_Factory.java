/*
 * Builds SopItemsService objects for Dagger from five dependencies: an attachment service, the
 * workfile REST API, analytics, a WorkFile and a parent coroutine Job. get reads each provider in
 * turn and passes the values by position to newInstance, which calls the SopItemsService
 * constructor.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common;

import com.belremex.cccone.domainobjects.WorkFile;
import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.workfile.WorkFileRestApi;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.Job;

public final class SopItemsService_Factory implements Factory<SopItemsService> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<WorkFileRestApi> workFileRestApiProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<WorkFile> workfileProvider;

  /**
   * Supplies the kotlinx.coroutines Job that is passed to the service as its parentJob argument.
   */
  private final Provider<Job> parentJobProvider;

  private SopItemsService_Factory(Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<WorkFile> workfileProvider,
      Provider<Job> parentJobProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.workFileRestApiProvider = workFileRestApiProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.workfileProvider = workfileProvider;
    this.parentJobProvider = parentJobProvider;
  }

  @Override
  public SopItemsService get() {
    // The argument order must match the SopItemsService constructor. All five parameter types
    // differ, so swapping any two of them would fail the Java type check.
    return newInstance(attachmentServiceProvider.get(), workFileRestApiProvider.get(), analyticsServiceProvider.get(), workfileProvider.get(), parentJobProvider.get());
  }

  public static SopItemsService_Factory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<WorkFileRestApi> workFileRestApiProvider,
      Provider<IAnalyticsService> analyticsServiceProvider, Provider<WorkFile> workfileProvider,
      Provider<Job> parentJobProvider) {
    return new SopItemsService_Factory(attachmentServiceProvider, workFileRestApiProvider, analyticsServiceProvider, workfileProvider, parentJobProvider);
  }

  /**
   * Static, so a SopItemsService can be built directly from ready values without going through
   * providers.
   */
  public static SopItemsService newInstance(AttachmentService attachmentService,
      WorkFileRestApi workFileRestApi, IAnalyticsService analyticsService, WorkFile workfile,
      Job parentJob) {
    return new SopItemsService(attachmentService, workFileRestApi, analyticsService, workfile, parentJob);
  }
}
