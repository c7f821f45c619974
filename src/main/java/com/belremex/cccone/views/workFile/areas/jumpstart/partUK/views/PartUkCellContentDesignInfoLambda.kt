/*
 * Wraps a Measurer2 as a function object with the signature of a semantics block. Each call writes
 * that same measurer into the receiver's designInfoProvider.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class PartUkCellContentDesignInfoLambda (
    private val measurer: Measurer2
): (SemanticsPropertyReceiver) -> Unit {
    // Exposes the measurer as the design info provider for tooling
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
