/*
 * Creates AttachmentImportBackgroundTaskProcessor objects for injection from an AttachmentService
 * provider and an AttachmentUploadRestApi provider. The factory is built only through create. get
 * resolves both providers on every call and passes the values to newInstance, which constructs a
 * new processor.
 */
package com.belremex.cccone.services.attachment.tasks;

import com.belremex.cccone.services.attachment.AttachmentService;
import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentImportBackgroundTaskProcessor_Factory implements Factory<AttachmentImportBackgroundTaskProcessor> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  /**
   * Its type is AttachmentUploadRestApi, the same upload API that the upload and upsert processor
   * factories supply, and it fills the processor's second constructor argument.
   */
  private final Provider<AttachmentUploadRestApi> attachmentRestApiProvider;

  private AttachmentImportBackgroundTaskProcessor_Factory(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentRestApiProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.attachmentRestApiProvider = attachmentRestApiProvider;
  }

  @Override
  public AttachmentImportBackgroundTaskProcessor get() {
    return newInstance(attachmentServiceProvider.get(), attachmentRestApiProvider.get());
  }

  public static AttachmentImportBackgroundTaskProcessor_Factory create(
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<AttachmentUploadRestApi> attachmentRestApiProvider) {
    return new AttachmentImportBackgroundTaskProcessor_Factory(attachmentServiceProvider, attachmentRestApiProvider);
  }

  public static AttachmentImportBackgroundTaskProcessor newInstance(
      AttachmentService attachmentService, AttachmentUploadRestApi attachmentRestApi) {
    return new AttachmentImportBackgroundTaskProcessor(attachmentService, attachmentRestApi);
  }
}
