/*
 * Serializable model for a geofence error card, carrying display texts and an error category
 * alongside the shared error-model fields.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TimeClockGeofenceErrorContentModel(
    override val id: String,
    override val type: String = "GeofenceError",
    override val title: String,
    override val message: String,
    override val buttonTitle: String,
    val errorType: TimeClockContentModelErrorType,
    
    @Transient
    override val exception: Exception? = null
) : ITimeClockErrorContentModel {

    override fun refresh(): ITimeClockContentBaseModel {
        // Returns a new instance with the same field values, including the same exception
        // reference.
        return this.copy()
    }
}
