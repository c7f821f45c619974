/*
 * Converts between the domain PointOfImpact values and the on-screen PointOfImpactIndicator
 * values, and builds colored selections for the point-of-impact card. toSelection wraps a domain
 * value with a color and the indicator from toIndicator, while toPoi maps an indicator back. POI1
 * to POI13 pair one-to-one with the thirteen indicators, and every other domain value, POI0
 * included, has no indicator.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import androidx.annotation.ColorRes
import com.belremex.cccone.domainobjects.PointOfImpact
import com.belremex.cccone.views.workFile.areas.vehicle.controls.PointOfImpactIndicator

internal val viewPoiList = PointOfImpactIndicator.values()

internal val domainPoiList = PointOfImpact.values()

/**
 * Keys are each value's toString(), the same text toSelection uses as a name, so a shown name maps
 * back to its value; if two values shared a string, associateBy keeps the later one.
 */
val POI_NAME_MAP: Map<String, PointOfImpact> =
    domainPoiList.associateBy { it.toString() }

/** Builds the [PoiSelection] for the [PointOfImpact] with the given color */
internal fun PointOfImpact?.toSelection(@ColorRes colorRes: Int): PoiSelection? {
    // A null receiver gives a null selection, which is how a dropped secondary point ends up with
    // no selection.
    return this?.let {
        // POI0 still yields a selection, but its name is blank and its indicator is null, since
        // toIndicator has no case for POI0.
        if (it == PointOfImpact.POI0) {
            PoiSelection(
                color = colorRes,
                name = "",
                indicator = this.toIndicator()
            )
        } else {
            // For example, POI3 gets its toString() as the name and SideRight as the indicator.
            PoiSelection(
                color = colorRes,
                name = this.toString(),
                indicator = this.toIndicator()
            )
        }
    }
}

/** Gets indicator enum for the associated [PointOfImpact] */
fun PointOfImpact?.toIndicator(): PointOfImpactIndicator? = when (this) {
    // The numbers run around the vehicle: 1 to 5 go down the right side from front to rear, 6 is
    // the rear, 7 to 11 come back up the left side, 12 is the front and 13 is the roof.
    PointOfImpact.POI1 -> PointOfImpactIndicator.FrontRight
    PointOfImpact.POI2 -> PointOfImpactIndicator.PillarRight
    PointOfImpact.POI3 -> PointOfImpactIndicator.SideRight
    PointOfImpact.POI4 -> PointOfImpactIndicator.QPRight
    PointOfImpact.POI5 -> PointOfImpactIndicator.RearRight
    PointOfImpact.POI6 -> PointOfImpactIndicator.Rear
    PointOfImpact.POI7 -> PointOfImpactIndicator.RearLeft
    PointOfImpact.POI8 -> PointOfImpactIndicator.QPLeft
    PointOfImpact.POI9 -> PointOfImpactIndicator.SideLeft
    PointOfImpact.POI10 -> PointOfImpactIndicator.PillarLeft
    PointOfImpact.POI11 -> PointOfImpactIndicator.FrontLeft
    PointOfImpact.POI12 -> PointOfImpactIndicator.Front
    PointOfImpact.POI13 -> PointOfImpactIndicator.Roof
    else -> null
}

/** Returns the [PointOfImpact] for the associated [PointOfImpactIndicator] */
fun PointOfImpactIndicator.toPoi(): PointOfImpact = when (this) {
    // This is the exact inverse of toIndicator, so indicator.toPoi().toIndicator() returns the
    // same indicator. No else branch is needed because every indicator is listed.
    PointOfImpactIndicator.FrontRight -> PointOfImpact.POI1
    PointOfImpactIndicator.PillarRight -> PointOfImpact.POI2
    PointOfImpactIndicator.SideRight -> PointOfImpact.POI3
    PointOfImpactIndicator.QPRight -> PointOfImpact.POI4
    PointOfImpactIndicator.RearRight -> PointOfImpact.POI5
    PointOfImpactIndicator.Rear -> PointOfImpact.POI6
    PointOfImpactIndicator.RearLeft -> PointOfImpact.POI7
    PointOfImpactIndicator.QPLeft -> PointOfImpact.POI8
    PointOfImpactIndicator.SideLeft -> PointOfImpact.POI9
    PointOfImpactIndicator.PillarLeft -> PointOfImpact.POI10
    PointOfImpactIndicator.FrontLeft -> PointOfImpact.POI11
    PointOfImpactIndicator.Front -> PointOfImpact.POI12
    PointOfImpactIndicator.Roof -> PointOfImpact.POI13
}
