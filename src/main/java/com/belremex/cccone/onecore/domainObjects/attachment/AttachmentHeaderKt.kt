/*
 * Declares a compile-time string constant for an internal attachment type code.
 */
@file:JvmName("AttachmentHeaderKt")

package com.belremex.cccone.onecore.domainObjects.attachment

const val INTERNAL_ATTACHMENT_TYPE_CODE_SOP = "S"
