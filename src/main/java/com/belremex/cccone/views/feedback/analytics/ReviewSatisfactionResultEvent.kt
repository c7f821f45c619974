/*
 * App-review event that reports the user's satisfaction answer as both a label and a numeric
 * score, replacing the base defaults of a null label and a value of 1.
 */
package com.belremex.cccone.views.feedback.analytics

class ReviewSatisfactionResultEvent(satisfaction: FeedbackSatisfaction): AppReviewValueEvent(
  action = "app_review_satisfaction_result"
) {
  override val label: String = when (satisfaction) {
    FeedbackSatisfaction.Satisfied -> "satisfied_5"
    FeedbackSatisfaction.Neutral -> "neutral_3"
    FeedbackSatisfaction.Dissatisfied -> "dissatisfied_1"
  }

  /**
   * For example, Neutral gives the value 3, which matches the digit in its label "neutral_3".
   */
  override val value: Long = when (satisfaction) {
    FeedbackSatisfaction.Satisfied -> 5
    FeedbackSatisfaction.Neutral  -> 3
    FeedbackSatisfaction.Dissatisfied -> 1
  }
}
