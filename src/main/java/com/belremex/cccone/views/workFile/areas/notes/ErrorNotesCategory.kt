/*
 * Declares a single analytics Category named "Error_Notes" that groups error-notes events.
 */
package com.belremex.cccone.views.workFile.areas.notes

import com.belremex.framework.core.common.analytics.Category

object ErrorNotesCategory : Category("Error_Notes")
