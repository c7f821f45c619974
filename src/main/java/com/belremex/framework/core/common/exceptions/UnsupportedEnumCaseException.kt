package com.belremex.framework.core.common.exceptions

/**
 * Exception to be thrown when enum has unknown values.
 */
open class UnsupportedEnumCaseException(value: Any?, message: String) : CCCException(message)
