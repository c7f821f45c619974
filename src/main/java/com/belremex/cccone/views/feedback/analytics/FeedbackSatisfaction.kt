/*
 * Three satisfaction levels that ReviewSatisfactionResultEvent turns into labels and scores.
 */
package com.belremex.cccone.views.feedback.analytics

enum class FeedbackSatisfaction {
  Dissatisfied,
  Neutral,
  Satisfied
}
