/*
 * Unauthorized failure with an optional error code, where -1 means none and gives an empty code
 * string.
 */
package com.belremex.framework.core.common.exceptions

class CCCUnauthorizedException @JvmOverloads constructor(message: String, private val errorCode: Int = -1) :
    CCCException(message) {
    fun getErrorCodeString(): String {
        return if (errorCode == -1) {
            ""
        } else {
            errorCode.toString()
        }
    }
}
