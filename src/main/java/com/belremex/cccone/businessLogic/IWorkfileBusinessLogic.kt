/*
 * Defines the operations that workfile business logic exposes: reading and updating photo
 * attachments and their sharing, updating vehicle info directly or from a VIN decode, replacing
 * contacts, and setting or replacing points of impact. Changes to points of impact report a
 * PoiChangeResult or null, and the current workfileState is exposed for reading.
 */
package com.belremex.cccone.businessLogic

import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.PointOfImpactOrdinal
import com.belremex.cccone.views.workFile.models.PhotoSharingChange

interface IWorkfileBusinessLogic {

    fun updateAttachment(updatedAttachment: WorkFileAttachment)

    fun updateAttachments(attachments: List<WorkFileAttachment>)

    fun getAttachment(guid: String?): WorkFileAttachment?
    val unclassifiedAttachments: List<WorkFileAttachment>
    /**
     * Both the primary and the next-primary attachment are nullable, so callers must handle a
     * workfile that has neither.
     */
    val primaryAttachment: WorkFileAttachment?
    val nextPrimaryAttachment: WorkFileAttachment?

    fun updateSharingOnAttachment(guid: String, change: PhotoSharingChange)

    // Vehicle Info
    fun updateVehicleInfo(vehicleInfo: Vehicle)
    fun updateVehicleInfoFromVinDecode(vehicle: Vehicle, vin: String)
    val workfileState: WorkfileState

    // Contacts
    fun updateContacts(contacts: List<WorkfileContact>)

    // POI
    fun setPoi(poi: PointOfImpact): PoiChangeResult?
    fun replacePoi(poi: PointOfImpact?, ordinal: PointOfImpactOrdinal): PoiChangeResult?
}
