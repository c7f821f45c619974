package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.views.home.workfileSearch.viewModels.WorkFileSearchItemViewModel
import com.belremex.framework.core.android.tools.ellipsize

/**
 * Snapshot of a search result for display; values are copied once at construction and do not
 * follow later changes to the view model.
 */
class WorkfileDisplayInfo(searchResultViewModel: WorkFileSearchItemViewModel) {

    /**
     * The id of the workfile
     */
    val workfileId = searchResultViewModel.searchResult.id

    /**
     * The guid of the workfile's primary photo.
     */
    val primaryPhotoGuid = searchResultViewModel.searchResult.primaryPhotoGuid

    /**
     * Name of the owner. The length is truncated to a maximum of 20 + ellipsis
     */
    val ownerDisplayName = searchResultViewModel.ownerName.ellipsize(20)

    /**
     * Job/ref number
     */
    val jobNumber: String = searchResultViewModel.jobNumber

    /**
     * Info about the vehicle, e.g. year/make/model
     */
    val vehicleDescription: String = searchResultViewModel.vehicleDetails

    /**
     * Display name of the service writer
     */
    val serviceWriterDisplayName = searchResultViewModel.searchResult.serviceWriterDisplayName

}
