/*
 * Callback through which ChecklistPhotoCaptureController hands back a processed photo's URI.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture;

public interface ChecklistPhotoCaptureDelegate {
   void onChecklistPhotoCaptured(String photoUri);
}
