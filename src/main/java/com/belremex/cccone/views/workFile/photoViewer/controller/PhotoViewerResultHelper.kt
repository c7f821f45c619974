/*
 * Copies a workfile's attachments and then its vehicle info into the business logic.
 * PhotoViewerLauncher calls this after reloading the workfile from the repository once the viewer
 * finishes.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller

import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.WorkFile

class PhotoViewerResultHelper {

    companion object {

        fun syncPhotoViewerStateToCurrent(workfile: WorkFile, workfileBusinessLogic: IWorkfileBusinessLogic) {
            workfile.attachments.also { attachments ->
                workfileBusinessLogic.updateAttachments(attachments)
            }
            workfile.vehicleInfo.also { vehicleInfo ->
                workfileBusinessLogic.updateVehicleInfo(vehicleInfo)
            }
        }
    }
}
