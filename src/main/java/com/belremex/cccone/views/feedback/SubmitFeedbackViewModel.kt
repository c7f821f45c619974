/*
 * Feedback view model built by the factory with no arguments, so its services must be
 * field-injected before any method runs. Submission goes to ISubmitFeedbackService and analytics
 * events go to IAnalyticsService. The next review prompt is scheduled through IAppReviewService as
 * a number of days from now.
 */
package com.belremex.cccone.views.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.services.feedback.IAppReviewService
import com.belremex.cccone.services.feedback.ISubmitFeedbackService
import com.belremex.cccone.services.feedback.SubmitFeedbackResult
import com.belremex.cccone.views.feedback.analytics.FeedbackPostponedEvent
import com.belremex.cccone.views.feedback.analytics.FeedbackSource
import com.belremex.cccone.views.feedback.analytics.FeedbackSubmittedEvent
import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject

/**
 * Days until the app asks for a review again after the user gave feedback or a review.
 */
private const val REVIEW_AFTER_FEEDBACK_DAYS = 90L

/**
 * Days until the app asks again when the user chose "ask me later".
 */
private const val REVIEW_ASK_LATER_DAYS = 30L

/**
 * Holds the feedback being written and submits it; also schedules the next app review prompt.
 */
class SubmitFeedbackViewModel : ViewModel() {

    /**
     * Using any of these before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var feedbackService: ISubmitFeedbackService

    @Inject
    lateinit var clientInfo: ClientInfo

    @Inject
    lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var appReviewService: IAppReviewService

    /**
     * The comments typed so far; kept here so they survive configuration changes.
     */
    var feedback: String = ""

    /**
     * Submits the text passed in, not the feedback property; callers decide which one to send.
     */
    suspend fun submitFeedbackAsync(feedback: String): SubmitFeedbackResult =
        feedbackService.submitFeedbackAsync(feedback)

    /**
     * Records where the feedback came from, as a FeedbackSubmittedEvent.
     */
    fun trackSubmitFeedbackEvent(source: FeedbackSource) {
        analyticsService.track(FeedbackSubmittedEvent(source))
    }

    fun trackReviewPostponedEvent() {
        analyticsService.track(FeedbackPostponedEvent)
    }

    fun setFeedbackSuccessReviewDate() {
        appReviewService.setNextAppReviewDate(REVIEW_AFTER_FEEDBACK_DAYS)
    }

    fun setAskMeLaterReviewDate() {
        appReviewService.setNextAppReviewDate(REVIEW_ASK_LATER_DAYS)
    }
}

class SubmitFeedbackViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever class is requested, a SubmitFeedbackViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SubmitFeedbackViewModel() as T
}
