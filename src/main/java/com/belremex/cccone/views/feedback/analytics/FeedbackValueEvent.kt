package com.belremex.cccone.views.feedback.analytics

import com.belremex.framework.core.common.analytics.AnalyticsValueEvent

/**
 * Base for feedback events; all subclasses report under the Feedback category with a default value
 * of 1.
 */
sealed class FeedbackValueEvent(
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
) : AnalyticsValueEvent(Feedback, action, label, value)
