/*
 * Converts a WorkFile into a SharedWorkfileModel. Each argument except the work file and the
 * technician flag defaults to the work file's own value, so callers override only the parts they
 * hold in fresher form; the id is always taken from the work file. Contacts pass through a
 * protection factory whose PII hiding follows the technician role before they are mapped. The same
 * protected list feeds the contact list, the primary contact and the claim's adjuster.
 */
package com.belremex.cccone.views.workFile.common

import com.belremex.cccone.domainobjects.Claim
import com.belremex.cccone.domainobjects.ContactType
import com.belremex.cccone.domainobjects.ProtectedWorkfileContact
import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.WorkFileSopPhase
import com.belremex.cccone.domainobjects.WorkfileContact
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedClaim
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedRepairPhase
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedSOPPhase
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedAttachmentHeader
import com.belremex.cccone.xrfmobile.app.domainObject.toSharedWorkfileContact
import com.belremex.cccone.xrfmobile.services.toSharedVehicle

/**
 * Builds [SharedWorkfileModel] from activity-local [WorkFile] entity data.
 *
 * Applies contact protection for the user's role, picks the primary and adjuster contacts,
 * and maps the domain objects to their shared forms.
 */
fun buildSharedWorkfileModel(
    workfile: WorkFile,
    isUserTechnician: Boolean,
    repairOrderNumber: String? = workfile.repairOrderNumber,
    isNative: Boolean = workfile.isNative,
    claimInfo: Claim = workfile.claimInfo,
    contacts: List<WorkfileContact> = workfile.contacts,
    primaryPhotoGuid: String? = workfile.primaryPhotoGuid,
    vehicleInfo: Vehicle? = workfile.vehicleInfo,
    primaryContact: WorkfileContact? = null,
    attachments: List<WorkFileAttachment> = workfile.attachments,
    repairPhases: List<RepairPhase> = workfile.repairPhases,
    sopPhases: List<WorkFileSopPhase> = workfile.sopPhases,
    isCarwiseEnabled: Boolean = workfile.isCarwiseEnabled,
    isCommunicating: Boolean = workfile.isCommunicating,
): SharedWorkfileModel {
    // Technicians get hidePII = true, and every contact, including an explicitly passed primary
    // contact, goes through this same factory.
    val protection = ProtectedWorkfileContact.Factory(hidePII = isUserTechnician)
    val protectedContacts = contacts.map { protection.create(it) }

    // An explicit primaryContact wins; otherwise the first protected contact with
    // isPrimaryCustomer == true is used, where null counts as false. first throws
    // NoSuchElementException when none matches, for example with an empty contact list.
    val protectedPrimaryContact = primaryContact
        ?.let { protection.create(it) }
        ?: protectedContacts.first { it.isPrimaryCustomer == true }

    // The adjuster is optional: with no Adjuster-type contact the claim is built with a null
    // adjusterContact.
    val protectedAdjusterContact = protectedContacts.firstOrNull { it.contactType == ContactType.Adjuster }

    return SharedWorkfileModel(
        workfileId = workfile.id,
        repairOrderNumber = repairOrderNumber,
        isNative = isNative,
        vehicle = vehicleInfo?.toSharedVehicle(),
        primaryContact = protectedPrimaryContact.toSharedWorkfileContact(),
        contacts = protectedContacts.map { it.toSharedWorkfileContact() },
        primaryPhotoGuid = primaryPhotoGuid,
        claimInfo = claimInfo.toSharedClaim(
            adjusterContact = protectedAdjusterContact?.toSharedWorkfileContact(),
        ),
        attachments = attachments.map { it.toSharedAttachmentHeader() },
        repairPhases = repairPhases.map { it.toSharedRepairPhase() },
        sopPhases = sopPhases.map { it.toSharedSOPPhase() },
        isCarwiseEnabled = isCarwiseEnabled,
        isCommunicating = isCommunicating,
    )
}
