/*
 * Analytics category that AppReviewValueEvent subclasses report under, named "App Review".
 */
package com.belremex.cccone.views.feedback.analytics

import com.belremex.framework.core.common.analytics.Category

object AppReview : Category(name = "App Review")
