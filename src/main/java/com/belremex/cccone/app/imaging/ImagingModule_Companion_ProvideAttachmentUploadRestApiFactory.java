/*
 * Supplies AttachmentUploadRestApi instances by taking a Retrofit from its provider and handing it
 * to ImagingModule.Companion.provideAttachmentUploadRestApi. Callers get the factory through
 * create and then call get, which resolves a Retrofit each time it runs.
 */
package com.belremex.cccone.app.imaging;

import com.belremex.cccone.services.attachment.AttachmentUploadRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory implements Factory<AttachmentUploadRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentUploadRestApi get() {
    // The Retrofit provider is asked on every call, so whether the same Retrofit is reused depends
    // on how that provider is bound.
    return provideAttachmentUploadRestApi(retrofitProvider.get());
  }

  public static ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImagingModule_Companion_ProvideAttachmentUploadRestApiFactory(retrofitProvider);
  }

  public static AttachmentUploadRestApi provideAttachmentUploadRestApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ImagingModule.Companion.provideAttachmentUploadRestApi(retrofit));
  }
}
