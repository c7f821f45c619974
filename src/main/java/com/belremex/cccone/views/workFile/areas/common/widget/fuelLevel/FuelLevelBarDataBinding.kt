/*
 * Connects FuelLevelBar to data binding layouts and converts between levels and whole-number
 * percentages, with the five real levels mapping to 0, 25, 50, 75 and 100.
 */
package com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel

import androidx.databinding.BindingAdapter

@BindingAdapter("fuelLevel")
fun FuelLevelBar.setBarFuelLevel(fuelLevel: FuelLevelBar.FuelLevel?) {
    // A null binding value is treated as UNSET, which clears every button.
    fuelLevel?.let { newFuelLevel ->
        setFuelLevel(newFuelLevel)
    } ?: setFuelLevel(FuelLevelBar.FuelLevel.UNSET)
}

@BindingAdapter("onFuelBarValueChanged")
fun FuelLevelBar.setOnFuelChangedListener(listener: OnFuelBarChangeListener?) {
    setOnFuelBarChangeListener(listener)
}

fun Int?.toFuelLevel(): FuelLevelBar.FuelLevel {
    if (this == null) {
        return FuelLevelBar.FuelLevel.UNSET
    }

    // Uses bands of 25 with only 100 counting as full, unlike the widget's 20-wide bands; 99 gives
    // LEVEL_75, and values below 0 or above 100 throw.
    return when (this) {
        in 0..24 -> FuelLevelBar.FuelLevel.EMPTY
        in 25..49 -> FuelLevelBar.FuelLevel.LEVEL_25
        in 50..74 -> FuelLevelBar.FuelLevel.LEVEL_50
        in 75..99 -> FuelLevelBar.FuelLevel.LEVEL_75
        100 -> FuelLevelBar.FuelLevel.FULL
        else -> throw IllegalArgumentException()
    }
}

/**
 * Each result maps back to the same level through toFuelLevel; UNSET has no number and throws.
 */
fun FuelLevelBar.FuelLevel.toInt(): Int {
    return when (this) {
        FuelLevelBar.FuelLevel.EMPTY -> 0
        FuelLevelBar.FuelLevel.LEVEL_25 -> 25
        FuelLevelBar.FuelLevel.LEVEL_50 -> 50
        FuelLevelBar.FuelLevel.LEVEL_75 -> 75
        FuelLevelBar.FuelLevel.FULL -> 100
        else -> throw IllegalArgumentException()
    }
}

/**
 * Renamed on the JVM because nullable and non-null receivers compile to the same signature; null
 * and UNSET become null instead of throwing.
 */
@JvmName("toInt_2")
fun FuelLevelBar.FuelLevel?.toInt(): Int? {
    return when (this) {
        null, FuelLevelBar.FuelLevel.UNSET -> null
        else -> this.toInt()
    }
}

/**
 * Replaces the same single listener that onFuelBarValueChanged sets.
 */
@BindingAdapter("listener")
fun FuelLevelBar.setListener(listener: OnFuelBarChangeListener?) {
    setOnFuelBarChangeListener(listener)
}
