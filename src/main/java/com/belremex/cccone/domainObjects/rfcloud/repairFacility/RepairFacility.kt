/*
 * Mutable serializable facility record; every property has a default, which fills any field absent
 * when decoding.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairFacility

import kotlinx.serialization.Serializable

@Serializable
class RepairFacility(
    var name: String = "",
    var isDefault: Boolean = false,
    var id: Int = 0,
    var zip: String? = "",
    var stateCode: String? = null
)
