/*
 * Creates AttachmentUpsertBackgroundTaskProcessor objects for injection from an AttachmentService
 * provider and an AttachmentUploadRestApi provider. create is the only way to build the factory.
 * get asks both providers on each call before newInstance constructs a fresh processor.
 */
package com.belremex.cccone.services.attachment.tasks;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentUpsertBackgroundTaskProcessor_Factory implements Factory<AttachmentUpsertBackgroundTaskProcessor> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider;

  private AttachmentUpsertBackgroundTaskProcessor_Factory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.attachmentUploadRestApiProvider = attachmentUploadRestApiProvider;
  }

  @Override
  public AttachmentUpsertBackgroundTaskProcessor get() {
    // Nothing is cached, so two get calls return two processors; they share dependencies only if
    // the providers return the same objects.
    return newInstance(attachmentServiceProvider.get(), attachmentUploadRestApiProvider.get());
  }

  public static AttachmentUpsertBackgroundTaskProcessor_Factory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentUploadRestApiProvider) {
    return new AttachmentUpsertBackgroundTaskProcessor_Factory(attachmentServiceProvider, attachmentUploadRestApiProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static AttachmentUpsertBackgroundTaskProcessor newInstance(
      AttachmentService attachmentService, AttachmentUploadRestApi attachmentUploadRestApi) {
    return new AttachmentUpsertBackgroundTaskProcessor(attachmentService, attachmentUploadRestApi);
  }
}
