package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.WorkerHeader
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskType

/**********************************************************************
 *
 * Interface Name:  ITasksService
 * Description:     Service which deals with tasks attached to a repair facility.
 *
 ********************************************************************/
interface ITasksService {
    // Gets a list of worker headers, or summary objects, which contain the information necessary to build a list of repair facility workers.
    val workerHeaders: List<WorkerHeader>

    // Gets a list of WorkerTaskType objects, which defines the types of tasks that can be configured under tasks.
    val taskTypes: List<WorkerTaskType>

    // Gets a specific WorkerTask identified by its unique identifier.
    suspend fun getTaskAsync(taskId: Long): WorkerTask

    // Retrieves a cached or new data object which maintains a reference to all open tasks created under this task service's repair facility.
    suspend fun getOpenTasksAsync(): OpenTasksResult

    // Creates a new task under the repair facility of this task service based on the information set on the task parameter.
    suspend fun createTaskAsync(task: WorkerTask): TasksResult

    // Updates the given existing task.
    suspend fun updateTaskAsync(task: WorkerTask): TasksResult

    // Gets a value indicating whether or not the specified task can be edited. The canEdit flag of the task must be true and the task needs to not be marked as completed.
    fun canEditTask(task: WorkerTask): Boolean
}
