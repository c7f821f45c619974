package com.belremex.cccone.domainobjects

import com.belremex.framework.core.common.objectmodel.Identifiable

/**
 * Enum for the source of the worker task
 */
enum class WorkerTaskSource(private val enumVal: Int?): Identifiable<Int> {
    /**
     * Codes start at 1; id falls back to 0 for a null code.
     */
    RegularTaskForm(1),
    NewAppointmentForm(2),
    ContactCenter(3),
    CarwiseAppointment(4);

    /**
     * Gets the identifiable ID of the object.
     * @return The identifiable object ID.
     */
    override val id: Int
        get() = enumVal ?: 0
}
