/*
 * Fills the attachmentService and analytics fields of an already built FastPhotoCaptureItemModel,
 * following Dagger's MembersInjector contract. create stores one Provider per dependency. Each
 * injectMembers call asks both providers for a value and hands it to the matching static inject
 * method, which writes the field directly, so those fields must be visible from this package. The
 * static inject methods can also be called on their own with ready values, without the providers.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.viewModel;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastPhotoCaptureItemModel_MembersInjector
    implements MembersInjector<FastPhotoCaptureItemModel> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<IAnalyticsService> analyticsProvider;

  private FastPhotoCaptureItemModel_MembersInjector(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FastPhotoCaptureItemModel instance) {
    // The two writes do not depend on each other, so their order does not matter.
    injectAttachmentService(instance, attachmentServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<FastPhotoCaptureItemModel> create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<IAnalyticsService> analyticsProvider) {
    return new FastPhotoCaptureItemModel_MembersInjector(attachmentServiceProvider, analyticsProvider);
  }

  public static void injectAttachmentService(
      FastPhotoCaptureItemModel instance, AttachmentService attachmentService) {
    instance.attachmentService = attachmentService;
  }

  public static void injectAnalytics(FastPhotoCaptureItemModel instance, IAnalyticsService analytics) {
    instance.analytics = analytics;
  }
}
