@file:JvmName("IMonthYearPickerViewKt")

package com.belremex.framework.monthYearPicker

/**
 * Default Long Press interval to change the selection in the year list
 */
const val YEAR_SPINNER_LONG_PRESS_INTERVAL_MS = 100L

/**
 * Default Long Press interval to change the selection in the month list
 */
const val MONTH_SPINNER_LONG_PRESS_INTERVAL_MS = 200L

/**
 * Default number of months in a year.
 */
const val DEFAULT_NUMBER_OF_MONTHS = 12
