/*
 * Outcome of a parts operation: a Parts object or a PartsError, both defaulting to null.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.Parts

data class PartsResult(override val result: Parts? = null, override val error: PartsError? = null) :
    ResultXor<Parts>(result, error)
