/*
 * Holds a serializable snapshot of one workfile, with getters that pick specific phases and
 * contacts out of its lists. Each getter reruns its search on every access, returns the first
 * match in list order, and gives null when nothing matches.
 */
package com.belremex.cccone.rfmobilex.workfilecommon

import com.belremex.cccone.domainObjects.rfcloud.claim.Claim
import com.belremex.cccone.domainObjects.rfcloud.contact.ContactType
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairPhase
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopPhase
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import kotlinx.serialization.Serializable

/**
 * Only workfileId, isNative, primaryContact and contacts lack defaults, so input must supply them;
 * the getter-only properties have no backing fields and are left out of serialization.
 */
@Serializable
data class SharedWorkfileModel(
    val workfileId: Long,
    val repairOrderNumber: String? = null,
    val isNative: Boolean,
    val vehicle: Vehicle? = null,
    val primaryContact: WorkfileContact,
    val contacts: List<WorkfileContact>,
    val primaryPhotoGuid: String? = null,
    val claimInfo: Claim? = null,
    val attachments: List<AttachmentHeader> = listOf(),
    val repairPhases: List<RepairPhase> = listOf(),
    val sopPhases: List<WorkFileSopPhase> = listOf(),
    val isCarwiseEnabled: Boolean = false,
    val isCommunicating: Boolean = false
) {
    /**
     * Matches "Started" by exact, case-sensitive name; an empty list yields null.
     */
    val repairStartedPhase: RepairPhase?
        get() = repairPhases.firstOrNull { it.name == "Started" }

    /**
     * Same exact-name lookup, for "Completed".
     */
    val repairCompletedPhase: RepairPhase?
        get() = repairPhases.firstOrNull { it.name == "Completed" }

    // First phase that is neither a milestone nor already complete
    val currentRepairPhase: RepairPhase?
        get() = repairPhases.firstOrNull { !it.isMilestone && !it.isComplete }

    /**
     * Searches only contacts, never primaryContact.
     */
    val vehicleOwnerContact: WorkfileContact?
        get() = contacts.firstOrNull { it.contactType == ContactType.VehicleOwner }

    /**
     * Likewise, only contacts is searched.
     */
    val insuredContact: WorkfileContact?
        get() = contacts.firstOrNull { it.contactType == ContactType.Insured }
}
