/*
 * Lets Dagger build BitmapProviderFactoryImpl through its @Inject constructor: the factory keeps a
 * provider of AttachmentService and, on each get, resolves it and passes the service to
 * newInstance. newInstance is a direct constructor call that works without providers.
 */
package com.belremex.cccone.app.imaging;

import com.belremex.cccone.services.attachment.AttachmentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BitmapProviderFactoryImpl_Factory implements Factory<BitmapProviderFactoryImpl> {
  private final Provider<AttachmentService> attachmentServiceProvider;

  private BitmapProviderFactoryImpl_Factory(
      Provider<AttachmentService> attachmentServiceProvider) {
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  @Override
  public BitmapProviderFactoryImpl get() {
    // A fresh BitmapProviderFactoryImpl is made on each call; any sharing comes only from the
    // scope of the service provider.
    return newInstance(attachmentServiceProvider.get());
  }

  public static BitmapProviderFactoryImpl_Factory create(
      Provider<AttachmentService> attachmentServiceProvider) {
    return new BitmapProviderFactoryImpl_Factory(attachmentServiceProvider);
  }

  public static BitmapProviderFactoryImpl newInstance(AttachmentService attachmentService) {
    return new BitmapProviderFactoryImpl(attachmentService);
  }
}
