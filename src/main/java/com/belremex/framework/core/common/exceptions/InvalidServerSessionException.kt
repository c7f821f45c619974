/*
 * Business logic failure whose message is always the constant "Invalid Session".
 */
package com.belremex.framework.core.common.exceptions

class InvalidServerSessionException : CCCBusinessLogicException(ERROR_MESSAGE) {
    companion object {
        const val ERROR_MESSAGE = "Invalid Session"
    }
}
