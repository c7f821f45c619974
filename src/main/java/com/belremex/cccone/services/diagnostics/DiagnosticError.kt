/*
 * Wraps diagnostics failures in the framework's CCCException type.
 */
package com.belremex.cccone.services.diagnostics

import com.belremex.framework.core.common.exceptions.CCCException

class DiagnosticError : CCCException {
    constructor(msg: String) : super(msg)
    constructor(msg: String, cause: Throwable) : super(msg, cause)
    /**
     * The cause is passed through the named innerException argument, so this constructor gives no
     * message.
     */
    constructor(cause: Throwable) : super(innerException = cause)
}
