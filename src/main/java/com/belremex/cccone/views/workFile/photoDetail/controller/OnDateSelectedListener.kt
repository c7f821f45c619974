package com.belremex.cccone.views.workFile.photoDetail.controller

import org.threeten.bp.LocalDate

/**
 * Listener for date selection events.
 */
interface OnDateSelectedListener
{
    // Called with the month and year chosen in the picker.
    fun onDateSelected(date: LocalDate)
}
