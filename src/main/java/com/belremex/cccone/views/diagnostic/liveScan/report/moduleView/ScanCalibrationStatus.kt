package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

/**
 * Enumerates the status values that can be
 * assigned to the calibration status.
 */
enum class ScanCalibrationStatus {

    /**
     * Indicates the calibration is incomplete
     */
    Incomplete,

    /**
     * Indicates the calibration is complete
     */
    Complete
}
