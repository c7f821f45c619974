/*
 * Same shape as NewTaskCreated, but a separate type that holds one WorkerTask.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkerTask

data class NewTaskSaved(val task: WorkerTask)
