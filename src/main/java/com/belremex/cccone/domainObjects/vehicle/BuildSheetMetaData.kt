package com.belremex.cccone.domainobjects.vehicle

/**
 * Not Serializable, unlike the requiredField types. Error and errorCode are null when the call
 * succeeded.
 */
class BuildSheetMetaData(
    // Gets a value to signify if a build sheet was used
    val wasBuildSheetUsed: Boolean,

    //  Gets a value to signify if build sheet was used and contained high confidence
    val isConfidenceHigh: Boolean,

    //  Gets the error if the call failed
    val error: String?,

    //  Gets the error code if the call failed
    val errorCode: String?
)
