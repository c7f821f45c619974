package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Enum class representing types of attachments that can be uploaded.
 *
 * Each type is associated with a unique integer ID used internally for identification.
 *
 * @property id [Int] Integer identifier for the attachment type.
 */
enum class AttachmentType(override val id: Int) : Identifiable<Int> {
    /**
     * Represents a photo attachment type.
     */
    Photo(1)
}
