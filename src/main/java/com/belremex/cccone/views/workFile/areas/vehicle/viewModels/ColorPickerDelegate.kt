/*
 * Callback through which a colour picker reports the chosen colour as a String rather than as a
 * palette item.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

interface ColorPickerDelegate {
    fun onColorSelected(color: String)
}
