/*
 * Builds PhotoUploaderImpl objects for Dagger from a photo-manager provider and a workfile
 * business-logic provider. The constructor is private, which leaves create as the entry point. get
 * resolves both providers on each call and passes the results to newInstance, which runs the
 * PhotoUploaderImpl constructor.
 */
package com.belremex.cccone.views.workFile.photouploader;

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic;
import com.belremex.cccone.views.workFile.photoCapture.IWorkfilePhotoManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploaderImpl_Factory implements Factory<PhotoUploaderImpl> {
  private final Provider<IWorkfilePhotoManager> photoManagerProvider;

  private final Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider;

  private PhotoUploaderImpl_Factory(Provider<IWorkfilePhotoManager> photoManagerProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {
    this.photoManagerProvider = photoManagerProvider;
    this.workfileBusinessLogicProvider = workfileBusinessLogicProvider;
  }

  @Override
  public PhotoUploaderImpl get() {
    // Makes a new uploader on every call; if either provider's get throws, no uploader is created.
    return newInstance(photoManagerProvider.get(), workfileBusinessLogicProvider.get());
  }

  public static PhotoUploaderImpl_Factory create(
      Provider<IWorkfilePhotoManager> photoManagerProvider,
      Provider<IWorkfileBusinessLogic> workfileBusinessLogicProvider) {
    return new PhotoUploaderImpl_Factory(photoManagerProvider, workfileBusinessLogicProvider);
  }

  public static PhotoUploaderImpl newInstance(IWorkfilePhotoManager photoManager,
      IWorkfileBusinessLogic workfileBusinessLogic) {
    // Passes the arguments to the constructor in the same order they were received.
    return new PhotoUploaderImpl(photoManager, workfileBusinessLogic);
  }
}
