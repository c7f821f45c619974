package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Undefined (0) marks a header with no tag set.
 */
enum class AttachmentHeaderTagType(private val enumVal: Int) : Identifiable<Int> {

    Undefined(0),
    IncludedWithWorkfile(1),
    InternalOnly(2);

    /**
     * Gets the unique identifier (key) that uniquely identifies the object within its type.
     *
     * @return The unique identifier (key) that uniquely identifies the object within its type.
     */
    override val id: Int
        get() = enumVal

}
