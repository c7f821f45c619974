/*
 * Serializable error state for time clock content, with default title, message and button text;
 * the exception is transient, so serialization skips it.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TimeClockErrorContentModel (
    override val id: String,
    override val type: String = "Error",
    override val title: String = "Unable to Load Time Clock",
    override val message: String = "Please try again.",
    override val buttonTitle: String = "Refresh",
    @Transient override val exception: Exception? = null
) : ITimeClockErrorContentModel {
    /**
     * Returns a copy with every field unchanged, including the exception.
     */
    override fun refresh(): ITimeClockContentBaseModel {
        return this.copy()
    }
}
