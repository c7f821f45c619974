/*
 * Extension form of the companion check, callable as type.isNullOrUndefinedType() even when type
 * is null.
 */
@file:JvmName("AttachmentClassificationTypeKt")

package com.belremex.cccone.domainobjects

fun AttachmentClassificationType?.isNullOrUndefinedType(): Boolean {
    return AttachmentClassificationType.isNullOrUndefinedType(this)
}
