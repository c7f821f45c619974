/*
 * Semantics block that publishes the shared measurer as the node's design info provider, so
 * readers of that property reach the measurer used for layout.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSetter(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
