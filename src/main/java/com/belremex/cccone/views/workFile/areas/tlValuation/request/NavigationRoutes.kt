/*
 * Declares the type-safe destinations of the request navigation graph: objects are routes without
 * arguments, and the two detail classes carry their screen model as a JSON string.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import kotlinx.serialization.Serializable

object NavigationRoutes {
    @Serializable
    object RequestView

    @Serializable
    object InsuranceView

    @Serializable
    object VehicleConditionView

    @Serializable
    class VehicleConditionDetailView(val modelJson: String)

    @Serializable
    object RefurbishmentsView

    @Serializable
    class RefurbishmentsDetailView(val modelJson: String)

    @Serializable
    object ValuationDetailsView
}
