/*
 * Where feedback was started; toFeedbackSource decodes these back from their ordinals.
 */
package com.belremex.cccone.views.feedback.analytics

enum class FeedbackSource {
  Menu,
  AppReview
}
