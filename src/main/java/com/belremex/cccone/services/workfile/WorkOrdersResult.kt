/*
 * Outcome of loading work orders. The list holds non-null WorkOrder elements, unlike the nullable
 * entries returned by getWorkOrdersAsync.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.domainobjects.WorkOrder

data class WorkOrdersResult(
    override val result: List<WorkOrder>? = null,
    override val error: WorkOrdersError? = null
) : ResultXor<List<WorkOrder>>(result, error)
