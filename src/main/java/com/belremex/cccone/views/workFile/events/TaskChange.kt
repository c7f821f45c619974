/*
 * Wraps one WorkerTask; equality and hashing follow the contained task's own.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkerTask

data class TaskChange(val task: WorkerTask)
