package com.belremex.cccone.domainobjects

/**
 * The type of a worker task shown in calendar events.
 */
class CalendarWorkerTaskType {

    /**
     * The ID of the worker task type definition.
     */
    var workerTaskTypeDefinitionID: Int = 0
}
