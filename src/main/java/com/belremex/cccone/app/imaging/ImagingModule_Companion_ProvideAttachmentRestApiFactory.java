/*
 * Makes the Retrofit-backed AttachmentRestApi available to Dagger: each get resolves the Retrofit
 * provider and calls provideAttachmentRestApi, which delegates to ImagingModule.Companion and
 * rejects a null result. create wraps the provider once.
 */
package com.belremex.cccone.app.imaging;

import com.belremex.cccone.services.attachment.AttachmentRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ImagingModule_Companion_ProvideAttachmentRestApiFactory implements Factory<AttachmentRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ImagingModule_Companion_ProvideAttachmentRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentRestApi get() {
    return provideAttachmentRestApi(retrofitProvider.get());
  }

  public static ImagingModule_Companion_ProvideAttachmentRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImagingModule_Companion_ProvideAttachmentRestApiFactory(retrofitProvider);
  }

  public static AttachmentRestApi provideAttachmentRestApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(ImagingModule.Companion.provideAttachmentRestApi(retrofit));
  }
}
