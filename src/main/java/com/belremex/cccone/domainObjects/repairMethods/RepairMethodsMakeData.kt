/*
 * Immutable serializable record of a make code, its year span and an active flag.
 */
package com.belremex.cccone.domainobjects.repairMethods

import java.io.Serializable

data class RepairMethodsMakeData(
    val makeCode: String,
    val beginYear: Int,
    val endYear: Int?,
    val isActive: Boolean
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps serialized instances compatible across rebuilds.
         */
        private const val serialVersionUID = -742924068620802720L
    }
}
