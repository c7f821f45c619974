/*
 * Supplies PhotoProcessorImpl objects to Dagger from a Context provider and an AttachmentProcessor
 * provider. create stores the two providers, get resolves both and hands them to newInstance, and
 * newInstance calls the constructor, so each get yields a new PhotoProcessorImpl.
 */
package com.belremex.cccone.views.workFile.photoprocessor;

import android.content.Context;

import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoProcessorImpl_Factory implements Factory<PhotoProcessorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentProcessor> attachmentProcessorProvider;

  private PhotoProcessorImpl_Factory(Provider<Context> contextProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider) {
    this.contextProvider = contextProvider;
    this.attachmentProcessorProvider = attachmentProcessorProvider;
  }

  @Override
  public PhotoProcessorImpl get() {
    // The Context is resolved before the attachment processor, which matches the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), attachmentProcessorProvider.get());
  }

  public static PhotoProcessorImpl_Factory create(Provider<Context> contextProvider,
      Provider<AttachmentProcessor> attachmentProcessorProvider) {
    // No provider is called here; both are resolved only later, in get.
    return new PhotoProcessorImpl_Factory(contextProvider, attachmentProcessorProvider);
  }

  public static PhotoProcessorImpl newInstance(Context context,
      AttachmentProcessor attachmentProcessor) {
    return new PhotoProcessorImpl(context, attachmentProcessor);
  }
}
