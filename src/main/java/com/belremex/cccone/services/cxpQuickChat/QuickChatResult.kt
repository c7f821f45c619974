/*
 * Carries either a chat link or a QuickChatError, both defaulting to null, and hands them to
 * ResultXor.
 */
package com.belremex.cccone.services.cxpQuickChat

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.services.workfile.QuickChatError

data class QuickChatResult(override val result: String? = null, override val error: QuickChatError? = null): ResultXor<String>(result, error)
