/*
 * Enumerates assignment types, each exposing its fixed constructor integer as the Identifiable id.
 */
package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

enum class AssignmentType (private val enumVal: Int) : Identifiable<Int> {

    None(1),
    Internal(2),
    External(3);

    override val id: Int
        get() = enumVal

}
