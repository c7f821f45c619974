/*
 * Converts a repair phase to the shared RepairPhase, copying id, name and the complete and
 * milestone flags. Each optional date is converted with toLocalDateTime, and a null date stays
 * null.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairPhase
import com.belremex.cccone.xrfmobile.services.toLocalDateTime

fun com.belremex.cccone.domainobjects.RepairPhase.toSharedRepairPhase() : RepairPhase {
    return RepairPhase(
        id = id,
        name = name,
        originalStartDateTime = originalStartDateTime?.toLocalDateTime(),
        scheduledCompleteDateTime = scheduledCompleteDateTime?.toLocalDateTime(),
        completedDateTime = completedDateTime?.toLocalDateTime(),
        isComplete = isComplete,
        isMilestone = isMilestone
    )
}
