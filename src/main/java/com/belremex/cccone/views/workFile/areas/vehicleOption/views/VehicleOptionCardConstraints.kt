/*
 * Constraint block for a card that ties its top, bottom, start and end to the same edges of the
 * parent layout.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import androidx.constraintlayout.compose.ConstrainScope

internal object VehicleOptionCardConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
