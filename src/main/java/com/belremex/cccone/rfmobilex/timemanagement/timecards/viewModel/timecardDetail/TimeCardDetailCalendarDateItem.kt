/*
 * Serializable view model for one selectable day in the time card calendar strip, holding the day
 * at midnight, an id, display labels and whether it is selected, with a companion helper that maps
 * a weekday to its short label.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class TimeCardDetailCalendarDateItem(
    val id: String,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val date: LocalDateTime,
    val dayAbbreviation: String,
    val dayOfMonth: String,
    val isSelected: Boolean
) {

    companion object {
        /**
         * Returns the three-letter English label for a weekday; the else branch yields an empty
         * string for any value outside the seven listed.
         */
        fun dayAbbreviationFrom(dayOfWeek: DayOfWeek) = when (dayOfWeek) {
            DayOfWeek.MONDAY -> "Mon"
            DayOfWeek.TUESDAY -> "Tue"
            DayOfWeek.WEDNESDAY -> "Wed"
            DayOfWeek.THURSDAY -> "Thu"
            DayOfWeek.FRIDAY -> "Fri"
            DayOfWeek.SATURDAY -> "Sat"
            DayOfWeek.SUNDAY -> "Sun"
            else -> ""
        }
    }
}
