/*
 * Holds a worker's numeric id, type string and name as mutable fields.
 */
package com.belremex.cccone.domainobjects.payroll

data class AbstractWorker(
    var id: Int,
    var abstractWorkerType: String,
    var workerName: String
)
