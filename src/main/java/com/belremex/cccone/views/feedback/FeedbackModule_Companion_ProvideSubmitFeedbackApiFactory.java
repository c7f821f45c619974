/*
 * Supplies a SubmitFeedbackApi built from a Retrofit instance by delegating the construction to
 * FeedbackModule.Companion.
 */
package com.belremex.cccone.views.feedback;

import com.belremex.cccone.services.feedback.SubmitFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory implements Factory<SubmitFeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  private FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit from the provider on every call and builds through the module again. This
   * factory keeps no result of its own.
   */
  @Override
  public SubmitFeedbackApi get() {
    return provideSubmitFeedbackApi(retrofitProvider.get());
  }

  public static FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedbackModule_Companion_ProvideSubmitFeedbackApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null API never leaves this method.
   */
  public static SubmitFeedbackApi provideSubmitFeedbackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedbackModule.Companion.provideSubmitFeedbackApi(retrofit));
  }
}
