/*
 * Lists four condition ratings with Byte raw values 0 to 3 and maps a raw byte back to its rating.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.vehicleCondition.detail

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleConditionRating(
    override val rawValue: Byte
): RawRepresentable<Byte> {
    Rating0(0),
    Rating1(1),
    Rating2(2),
    Rating3(3),
    ;

    companion object {
        /**
         * A null or unmatched value yields null.
         */
        internal fun fromRawValue(value: Byte?): VehicleConditionRating? =
            entries.firstOrNull { value != null && it.rawValue == value }
    }
}
