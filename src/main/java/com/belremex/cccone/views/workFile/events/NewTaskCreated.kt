/*
 * Wraps a single WorkerTask; data-class equality compares the contained task.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkerTask

data class NewTaskCreated(val task: WorkerTask)
