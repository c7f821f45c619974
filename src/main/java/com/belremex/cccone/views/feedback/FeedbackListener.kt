/*
 * Callbacks a host activity must implement for FeedbackSubmitFragment. They cover rating choices,
 * submit, cancel and store review, plus two shared UI flags.
 */
package com.belremex.cccone.views.feedback

internal interface FeedbackListener {
    fun onSatisfied()
    fun onNeutral()
    fun onDissatisfied()
    fun onLeaveFeedback()
    fun onAskMeLater()
    fun onSubmit(feedback: String)
    fun onCancel()
    fun launchGooglePlayReview()
    var isAppReviewUIShowing: Boolean
    var isThankYouFinishing: Boolean
}
