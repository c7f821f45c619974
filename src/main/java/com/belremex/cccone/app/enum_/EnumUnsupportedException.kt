/*
 * Exception whose message names the enum and the unsupported value received.
 */
package com.belremex.cccone.app.enum_

import com.belremex.framework.core.common.exceptions.CCCException

class EnumUnsupportedException(enumName: String, value: Any)
    : CCCException(message = "Enum not supported for $enumName, value: $value")
