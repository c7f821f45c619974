/*
 * Wraps a single WorkFile; data-class equality compares the contained work file.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.domainobjects.WorkFile

data class WorkfileSaved(val workfile: WorkFile)
