package com.belremex.cccone.views.feedback.analytics

import com.belremex.framework.core.common.analytics.AnalyticsValueEvent

/**
 * Base for app-review events; all subclasses report under the AppReview category with a default
 * value of 1.
 */
sealed class AppReviewValueEvent(
  /**
   * Name of the value-measured interaction being tracked.
   */
  override val action: String,
  /**
   * Optional label describing the interaction.
   */
  override val label: String? = null,
  /**
   * Integer value of the interaction.
   */
  override val value: Long = 1,
) : AnalyticsValueEvent(AppReview, action, label, value)
