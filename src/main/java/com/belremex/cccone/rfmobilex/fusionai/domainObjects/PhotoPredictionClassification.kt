/*
 * Defines every label the photo classifier can return, and ties each one to an integer raw value,
 * a prediction task, a lowercase task label, a display-style prediction label and an attachment
 * classification. Labels are turned back into entries by fromPredictionLabel or fromTaskLabel. The
 * attachmentClassificationType field then gives the matching attachment tag, or Undefined when
 * there is no counterpart. isVehicleClassification reads the top-level
 * nonVehiclePredictionClassificationTypes list, so to change which photos count as non-vehicle you
 * edit that list, not the entries.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these entries by their Kotlin name, such as LeftQuarterPanel, not
 * by rawValue or either label.
 */
@Serializable
enum class PhotoPredictionClassification(
    override val rawValue: Int,
    val task: PredictionTask,
    val taskLabel: String,
    val predictionLabel: String,
    val attachmentClassificationType: AttachmentClassificationType
) : RawRepresentable<Int> {
    /**
     * Location entries take raw values 1–12. VehicleInfo, ZoomLevel, InteriorPanel and
     * OtherExteriorPanel follow in consecutive blocks up to 38, and Other takes 0.
     */
    Front(1, PredictionTask.Location, "front", "Front", AttachmentClassificationType.Front),
    Rear(2, PredictionTask.Location, "rear", "Rear", AttachmentClassificationType.Rear),
    LeftRear(3, PredictionTask.Location, "left_rear", "Left Rear", AttachmentClassificationType.LeftRear),
    LeftFront(4, PredictionTask.Location, "left_front", "Left Front", AttachmentClassificationType.LeftFront),
    Left(5, PredictionTask.Location, "left", "Left", AttachmentClassificationType.LeftSide),
    RightRear(6, PredictionTask.Location, "right_rear", "Right Rear", AttachmentClassificationType.RightRear),
    RightFront(7, PredictionTask.Location, "right_front", "Right Front", AttachmentClassificationType.RightFront),
    Right(8, PredictionTask.Location, "right", "Right", AttachmentClassificationType.RightSide),
    LeftFender(9, PredictionTask.Location, "left_fender", "Left Fender", AttachmentClassificationType.LeftFender),
    RightFender(10, PredictionTask.Location, "right_fender", "Right Fender", AttachmentClassificationType.RightFender),
    /**
     * Both labels shorten quarter panel to QP, so the text "Left Quarter Panel" finds nothing in
     * either lookup.
     */
    LeftQuarterPanel(11, PredictionTask.Location, "left_QP", "Left QP", AttachmentClassificationType.LeftQuarterPanel),
    RightQuarterPanel(12, PredictionTask.Location, "right_QP", "Right QP", AttachmentClassificationType.RightQuarterPanel),
    LicensePlate(13, PredictionTask.VehicleInfo, "license_plate", "License Plate", AttachmentClassificationType.LicensePlate),
    Odometer(14, PredictionTask.VehicleInfo, "odometer", "Odometer", AttachmentClassificationType.Odometer),
    Vin(15, PredictionTask.VehicleInfo, "vin", "Vin", AttachmentClassificationType.VinNumber),
    Document(16, PredictionTask.VehicleInfo, "document", "Document", AttachmentClassificationType.Undefined),
    Zoom(17, PredictionTask.ZoomLevel, "zoom", "Zoom", AttachmentClassificationType.Undefined),
    VeryZoom(18, PredictionTask.ZoomLevel, "very_zoom", "Very Zoom", AttachmentClassificationType.Undefined),
    FullView(19, PredictionTask.ZoomLevel, "full_view", "Full View", AttachmentClassificationType.Undefined),
    Dashboard(20, PredictionTask.InteriorPanel, "dashboard", "Dashboard", AttachmentClassificationType.Undefined),
    DoorInterior(21, PredictionTask.InteriorPanel, "door_interior", "Door Interior", AttachmentClassificationType.Undefined),
    Seat(22, PredictionTask.InteriorPanel, "seat", "Seat", AttachmentClassificationType.Undefined),
    Floor(23, PredictionTask.InteriorPanel, "floor", "Floor", AttachmentClassificationType.Undefined),
    CenterConsole(24, PredictionTask.InteriorPanel, "center_console", "Center Console", AttachmentClassificationType.Undefined),
    SteeringWheel(25, PredictionTask.InteriorPanel, "steering_wheel", "Steering Wheel", AttachmentClassificationType.Undefined),
    Headliner(26, PredictionTask.InteriorPanel, "headliner", "Headliner", AttachmentClassificationType.Undefined),
    Airbag(27, PredictionTask.InteriorPanel, "airbag", "Airbag", AttachmentClassificationType.Undefined),
    OilChangeSticker(28, PredictionTask.InteriorPanel, "oil_change_sticker", "Oil Change Sticker", AttachmentClassificationType.OilChangeSticker),
    Headrest(29, PredictionTask.InteriorPanel, "headrest", "Headrest", AttachmentClassificationType.HeadRests),
    Roof(30, PredictionTask.OtherExteriorPanel, "roof", "Roof", AttachmentClassificationType.Undefined),
    Wheel(31, PredictionTask.OtherExteriorPanel, "wheel", "Wheel", AttachmentClassificationType.Undefined),
    Tire(32, PredictionTask.OtherExteriorPanel, "tire", "Tire", AttachmentClassificationType.Undefined),
    TrunkLid(33, PredictionTask.OtherExteriorPanel, "trunk_lid", "Trunk Lid", AttachmentClassificationType.Undefined),
    Undercarriage(34, PredictionTask.OtherExteriorPanel, "undercarriage", "Undercarriage", AttachmentClassificationType.Undefined),
    OffVehiclePart(35, PredictionTask.OtherExteriorPanel, "off_vehicle_part", "Off Vehicle Part", AttachmentClassificationType.Undefined),
    Engine(36, PredictionTask.OtherExteriorPanel, "engine", "Engine", AttachmentClassificationType.Undefined),
    /**
     * The predictionLabel is "Glass", so fromPredictionLabel("Windshield") returns null, while
     * fromTaskLabel(OtherExteriorPanel, "windshield") finds this entry.
     */
    Windshield(37, PredictionTask.OtherExteriorPanel, "windshield", "Glass", AttachmentClassificationType.Undefined),
    Nameplate(38, PredictionTask.OtherExteriorPanel, "nameplate", "Nameplate", AttachmentClassificationType.NamePlate),
    /**
     * Other uses the Location task, so fromTaskLabel(Location, "NA") returns it. It is also in the
     * non-vehicle list.
     */
    Other(0, PredictionTask.Location, "na", "Other Photo", AttachmentClassificationType.Undefined);

    /**
     * Scans the six-entry list, so Zoom and Document give false, and Front and Nameplate give
     * true.
     */
    val isVehicleClassification: Boolean
        get() = !nonVehiclePredictionClassificationTypes.contains(this)

    /**
     * Prints the enum name, not predictionLabel, followed by the mapped attachment type's raw
     * value. Zoom, Document and Other therefore all show Undefined's raw value in parentheses.
     */
    fun toDisplayText(): String = "$name (${attachmentClassificationType.rawValue})"

    companion object {
        fun fromPredictionLabel(label: String): PhotoPredictionClassification? {
            // The match on predictionLabel is exact and case-sensitive: "Left QP" gives
            // LeftQuarterPanel, but "left qp" gives null. All prediction labels are distinct, so
            // firstOrNull never hides a second match.
            return entries.firstOrNull { it.predictionLabel == label }
        }

        fun fromTaskLabel(task: PredictionTask, taskLabel: String): PhotoPredictionClassification? {
            // Both the task and the case-insensitive label must match. (Location, "LEFT_qp") gives
            // LeftQuarterPanel, while (VehicleInfo, "front") gives null. Relevancy, VisiblePanels,
            // DamageScore and Unknown have no entries, so they always give null.
            return entries.firstOrNull { it.task == task && it.taskLabel.equals(taskLabel, ignoreCase = true) }
        }
    }
}

/**
 * Any entry not in this list counts as a vehicle photo, including every Location entry except
 * Other.
 */
val nonVehiclePredictionClassificationTypes = listOf(
    PhotoPredictionClassification.Zoom,
    PhotoPredictionClassification.VeryZoom,
    PhotoPredictionClassification.FullView,
    PhotoPredictionClassification.Document,
    PhotoPredictionClassification.OffVehiclePart,
    PhotoPredictionClassification.Other
)
