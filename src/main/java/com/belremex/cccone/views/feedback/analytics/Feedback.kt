/*
 * Analytics category that FeedbackValueEvent subclasses report under, named "Feedback".
 */
package com.belremex.cccone.views.feedback.analytics

import com.belremex.framework.core.common.analytics.Category

object Feedback : Category(name = "Feedback")
