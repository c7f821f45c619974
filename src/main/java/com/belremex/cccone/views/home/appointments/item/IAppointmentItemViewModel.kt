/*
 * Common contract for appointment list entries, exposing only their display text.
 */
package com.belremex.cccone.views.home.appointments.item

interface IAppointmentItemViewModel {
    val displayText: String
}
