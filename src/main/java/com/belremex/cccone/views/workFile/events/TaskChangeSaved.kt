/*
 * Holds one WorkerTask; same shape as TaskChange, but a distinct type.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkerTask

data class TaskChangeSaved(val task: WorkerTask)
