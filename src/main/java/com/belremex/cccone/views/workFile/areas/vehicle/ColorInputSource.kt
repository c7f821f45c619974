/*
 * Marks whether a color came from manual entry, the picker, or neither.
 */
package com.belremex.cccone.views.workFile.areas.vehicle

enum class ColorInputSource{
    Manual,
    Picker,
    None
}
