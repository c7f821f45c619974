/*
 * Tells dateUpdate which of the two pickers a range and value are meant for.
 */
package com.belremex.framework.monthYearPicker

/**
 * The two pickers of the month and year picker.
 */
enum class PickerField {
    MONTH,
    YEAR
}
