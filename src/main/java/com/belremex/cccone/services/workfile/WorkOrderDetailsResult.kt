/*
 * Outcome of loading one work order's details: a WorkOrderDetails or a WorkOrderDetailsError, each
 * defaulting to null and both handed to ResultXor.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.WorkOrderDetails

data class WorkOrderDetailsResult(
    override val result: WorkOrderDetails? = null,
    override val error: WorkOrderDetailsError? = null
) : ResultXor<WorkOrderDetails>(result, error)
