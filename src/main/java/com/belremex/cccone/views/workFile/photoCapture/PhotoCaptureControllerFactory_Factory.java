/*
 * Supplies PhotoCaptureControllerFactory objects to Dagger. create wraps three providers. Each
 * get() pulls a Context, an IWorkfilePhotoManager and an AttachmentProcessor from them and builds
 * a fresh factory through newInstance.
 */
package com.belremex.cccone.views.workFile.photoCapture;

import android.content.Context;

import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoCaptureControllerFactory_Factory implements Factory<PhotoCaptureControllerFactory> {
  private final Provider<Context> ctxProvider;

  private final Provider<IWorkfilePhotoManager> photosControllerProvider;

  private final Provider<AttachmentProcessor> attachmentProcessorProvider;

  private PhotoCaptureControllerFactory_Factory(Provider<Context> ctxProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider) {
    this.ctxProvider = ctxProvider;
    this.photosControllerProvider = photosControllerProvider;
    this.attachmentProcessorProvider = attachmentProcessorProvider;
  }

  /**
   * This returns a new factory on every call, since nothing here caches the result. It also asks
   * all three providers for values each time.
   */
  @Override
  public PhotoCaptureControllerFactory get() {
    return newInstance(ctxProvider.get(), photosControllerProvider.get(), attachmentProcessorProvider.get());
  }

  public static PhotoCaptureControllerFactory_Factory create(Provider<Context> ctxProvider,
      Provider<IWorkfilePhotoManager> photosControllerProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider) {
    return new PhotoCaptureControllerFactory_Factory(ctxProvider, photosControllerProvider, attachmentProcessorProvider);
  }

  /**
   * This is static, so it can build a factory from values that are already resolved, without going
   * through the providers. The arguments are passed to the constructor in the order they arrive.
   */
  public static PhotoCaptureControllerFactory newInstance(Context ctx,
      IWorkfilePhotoManager photosController, AttachmentProcessor attachmentProcessor) {
    return new PhotoCaptureControllerFactory(ctx, photosController, attachmentProcessor);
  }
}
