/*
 * The three checklist filter choices, Parcelable so they can pass through Android Bundles.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ChecklistFilterType : Parcelable {
    All,

    Complete,

    Incomplete;
}
