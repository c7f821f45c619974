/*
 * Groups classification types by kind; AttachmentClassificationType uses the POI and damage groups
 * for its membership checks. The JvmName annotation fixes the Java facade class name for these
 * top-level values.
 */
@file:JvmName("AttachmentClassificationTypeKt")

package com.belremex.cccone.onecore.domainObjects.attachment

/**
 * Lists of classification types grouped by kind
 */
val poiAttachmentTypes = listOf(
    AttachmentClassificationType.Front,
    AttachmentClassificationType.LeftFront,
    AttachmentClassificationType.LeftFender,
    AttachmentClassificationType.LeftSide,
    AttachmentClassificationType.LeftQuarterPanel,
    AttachmentClassificationType.LeftRear,
    AttachmentClassificationType.RightRear,
    AttachmentClassificationType.RightQuarterPanel,
    AttachmentClassificationType.Rear,
    AttachmentClassificationType.RightSide,
    AttachmentClassificationType.RightFender,
    AttachmentClassificationType.RightFront
)

/**
 * Backs isDamageClassification, which checks membership only, so the order of these entries has no
 * effect there.
 */
val damageAttachmentTypes = listOf(
    AttachmentClassificationType.DamageLeft,
    AttachmentClassificationType.DamageCenter,
    AttachmentClassificationType.DamageRight
)

/**
 * AttachmentClassificationType does not consult this list; isVehicleClassification is derived by
 * exclusion instead.
 */
val vehicleAttachmentTypes = listOf(
    AttachmentClassificationType.VinNumber,
    AttachmentClassificationType.DashPlate,
    AttachmentClassificationType.LicensePlate,
    AttachmentClassificationType.NamePlate,
    AttachmentClassificationType.Odometer,
    AttachmentClassificationType.OilChangeSticker,
    AttachmentClassificationType.HeadRests,
    AttachmentClassificationType.Exterior,
    AttachmentClassificationType.Interior,
    AttachmentClassificationType.Rollover,
    AttachmentClassificationType.Fuel
)
