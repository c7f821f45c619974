/*
 * Wraps the tasks REST calls for one workfile, or for none when workfileId is 0, and turns each
 * API result into a result object or an exception. The create, update and open-tasks calls return
 * a TasksResult or OpenTasksResult that holds either the response or a TasksError. Exceptions
 * thrown in those calls go through interpretException, which picks a network, unauthorized or
 * generic error type. getTaskAsync throws instead of returning an error. The worker headers and
 * task types are read from ReferenceDataService on every access, and canEditTask decides edit
 * rights from the user state held by appViewModel.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.ReferenceDataType
import com.belremex.cccone.domainobjects.WorkerHeader
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.WorkerTaskType
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.system.Guid
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions
import com.belremex.framework.core.common.tools.withoutSeconds
import kotlinx.coroutines.CancellationException

/**
 * Responsible for calling the tasks-related api operations.
 */
internal class TasksService(
    val workfileId: Long,
    private val tasksRestApi: TasksRestApi,
    private val referenceDataService: ReferenceDataService,
    private val repairFacilityId: Int,
    private val appViewModel: AppViewModel
) : ITasksService {

    /**
     * Gets the worker headers from reference data.
     */
    override val workerHeaders: List<WorkerHeader> get() =
        referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_TASK_ASSIGNABLE_EMPLOYEES, false)

    /**
     * Gets the task types from reference data.
     */
    override val taskTypes: List<WorkerTaskType> get() =
        referenceDataService.getItemList(ReferenceDataType.REFERENCE_DATA_TYPE_WORKER_TASK_TYPES, false)


    /**
     * Creates a task for the workfile.
     */
    override suspend fun createTaskAsync(task: WorkerTask): TasksResult {
        try {
            // Each create sends a new Guid.newGuid() and a due date with its seconds removed. A
            // null type id makes the !! throw inside the try, so interpretException turns it into
            // a returned error rather than letting it escape.
            val result = tasksRestApi.createTaskAsync(
                CreateTaskRequest(
                    task.type.id!!.toInt(),
                    task.assignedToWorkerID,
                    task.status.enumVal,
                    task.finalDueDateTime?.withoutSeconds(),
                    task.comments ?: "",
                    Guid.newGuid(),
                    repairFacilityId
                ),
                workfileId
            )

            val response = result.response
            // Success needs both no error flag and a non-null response. An error-free result with
            // a null response still becomes a Generic error, and its info text then reads "Object
            // type is null".
            if (!result.hasError() && response != null) {
                return TasksResult(response)
            } else {
                return TasksResult(
                    error = TasksError(
                        type = TasksErrorType.Generic,
                        throwable = CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        info = "tasks-create-API fails to provide a domain object of type WorkerTask. Object type is $response"
                    )
                )
            }
        } catch (t: CancellationException) {
            // CancellationException is rethrown before the broader Throwable catch. Without this,
            // coroutine cancellation would be swallowed into an error result.
            throw t
        } catch (t: Throwable) {
            return TasksResult(
                error = interpretException(t)
            )
        }
    }

    /**
     * Updates a task, with or without a workfileId.
     */
    override suspend fun updateTaskAsync(task: WorkerTask): TasksResult {
        try {
            // The factory's create(selectedRepairFacility) builds the service with workfileId 0.
            // For example, create(5) gives workfileId 0, so updates take the
            // updateTaskWithoutWorkFileAsync branch.
            val hasWorkfile = workfileId != 0L
            // Unlike create, the update request keeps the due date's seconds and carries no Guid
            // or repair facility id.
            val updateTaskRequest = UpdateTaskRequest(
                task.type.id!!.toInt(),
                task.assignedToWorkerID,
                task.status.enumVal,
                task.finalDueDateTime,
                task.comments ?: ""
            )

            val result =
                when (hasWorkfile) {
                    true -> {
                        // task.id must be set on both branches. A null id throws inside the try
                        // and is returned as an error result, not thrown to the caller.
                        tasksRestApi.updateTaskAsync(
                            updateTaskRequest,
                            workfileId,
                            task.id!!
                        )
                    }
                    false -> {
                        tasksRestApi.updateTaskWithoutWorkFileAsync(
                            updateTaskRequest,
                            task.id!!
                        )
                    }
                }

            val response = result.response
            if (!result.hasError() && response != null) {
                return TasksResult(response)
            } else {
                return TasksResult(
                    error = TasksError(
                        type = TasksErrorType.Generic,
                        throwable = CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        info = "tasks-edit-API fails to provide a domain object of type WorkerTask. WF-id=$workfileId; Object type is $response"
                    )
                )
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            return TasksResult(
                error = interpretException(t)
            )
        }
    }

    /**
     * Retrieves all open tasks.
     */
    override suspend fun getOpenTasksAsync(): OpenTasksResult {
        try {
            // The call takes no workfile or task argument, so the result does not depend on this
            // service's workfileId.
            val result = tasksRestApi.getOpenTasksAsync()

            val response = result.response
            if (!result.hasError() && response != null) {
                return OpenTasksResult(response)
            } else {
                return OpenTasksResult(
                    error = TasksError(
                        type = TasksErrorType.Generic,
                        throwable = CCCBusinessLogicException(result.errorMessage, result.errorCode),
                        info = "tasks-edit-API fails to provide a domain object of type WorkerTask. Object type is $response"
                    )
                )
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            return OpenTasksResult(
                error = interpretException(t)
            )
        }
    }

    /**
     * Retrieves a task by its id.
     */
    override suspend fun getTaskAsync(taskId: Long): WorkerTask {
        try {
            val result = tasksRestApi.getTaskAsync(taskId)

            val response = result.response
            // The error flag is checked first, so an error result throws even when it also carries
            // a response.
            if (result.hasError()) {
                throw CCCBusinessLogicException(result.errorMessage, result.errorCode)
            }
            if (response != null) {
                return response
            } else {
                throw CCCException("Could not deserialize WorkerTask from ApiResult")
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            // Only Exception is caught here, so an Error is not wrapped. Both exceptions thrown
            // above are wrapped again, so callers receive a CCCException whose cause holds the
            // first one.
            throw CCCException("An error occurred while getting task by id: $taskId", t)
        }
    }

    /**
     * Determines whether the user can edit the given task.
     */
    override fun canEditTask(task: WorkerTask): Boolean = when {
        // The checks run in order: the MANAGE_ALL_TASKS permission, then assignee equals the
        // current worker, then creator equals the current user. The first true one wins. A null
        // createdByUserID gives null through ?., which does not match a non-null userId.
        appViewModel.user.hasPermission("MANAGE_ALL_TASKS") -> true
        appViewModel.workerId == task.assignedToWorkerID -> true
        appViewModel.userId == task.createdByUserID?.toLong() -> true
        else -> false
    }

    /**
     * Interprets an exception, wraps it in a TasksError, and returns the result.
     * Called by the service when an exception occurs.
     */
    fun interpretException(throwable: Throwable): TasksError {
        return with(ExceptionUtilExtensions) {
            // Device-offline is tested before unauthorized, so a throwable that matches both is
            // reported as NetworkError. Any other throwable falls back to TasksErrorType.Generic.
            when {
                throwable.isDeviceOfflineNetworkError() -> TasksError(type = GlobalErrors.NetworkError, throwable = throwable)
                throwable.isUnauthorizedError() -> TasksError(type = GlobalErrors.Unauthed, throwable = throwable)
                else -> TasksError(type = TasksErrorType.Generic, throwable = throwable)
            }
        }
    }

}
