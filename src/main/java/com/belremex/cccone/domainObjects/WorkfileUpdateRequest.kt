package com.belremex.cccone.domainobjects

/** This is the object used to update a work file.
 * ```
 * deviceName : String
 * overrideLock: Boolean
 * workFile : WorkFile
 *```
 */
data class WorkfileUpdateRequest(
    var workFile: WorkFile,
    var overrideLock: Boolean = false,
    var deviceName: String = ""
)
