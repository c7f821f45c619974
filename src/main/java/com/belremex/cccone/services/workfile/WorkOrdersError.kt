/*
 * Work-orders list failure that adds nothing beyond the WorkfileError constructor it forwards to.
 */
package com.belremex.cccone.services.workfile

class WorkOrdersError(type: WorkfileErrorType, throwable: Throwable? = null, info: String? = null): WorkfileError(type, throwable, info) {
}
