/*
 * Supplies an ISubmitFeedbackService by handing two values to FeedbackModule.Companion. The first
 * is a SubmitFeedbackApi, the same type the API factory in this package produces. The second is an
 * AppViewModel.
 */
package com.belremex.cccone.views.feedback;

import com.belremex.cccone.app.AppViewModel;
import com.belremex.cccone.services.feedback.ISubmitFeedbackService;
import com.belremex.cccone.services.feedback.SubmitFeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory implements Factory<ISubmitFeedbackService> {
  private final Provider<SubmitFeedbackApi> apiProvider;

  private final Provider<AppViewModel> appVmProvider;

  private FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory(
      Provider<SubmitFeedbackApi> apiProvider, Provider<AppViewModel> appVmProvider) {
    this.apiProvider = apiProvider;
    this.appVmProvider = appVmProvider;
  }

  /**
   * Resolves both providers on every call, the API first and then the app view model. Nothing is
   * cached here.
   */
  @Override
  public ISubmitFeedbackService get() {
    return provideSubmitFeedbackService(apiProvider.get(), appVmProvider.get());
  }

  public static FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory create(
      Provider<SubmitFeedbackApi> apiProvider, Provider<AppViewModel> appVmProvider) {
    return new FeedbackModule_Companion_ProvideSubmitFeedbackServiceFactory(apiProvider, appVmProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides. The two arguments are passed on without any check.
   */
  public static ISubmitFeedbackService provideSubmitFeedbackService(SubmitFeedbackApi api,
      AppViewModel appVm) {
    return Preconditions.checkNotNullFromProvides(FeedbackModule.Companion.provideSubmitFeedbackService(api, appVm));
  }
}
