/*
 * Bundles a vehicle date field with an optional preset date, defaulting to null, and a required
 * minimum and maximum date.
 */
package com.belremex.cccone.views.workFile.events

import com.belremex.cccone.views.workFile.models.VehicleDateField
import org.threeten.bp.LocalDate

data class DatePickerParams(
    val field: VehicleDateField,
    val currentDate: LocalDate? = null,
    val minDate: LocalDate,
    val maxDate: LocalDate,
)
