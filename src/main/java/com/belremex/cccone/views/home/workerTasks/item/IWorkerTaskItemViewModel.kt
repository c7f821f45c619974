/*
 * Common contract for task list rows, covering real tasks and the placeholder.
 */
package com.belremex.cccone.views.home.workerTasks.item

interface IWorkerTaskItemViewModel {
    val id: Long?
    val displayText: String
}
