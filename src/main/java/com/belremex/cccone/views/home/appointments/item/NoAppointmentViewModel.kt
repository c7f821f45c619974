/*
 * Placeholder list entry whose display text defaults to a no-appointments message.
 */
package com.belremex.cccone.views.home.appointments.item

class NoAppointmentViewModel(override val displayText: String = "No appointments scheduled") : IAppointmentItemViewModel
