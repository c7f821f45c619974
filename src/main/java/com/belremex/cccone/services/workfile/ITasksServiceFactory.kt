/*
 * Builds ITasksService instances for a repair facility, optionally bound to one workfile.
 */
package com.belremex.cccone.services.workfile

interface ITasksServiceFactory {
    fun create(selectedRepairFacility: Int): ITasksService
    fun create(workfileId: Long, selectedRepairFacility: Int): ITasksService
}
