/*
 * Sealed, serializable base for time clock card content models, each exposing an id, a type and a
 * refresh copy.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable

@Serializable
sealed interface ITimeClockContentBaseModel {
    val id: String
    val type: String

    fun refresh(): ITimeClockContentBaseModel
}
