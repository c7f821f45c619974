/*
 * Requests a date picker for one vehicle date field, opened at month and year.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

import com.belremex.cccone.views.workFile.models.VehicleDateField

data class ShowDatePicker(
    val field: VehicleDateField,
    val month: Int,
    val year: Int,
    val minDate: Long,
    val maxDate: Long
) : VehicleViewEvent()
