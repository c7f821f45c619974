/*
 * Sets the four dependency fields of a SubmitFeedbackViewModel after it is constructed, following
 * Dagger's MembersInjector contract. create captures one provider per field. Each injectMembers
 * call pulls a value from every provider and writes it through the matching static helper. No
 * base-class injector is involved, so these four fields are all that it sets.
 */
package com.belremex.cccone.views.feedback;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;
import com.belremex.cccone.services.feedback.IAppReviewService;
import com.belremex.cccone.services.feedback.ISubmitFeedbackService;
import com.belremex.framework.core.common.analytics.IAnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubmitFeedbackViewModel_MembersInjector implements MembersInjector<SubmitFeedbackViewModel> {
  private final Provider<ISubmitFeedbackService> feedbackServiceProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<IAnalyticsService> analyticsServiceProvider;

  private final Provider<IAppReviewService> appReviewServiceProvider;

  /**
   * Private, so create is the only entry. Each provider has a different type, so a reordered
   * argument will not compile.
   */
  private SubmitFeedbackViewModel_MembersInjector(
      Provider<ISubmitFeedbackService> feedbackServiceProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IAppReviewService> appReviewServiceProvider) {
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.appReviewServiceProvider = appReviewServiceProvider;
  }

  /**
   * Fields are set in a fixed order: feedback service, client info, analytics, then app review. If
   * a get throws, the fields before it are already written and the rest stay as they were.
   */
  @Override
  public void injectMembers(SubmitFeedbackViewModel instance) {
    injectFeedbackService(instance, feedbackServiceProvider.get());
    injectClientInfo(instance, clientInfoProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectAppReviewService(instance, appReviewServiceProvider.get());
  }

  public static MembersInjector<SubmitFeedbackViewModel> create(
      Provider<ISubmitFeedbackService> feedbackServiceProvider,
      Provider<ClientInfo> clientInfoProvider, Provider<IAnalyticsService> analyticsServiceProvider,
      Provider<IAppReviewService> appReviewServiceProvider) {
    return new SubmitFeedbackViewModel_MembersInjector(feedbackServiceProvider, clientInfoProvider, analyticsServiceProvider, appReviewServiceProvider);
  }

  /**
   * The static helpers write straight into the view model's fields, so those fields must be
   * visible from this package. Each stores null as given and can be used alone to set one
   * dependency.
   */
  public static void injectFeedbackService(SubmitFeedbackViewModel instance,
      ISubmitFeedbackService feedbackService) {
    instance.feedbackService = feedbackService;
  }

  public static void injectClientInfo(SubmitFeedbackViewModel instance, ClientInfo clientInfo) {
    instance.clientInfo = clientInfo;
  }

  public static void injectAnalyticsService(SubmitFeedbackViewModel instance,
      IAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectAppReviewService(SubmitFeedbackViewModel instance,
      IAppReviewService appReviewService) {
    instance.appReviewService = appReviewService;
  }
}
