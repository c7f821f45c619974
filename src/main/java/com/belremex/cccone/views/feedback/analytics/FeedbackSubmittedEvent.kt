/*
 * Feedback-category event whose label records the source, for example "from_menu".
 */
package com.belremex.cccone.views.feedback.analytics

class FeedbackSubmittedEvent(source: FeedbackSource): FeedbackValueEvent(
  action = "feedback_submitted",
  label = source.toAnalyticsLabel()
)
