/*
 * Body of a feedback post: description text, a user id and an optional email.
 */
package com.belremex.cccone.services.feedback

data class SubmitFeedbackRequest (
        val description: String,
        val userID: Int,
        val email: String?
)
