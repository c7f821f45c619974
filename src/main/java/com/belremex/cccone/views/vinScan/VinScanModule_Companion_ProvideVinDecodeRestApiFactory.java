/*
 * Turns the graph's Retrofit instance into a VinDecodeRestApi by resolving the Retrofit provider
 * on each get and passing it to VinScanModule.Companion.provideVinDecodeRestApi, whose result must
 * not be null.
 */
package com.belremex.cccone.views.vinScan;

import com.belremex.cccone.services.vinDecode.VinDecodeRestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinScanModule_Companion_ProvideVinDecodeRestApiFactory implements Factory<VinDecodeRestApi> {
  private final Provider<Retrofit> retrofitProvider;

  private VinScanModule_Companion_ProvideVinDecodeRestApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VinDecodeRestApi get() {
    return provideVinDecodeRestApi(retrofitProvider.get());
  }

  public static VinScanModule_Companion_ProvideVinDecodeRestApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VinScanModule_Companion_ProvideVinDecodeRestApiFactory(retrofitProvider);
  }

  public static VinDecodeRestApi provideVinDecodeRestApi(Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException, and nothing in this
    // class reuses the API object between calls.
    return Preconditions.checkNotNullFromProvides(VinScanModule.Companion.provideVinDecodeRestApi(retrofit));
  }
}
