package com.belremex.cccone.views.workFile.areas.notes

import com.belremex.framework.core.common.analytics.AnalyticsEvent

/**
 * Events for the notes screen.
 */
sealed class NotesEvent(
        override val action: String,
        override val label: String? = null
) : AnalyticsEvent(NoteCategory, action, label)
