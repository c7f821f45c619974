/*
 * Holds a worker task type that can be passed between Android components as a Parcelable or
 * Serializable, and flags it as a milestone by its definitionID.
 */
package com.belremex.cccone.domainobjects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class WorkerTaskType (
    var id: Long? = null,

    var name: String? = null,

    var definitionID: Int = 0,

    var isActive: Boolean = false
) : Serializable, Parcelable {

    /**
     * True only when definitionID is 1, 2, 3 or 4; for example, the default 0 gives false.
     */
    val isMilestone: Boolean
        get() = definitionID == VehicleIn ||
                definitionID == RepairStarted ||
                definitionID == RepairCompleted ||
                definitionID == VehicleOut

    companion object {

        private const val serialVersionUID = -7457563L

        // Do not change these values!
        const val VehicleIn = 1
        const val RepairStarted = 2
        const val RepairCompleted = 3
        const val VehicleOut = 4
    }
}
