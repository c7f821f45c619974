/*
 * Feedback error kinds usable wherever a WorkfileErrorType is expected.
 */
package com.belremex.cccone.services.feedback

import com.belremex.cccone.services.workfile.WorkfileErrorType

enum class FeedbackErrorType : WorkfileErrorType {
    Generic
}
