/*
 * Converts an attachment classification to the shared enum by id; an id with no matching raw value
 * becomes Undefined.
 */
package com.belremex.cccone.xrfmobile.app.domainObject

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType

fun com.belremex.cccone.domainobjects.AttachmentClassificationType.toSharedAttachmentClassificationType() : AttachmentClassificationType {
    return AttachmentClassificationType.fromRawValue(this.id)
        ?: AttachmentClassificationType.Undefined
}
