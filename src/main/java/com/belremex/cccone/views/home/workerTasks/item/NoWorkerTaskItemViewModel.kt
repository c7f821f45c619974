/*
 * Placeholder row for an empty task list, with an id that defaults to -1.
 */
package com.belremex.cccone.views.home.workerTasks.item

class NoWorkerTaskItemViewModel(
    override val displayText: String = "No tasks assigned",
    override val id: Long? = -1) :
    IWorkerTaskItemViewModel
