/*
 * Creates AttachmentUploadBackgroundTaskProcessor objects for injection from an AttachmentService,
 * an AttachmentUploadRestApi and an Otto event Bus. The private constructor leaves create as the
 * only way to get a factory. get resolves the three providers in order on every call and hands the
 * values to newInstance, which builds a new processor.
 */
package com.belremex.cccone.services.attachment.tasks;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentUploadBackgroundTaskProcessor_Factory implements Factory<AttachmentUploadBackgroundTaskProcessor> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider;

  /**
   * Of the three task processor factories here, only this one supplies an event Bus; the import
   * and upsert processors receive just the service and the upload API.
   */
  private final Provider<Bus> eventBusProvider;

  private AttachmentUploadBackgroundTaskProcessor_Factory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider,
      Provider<Bus> eventBusProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.attachmentUploadRestApiProvider = attachmentUploadRestApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AttachmentUploadBackgroundTaskProcessor get() {
    return newInstance(attachmentServiceProvider.get(), attachmentUploadRestApiProvider.get(), eventBusProvider.get());
  }

  public static AttachmentUploadBackgroundTaskProcessor_Factory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider,
      Provider<Bus> eventBusProvider) {
    return new AttachmentUploadBackgroundTaskProcessor_Factory(attachmentServiceProvider, attachmentUploadRestApiProvider, eventBusProvider);
  }

  /**
   * Arguments are positional, so this order must match the processor constructor's order.
   */
  public static AttachmentUploadBackgroundTaskProcessor newInstance(
      AttachmentService attachmentService, AttachmentUploadRestApi attachmentUploadRestApi,
      Bus eventBus) {
    return new AttachmentUploadBackgroundTaskProcessor(attachmentService, attachmentUploadRestApi, eventBus);
  }
}
