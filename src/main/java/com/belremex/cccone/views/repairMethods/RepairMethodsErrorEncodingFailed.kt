/*
 * A CCCException whose fixed message says that encoding a URL failed.
 */
package com.belremex.cccone.views.repairMethods

import com.belremex.framework.core.common.exceptions.CCCException

class RepairMethodsErrorEncodingFailed
    : CCCException("Failed to encode URL")
