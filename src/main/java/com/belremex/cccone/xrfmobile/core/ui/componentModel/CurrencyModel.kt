package com.belremex.cccone.xrfmobile.core.ui.componentModel

import com.belremex.cccone.xrfmobile.core.number.DecimalFormatterUtil
import kotlinx.serialization.Serializable

/**
 * A ViewModel to provide data TextField components where the Component is managing the ultimate
 * text that is displayed. This contains the [Double] value as well as the formatted value. The
 * UI Component will use this 'display' text directly to render.
 *
 * Note: The Companion Object provides a 'static-like' factory method of converting a Double to
 * this model.
 */
@Serializable
data class CurrencyModel(
    val amount: Double? = null,
    val display: String = if (amount != null) DecimalFormatterUtil.defaultFormat(amount) else "",
    val minValue: Double? = null,
    val maxValue: Double? = null
) {

    companion object {
        /**
         * Bounds are not set, so minValue and maxValue stay null. A null amount yields an empty
         * display. Otherwise the result equals CurrencyModel(amount = it).
         */
        fun fromDouble(amount: Double?): CurrencyModel {
            return amount?.let {
                CurrencyModel(
                    amount = it,
                    display = DecimalFormatterUtil.defaultFormat(it)
                )
            } ?: CurrencyModel()
        }
    }
}
