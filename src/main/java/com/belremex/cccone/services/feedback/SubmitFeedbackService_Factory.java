/*
 * Builds SubmitFeedbackService objects for Dagger from two providers, a feedback API and a user
 * ID. Each get() call resolves both providers again and passes the results to the constructor
 * through newInstance.
 */
package com.belremex.cccone.services.feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitFeedbackService_Factory implements Factory<SubmitFeedbackService> {
  private final Provider<SubmitFeedbackApi> submitFeedbackApiProvider;

  private final Provider<Long> userIDProvider;

  private SubmitFeedbackService_Factory(
      Provider<SubmitFeedbackApi> submitFeedbackApiProvider, Provider<Long> userIDProvider) {
    this.submitFeedbackApiProvider = submitFeedbackApiProvider;
    this.userIDProvider = userIDProvider;
  }

  @Override
  public SubmitFeedbackService get() {
    // The boxed Long from userIDProvider is unboxed to long here, so a provider that returns null
    // throws NullPointerException before any service is built.
    return newInstance(submitFeedbackApiProvider.get(), userIDProvider.get());
  }

  public static SubmitFeedbackService_Factory create(
      Provider<SubmitFeedbackApi> submitFeedbackApiProvider, Provider<Long> userIDProvider) {
    return new SubmitFeedbackService_Factory(submitFeedbackApiProvider, userIDProvider);
  }

  public static SubmitFeedbackService newInstance(SubmitFeedbackApi submitFeedbackApi, long userID) {
    return new SubmitFeedbackService(submitFeedbackApi, userID);
  }
}
