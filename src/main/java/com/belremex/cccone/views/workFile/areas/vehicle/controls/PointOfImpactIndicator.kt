/*
 * Lists the thirteen point-of-impact values that OnPoiSelectedListener.onSelected can report.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.controls

enum class PointOfImpactIndicator {
    Front,
    FrontLeft,
    FrontRight,
    PillarLeft,
    PillarRight,
    SideLeft,
    SideRight,
    QPLeft,
    QPRight,
    Rear,
    RearLeft,
    RearRight,
    Roof
}
