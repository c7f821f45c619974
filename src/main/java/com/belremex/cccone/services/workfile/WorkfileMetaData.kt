/*
 * Snapshots display fields of a WorkFile into mutable properties when constructed. The owner name
 * fields come from getOwner using the constructor's hidePII flag. toSearchResult later copies
 * every snapshot field into a new ProtectedWorkfileSearchResult. The initializers run only once,
 * so later changes to the wrapped workfile are not reflected, while edits to these vars are.
 */
package com.belremex.cccone.services.workfile

import com.belremex.cccone.domainobjects.ProtectedWorkfileSearchResult
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile

class WorkfileMetaData(val workfile: WorkFile, hidePII: Boolean) {
    var workfileId: Long = workfile.id
    var primaryPhotoGuid: String? = workfile.primaryPhotoGuid
    var jobNumber: String? = workfile.jobNumber
    var repairOrderNumber: String? = workfile.repairOrderNumber
    var vehicleInfo: Vehicle = workfile.vehicleInfo
    var serviceWriterDisplayName:String? = workfile.serviceWriterDisplayName
    var serviceWriterWorkerID: Int? = workfile.serviceWriterWorkerID
    var firstName: String? = null
    var lastName: String? = null
    var companyName: String? = null
    /**
     * The defaults of firstName through isIndividual are always replaced in init, because
     * getOwner's non-null result is copied unconditionally.
     */
    var isIndividual: Boolean = true

    init {
        workfile.getOwner(hidePII).also {
            firstName = it.firstName
            lastName = it.lastName
            companyName = it.companyName
            isIndividual = it.isIndividual
        }
    }

    /**
     * This hidePII flag only configures the new result. The owner names were already taken with
     * the constructor's flag, so passing true here after constructing with false still copies
     * unhidden names.
     */
    fun toSearchResult(hidePII: Boolean): ProtectedWorkfileSearchResult {
        return ProtectedWorkfileSearchResult(hidePII).also {
            it.companyName = this.companyName
            it.firstName = this.firstName
            it.lastName = this.lastName
            it.isIndividual = this.isIndividual
            it.serviceWriterDisplayName = this.serviceWriterDisplayName
            it.serviceWriterWorkerID = this.serviceWriterWorkerID
            it.id = this.workfileId
            it.jobNumber = this.jobNumber
            it.repairOrderNumber = this.repairOrderNumber
            it.primaryPhotoGuid = this.primaryPhotoGuid
            it.vehicleInfo = this.vehicleInfo
        }
    }
}
