/*
 * Base estimating service error whose message has the raw error body appended after an
 * "errorBody:" line.
 */
package com.belremex.cccone.services.estimating

import com.belremex.framework.core.common.exceptions.CCCException

open class EaaSError(message: String, val innerEx: Exception? = null, val errorBody: String? = null): CCCException(message + "\nerrorBody:" + errorBody, innerEx)
