/*
 * Mutable serializable repairer record whose defaults allow construction with no arguments; name
 * stays null unless set.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairer

import kotlinx.serialization.Serializable

@Serializable
public class Repairer {
    public var id: Int = 0
    public var isEstimatingOnly: Boolean = false
    public var name: String? = null
}
