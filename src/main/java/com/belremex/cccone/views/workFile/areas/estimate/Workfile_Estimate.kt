package com.belremex.cccone.views.workFile.areas.estimate

import com.belremex.cccone.domainobjects.WorkFile

/**
 * Identifies if an estimate exists on the workfile that should be displayed.
 */
fun WorkFile.estimateExists(): Boolean {
    // For the "e01" supplement, case-insensitive, only existing lines count. Any other non-null
    // supplement number is enough on its own.
    return if (this.estimateSupplementNumber?.lowercase() == "e01") {
        this.linesExist
    } else {
        this.estimateSupplementNumber != null || this.linesExist
    }
}
