/*
 * Retrofit endpoints for worker tasks: create a task under a workfile, fetch one task, update a
 * task with or without a workfile, and list open tasks. Each call suspends and returns the
 * server's ApiResult wrapping WorkerTask data.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.framework.core.common.objectmodel.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TasksRestApi {

    @POST("api/rfmobile/workfiles/{workfileId}/tasks")
    suspend fun createTaskAsync(
        @Body createTaskRequest: CreateTaskRequest,
        @Path("workfileId") workfileId: Long
    ): ApiResult<WorkerTask>

    @GET("api/rfmobile/tasks/{taskId}")
    suspend fun getTaskAsync(@Path("taskId") taskId: Long): ApiResult<WorkerTask>

    /**
     * The workfile id and the task id both go into the path; use updateTaskWithoutWorkFileAsync
     * when no workfile applies.
     */
    @PUT("api/rfmobile/workfiles/{workfileId}/tasks/{taskId}")
    suspend fun updateTaskAsync(
        @Body updateTaskRequest: UpdateTaskRequest,
        @Path("workfileId") workfileId: Long,
        @Path("taskId") taskId: Long
    ): ApiResult<WorkerTask>

    @PUT("api/rfmobile/tasks/{taskId}")
    suspend fun updateTaskWithoutWorkFileAsync(
        @Body updateTaskRequest: UpdateTaskRequest,
        @Path("taskId") taskId: Long
    ): ApiResult<WorkerTask>

    /**
     * Takes no parameters, so the open-task list is fetched without any workfile or task id.
     */
    @GET("api/rfmobile/tasks")
    suspend fun getOpenTasksAsync(): ApiResult<List<WorkerTask>>
}
