/*
 * Contract for sending feedback text and getting back a result holding either success or an error.
 */
package com.belremex.cccone.services.feedback

interface ISubmitFeedbackService {
    suspend fun submitFeedbackAsync(feedback: String) : SubmitFeedbackResult
}
