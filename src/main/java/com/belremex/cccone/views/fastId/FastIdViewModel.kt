/*
 * Wraps WorkfileService for Fast ID: the download is given a lambda that builds WorkfileMetaData
 * from the fetched workfile and whether the app user is a technician.
 */
package com.belremex.cccone.views.fastId

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.workfile.WorkfileMetaData
import com.belremex.cccone.services.workfile.WorkfileService
import javax.inject.Inject

/**
 * Loads the workfile a Fast ID QR code points to.
 */
class FastIdViewModel @Inject constructor(
    private val workfileService: WorkfileService,
    private val appViewModel: AppViewModel
) {
    /**
     * Downloads the workfile and adds it to the recently used workfiles. Throws when the workfile
     * is at another location or closed.
     */
    suspend fun decodeFastIdAsync(workfileId: Long): WorkFile? {
        // The lambda treats a null workfile as an error, throwing NullPointerException.
        return workfileService.downloadWorkfileAsync(workfileId) { workFile ->
            WorkfileMetaData(workFile!!, appViewModel.isUserTechnician)
        }
    }
}
