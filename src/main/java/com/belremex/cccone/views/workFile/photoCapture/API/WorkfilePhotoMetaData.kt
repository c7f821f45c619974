package com.belremex.cccone.views.workFile.photoCapture.API

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.framework.core.android.imaging.ExifData

import java.util.Date

/**
 * Holds both encoded images together with the user-editable attachment fields; fullsizeImage and
 * thumbnail are required while all others have defaults.
 */
class WorkfilePhotoMetaData(
    // Guid for the attachment
    val guid: String,

    // Create date, may be changed by user
    val createDateTime: Date? = null,

    // Classification type of the attachment
    val classificationType: AttachmentClassificationType = AttachmentClassificationType.Undefined,

    val internalAttachmentTypeCode: String? = null,

    // Byte array of fullsize image
    val fullsizeImage: ByteArray,

    // Byte array of thumbnail image
    val thumbnail: ByteArray,

    // Attachment label, may be changed by user
    val labelOverride: String? = null,

    // Whether or not the attachment is the primary attachment
    val isPrimary: Boolean? = null,

    // Whether or not the attachment is visible to insurance
    val isVisibleInsurance: Boolean = true,

    // Meta data specific to the attachment
    val exifData: ExifData? = null
)
