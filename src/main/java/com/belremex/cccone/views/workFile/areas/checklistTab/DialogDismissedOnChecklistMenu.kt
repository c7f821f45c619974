package com.belremex.cccone.views.workFile.areas.checklistTab

/**
 * Marker for a checklist menu dialog being dismissed.
 */
class DialogDismissedOnChecklistMenu
