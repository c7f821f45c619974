/*
 * Holds a prediction and a jumpstart flag, and exposes the guid as the id.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.result

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.belremex.framework.core.common.system.Guid

/**
 * Data class equality counts the guid, so two models built without one differ even when their
 * result and flag are equal.
 */
data class TotalLossResultViewModel(
    val result: TotalLossPrediction,
    val isJumpstartAvailable: Boolean,
    private val guid: String = Guid.newGuid()
) : Identifiable<String> {
    override val id: String get() {
        return guid
    }
}
