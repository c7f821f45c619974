/*
 * Converts FeedbackSource to analytics labels and decodes it from ordinals.
 */
package com.belremex.cccone.views.feedback.analytics

fun FeedbackSource.toAnalyticsLabel() = when (this) {
  FeedbackSource.Menu -> "from_menu"
  FeedbackSource.AppReview -> "from_app_review"
}

/**
 * 0 gives Menu and 1 gives AppReview; null or any other value gives null.
 */
fun Int?.toFeedbackSource(): FeedbackSource? = when (this) {
  FeedbackSource.Menu.ordinal -> FeedbackSource.Menu
  FeedbackSource.AppReview.ordinal -> FeedbackSource.AppReview
  else -> null
}
