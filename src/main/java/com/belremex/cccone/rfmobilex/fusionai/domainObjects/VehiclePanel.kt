/*
 * Lists vehicle panels, each pairing a snake_case raw label with a human-readable description.
 * fromRawLabel turns a label back into its panel and returns null when nothing matches. The
 * entries are not grouped by area of the vehicle. Because raw labels are unique, the first match
 * in the lookup is the only possible one.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes entries by Kotlin name, such as LeftFrontDoor, not by rawLabel.
 */
@Serializable
enum class VehiclePanel(val rawLabel: String, val description: String) {
    RightRearWindow("right_rear_window", "Right Rear Window"),
    Hood("hood", "Hood"),
    LeftFrontWindow("left_front_window", "Left Front Window"),
    RightRearDoor("right_rear_door", "Right Rear Door"),
    LeftFrontDoor("left_front_door", "Left Front Door"),
    LeftTaillight("left_taillight", "Left Taillight"),
    RightQuarter("right_quarter", "Right Quarter"),
    RightAperturePanel("right_aperture_panel", "Right Aperture Panel"),
    FrontWindshield("front_windshield", "Front Windshield"),
    RearWindshield("rear_windshield", "Rear Windshield"),
    TrunkLid("trunk_lid", "Trunk Lid"),
    FrontBumper("front_bumper", "Front Bumper"),
    /**
     * This label equals the taskLabel of PhotoPredictionClassification.LeftFender, but neither
     * enum's lookup reads the other.
     */
    LeftFender("left_fender", "Left Fender"),
    RightFender("right_fender", "Right Fender"),
    LeftWingMirror("left_wing_mirror", "Left Wing Mirror"),
    RightWingMirror("right_wing_mirror", "Right Wing Mirror"),
    RightRockerPanel("right_rocker_panel", "Right Rocker Panel"),
    Roof("roof", "Roof"),
    RightFrontWindow("right_front_window", "Right Front Window"),
    LeftRearDoor("left_rear_door", "Left Rear Door"),
    LeftHeadlight("left_headlight", "Left Headlight"),
    RightFrontDoor("right_front_door", "Right Front Door"),
    RearBumper("rear_bumper", "Rear Bumper"),
    RightOtherWindow("right_other_window", "Right Other Window"),
    RightHeadlight("right_headlight", "Right Headlight"),
    LeftRearWheel("left_rear_wheel", "Left Rear Wheel"),
    LeftQuarter("left_quarter", "Left Quarter"),
    LeftOtherWindow("left_other_window", "Left Other Window"),
    RightTaillight("right_taillight", "Right Taillight"),
    LowerGrille("lower_grille", "Lower Grille"),
    RightRearWheel("right_rear_wheel", "Right Rear Wheel"),
    CamperShell("camper_shell", "Camper Shell"),
    LeftRearWindow("left_rear_window", "Left Rear Window"),
    LeftFrontWheel("left_front_wheel", "Left Front Wheel"),
    LeftAperturePanel("left_aperture_panel", "Left Aperture Panel"),
    Grille("grille", "Grille"),
    RightFrontWheel("right_front_wheel", "Right Front Wheel"),
    LeftRockerPanel("left_rocker_panel", "Left Rocker Panel");

    companion object {
        /**
         * Only rawLabel is compared, exactly and case-sensitively. "left_fender" gives LeftFender,
         * while its description "Left Fender" or "LEFT_FENDER" gives null.
         */
        fun fromRawLabel(label: String): VehiclePanel? {
            return entries.firstOrNull { it.rawLabel == label }
        }
    }
}
