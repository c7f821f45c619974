package com.belremex.cccone.views.workFile.areas.estimate.notes

import android.os.Parcel
import android.os.Parcelable
import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable
import kotlinx.parcelize.Parcelize

/**
 *  Represents the visual state and actions associated with the entire contents of the EstimateNoteViewControllerFragment
 */
@Parcelize
data class EstimateLineNoteViewModel(
        /**
         * The actual note we are trying to display.
         */
        val note: String,
        /**
         * This title for the note.
         */
        val title: String?,
        ): BindableViewModel(), Parcelable, ParcelableObservable
