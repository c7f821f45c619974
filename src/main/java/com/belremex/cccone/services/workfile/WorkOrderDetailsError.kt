/*
 * Work-order-detail failure that forwards type, cause and info unchanged to WorkfileError.
 */
package com.belremex.cccone.services.workfile

class WorkOrderDetailsError(type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null): WorkfileError(type, throwable, info)
