/*
 * Bus event naming the photo capture source and the checklist item the photo is for.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab

import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.ChecklistSopItemModel

class CaptureChecklistPhotoEvent(val captureSource: PhotoCaptureSource, val sopItemModel: ChecklistSopItemModel)
