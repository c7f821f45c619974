package com.belremex.cccone.views.feedback

/**
 * Which thank-you screen to show; passed to FeedbackThankYouFragment as its ordinal, so reordering
 * changes what a restored fragment reads.
 */
internal enum class ThankYouCase {
    /** After feedback was submitted. */
    Regular,
    /** After a satisfied answer: goes on to the store review. */
    Satisfied,
    /** After a neutral or dissatisfied answer: offers to leave feedback. */
    Feedback,
}
