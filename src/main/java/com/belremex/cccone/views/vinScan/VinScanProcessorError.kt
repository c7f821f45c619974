package com.belremex.cccone.views.vinScan

import com.belremex.framework.core.common.exceptions.CCCException

/**
 * Represents errors that can occur when processing VIN Scans
 */
sealed class VinScanProcessorError private constructor(override val message: String, open val innerError: Throwable) : CCCException(message, innerError) {

    /*** Indicates that we were unable to convert the assignment info into a workfile  */
    class AssignmentConversionFailed(override val message: String, override val innerError: Throwable) : VinScanProcessorError(message, innerError)

    /*** Indicates that we created a workfile from the captured vehicle info, but we were unable to load
     * the workfile after it was successfully created.
     */
    class ConvertedAssignmentWorkfileLoadFailed(override val message: String, override val innerError: Throwable) : VinScanProcessorError(message, innerError)

}
