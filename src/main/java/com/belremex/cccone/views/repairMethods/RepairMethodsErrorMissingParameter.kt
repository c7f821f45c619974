/*
 * A CCCException that keeps the missing parameter's name and puts it in its message.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.framework.core.common.exceptions.CCCException

class RepairMethodsErrorMissingParameter(val paramName: String)
    : CCCException("Invalid URL.  Missing parameter: $paramName")
