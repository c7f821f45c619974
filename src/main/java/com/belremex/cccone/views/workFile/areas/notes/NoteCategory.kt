package com.belremex.cccone.views.workFile.areas.notes

import com.belremex.framework.core.common.analytics.Category

/**
 * Helps define events for the notes screen.
 */
object NoteCategory : Category("Notes")
