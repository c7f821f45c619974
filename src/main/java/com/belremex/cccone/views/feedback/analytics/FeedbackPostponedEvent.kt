/*
 * Singleton app-review event for postponing, sent with no label and value 1.
 */
package com.belremex.cccone.views.feedback.analytics

object FeedbackPostponedEvent: AppReviewValueEvent(action = "app_review_postponed")
