package com.belremex.cccone.services.workfile

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.services.referenceData.ReferenceDataService
import javax.inject.Inject

/**
 * Tasks service factory allows creation of the TasksService with or without a workfileId.
 */
class TasksServiceFactory @Inject constructor(
    private val tasksRestApi: TasksRestApi,
    private val referenceDataService: ReferenceDataService,
    private val appViewModel: AppViewModel
) : ITasksServiceFactory {
    /**
     * Creates the tasks service with the given workfileId.
     */
    override fun create(workfileId: Long, selectedRepairFacility: Int): ITasksService =
        TasksService(workfileId, tasksRestApi, referenceDataService, selectedRepairFacility, appViewModel)

    /**
     * Creates the tasks service without a workfileId.
     */
    override fun create(selectedRepairFacility: Int): ITasksService =
        TasksService(0, tasksRestApi, referenceDataService, selectedRepairFacility, appViewModel)
}
