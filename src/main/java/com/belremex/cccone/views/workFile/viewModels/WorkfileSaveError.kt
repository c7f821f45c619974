/*
 * Wraps a failed save with its target, which also begins the message.
 */
package com.belremex.cccone.views.workFile.viewModels

import com.belremex.framework.core.common.exceptions.CCCException

class WorkfileSaveError(val type: WorkfileSaveStrategyType, message: String, innerEx: Exception) :
    CCCException("Save workfile to $type failed.\n $message", innerEx)
