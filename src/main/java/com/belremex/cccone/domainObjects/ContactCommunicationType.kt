/*
 * Maps each way of reaching a contact to a fixed integer id through Identifiable.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * A contact's preferred way of being reached.
 */
enum class ContactCommunicationType(override val id: Int) : Identifiable<Int> {
    Text(1),
    Email(2),
    Call(3)
}
