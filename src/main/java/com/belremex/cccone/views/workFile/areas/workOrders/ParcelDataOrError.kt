/*
 * Wraps the outcome of loading work order details, a list of detail items or a workfile error,
 * both defaulting to null and handed to ResultXor.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.app.async.ResultXor
import com.belremex.cccone.services.workfile.WorkfileError
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailsFinalItemDto

data class ParcelDataOrError(
	override val result: List<WorkOrderDetailsFinalItemDto>? = null,
	override val error: WorkfileError? = null
) : ResultXor<List<WorkOrderDetailsFinalItemDto>>(result, error)
