/*
 * Pairs an optional Estimate with an optional EstimateError and passes both to ResultXor.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.Estimate

data class EstimateResult(
    override val result: Estimate? = null,
    override val error: EstimateError? = null
) : ResultXor<Estimate>(
    result, error
)
