/*
 * A parcelable view model that carries a note's text and an optional toolbar title to the notes
 * screen through a fragment argument bundle.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details.notes

import com.belremex.framework.ui.android.base.BindableViewModel
import com.belremex.framework.ui.android.base.ParcelableObservable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOrderDetailNotesViewModel(
    val note: String,
    val title: String?) :
    BindableViewModel(), ParcelableObservable
