/*
 * Turns a configuration lambda into one view model added to an Epoxy ModelCollector, with one
 * extension function per generated binding model class. Every function follows the same steps: it
 * constructs a new model instance, runs the caller's lambda on it through apply, then hands the
 * configured instance to the collector's add. The lambda's receiver is typed as the matching
 * builder interface, yet it is invoked on the model itself, so each model class must implement its
 * builder for this code to compile. The functions share no state and need no call order among
 * themselves.
 */
package com.belremex.cccone

import com.airbnb.epoxy.ModelCollector

/**
 * Auto-generated file to aid with discoverability of generated classes from EpoxyDataBindingProcessor
 */

@JvmName("headerPlaceholder")
inline fun ModelCollector.headerPlaceholder(modelInitializer: HeaderPlaceholderBindingModelBuilder.() -> Unit)
    = HeaderPlaceholderBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * Because the lambda runs inside apply before let, the collector never receives a half-configured
 * instance; setters called later on a captured reference would act on a model that is already
 * added.
 */
@JvmName("overviewContactCard")
inline fun ModelCollector.overviewContactCard(modelInitializer: OverviewContactCardBindingModelBuilder.() -> Unit)
    = OverviewContactCardBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * The function is inline and its lambda parameter is not crossinline, so a bare return written
 * inside the lambda exits the enclosing caller, skipping the add call and leaving no model for
 * that invocation.
 */
@JvmName("overviewInsuranceCard")
inline fun ModelCollector.overviewInsuranceCard(modelInitializer: OverviewInsuranceCardBindingModelBuilder.() -> Unit)
    = OverviewInsuranceCardBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * If the initializer throws, the exception propagates before add is reached, so the collector
 * holds nothing from this call.
 */
@JvmName("overviewPrimaryContactCard")
inline fun ModelCollector.overviewPrimaryContactCard(modelInitializer: OverviewPrimaryContactCardBindingModelBuilder.() -> Unit)
    = OverviewPrimaryContactCardBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * An empty lambda still adds a model, left with whatever state its constructor gives it.
 */
@JvmName("overviewQuickchatCard")
inline fun ModelCollector.overviewQuickchatCard(modelInitializer: OverviewQuickchatCardBindingModelBuilder.() -> Unit)
    = OverviewQuickchatCardBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * Each call builds a fresh instance, so calling this twice in one build adds two distinct models
 * rather than updating one.
 */
@JvmName("selectColorCell")
inline fun ModelCollector.selectColorCell(modelInitializer: SelectColorCellBindingModelBuilder.() -> Unit)
    = SelectColorCellBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * The expression body returns whatever add returns, which is the only result a caller sees; the
 * model itself is not handed back.
 */
@JvmName("workfileCardFuelLevel")
inline fun ModelCollector.workfileCardFuelLevel(modelInitializer: WorkfileCardFuelLevelBindingModelBuilder.() -> Unit)
    = WorkfileCardFuelLevelBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardNote")
inline fun ModelCollector.workfileCardNote(modelInitializer: WorkfileCardNoteBindingModelBuilder.() -> Unit)
    = WorkfileCardNoteBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotoGroup")
inline fun ModelCollector.workfileCardPhotoGroup(modelInitializer: WorkfileCardPhotoGroupBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotoGroupBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * JvmName fixes the JVM method name on the file's facade class; Java sees a static method taking
 * the collector as its first argument and the lambda as a function object, with no inlining from
 * that side.
 */
@JvmName("workfileCardPhotos360")
inline fun ModelCollector.workfileCardPhotos360(modelInitializer: WorkfileCardPhotos360BindingModelBuilder.() -> Unit)
    = WorkfileCardPhotos360BindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosAdditionalFooter")
inline fun ModelCollector.workfileCardPhotosAdditionalFooter(modelInitializer: WorkfileCardPhotosAdditionalFooterBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosAdditionalFooterBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosAdditionalHeader")
inline fun ModelCollector.workfileCardPhotosAdditionalHeader(modelInitializer: WorkfileCardPhotosAdditionalHeaderBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosAdditionalHeaderBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosBottomSpace")
inline fun ModelCollector.workfileCardPhotosBottomSpace(modelInitializer: WorkfileCardPhotosBottomSpaceBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosBottomSpaceBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosChecklistFooter")
inline fun ModelCollector.workfileCardPhotosChecklistFooter(modelInitializer: WorkfileCardPhotosChecklistFooterBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosChecklistFooterBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosChecklistHeader")
inline fun ModelCollector.workfileCardPhotosChecklistHeader(modelInitializer: WorkfileCardPhotosChecklistHeaderBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosChecklistHeaderBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * apply returns the receiver it ran on, so let receives the very instance the lambda just
 * configured.
 */
@JvmName("workfileCardPhotosDamage")
inline fun ModelCollector.workfileCardPhotosDamage(modelInitializer: WorkfileCardPhotosDamageBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosDamageBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosDisclaimerText")
inline fun ModelCollector.workfileCardPhotosDisclaimerText(modelInitializer: WorkfileCardPhotosDisclaimerTextBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosDisclaimerTextBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosExterior")
inline fun ModelCollector.workfileCardPhotosExterior(modelInitializer: WorkfileCardPhotosExteriorBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosExteriorBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosNoAdditionalPhotos")
inline fun ModelCollector.workfileCardPhotosNoAdditionalPhotos(modelInitializer: WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosNoAdditionalPhotosBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardPhotosVehicle")
inline fun ModelCollector.workfileCardPhotosVehicle(modelInitializer: WorkfileCardPhotosVehicleBindingModelBuilder.() -> Unit)
    = WorkfileCardPhotosVehicleBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * The builder type limits what the lambda can call to that interface's members, even though the
 * object underneath is the full model class.
 */
@JvmName("workfileCardTask")
inline fun ModelCollector.workfileCardTask(modelInitializer: WorkfileCardTaskBindingModelBuilder.() -> Unit)
    = WorkfileCardTaskBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicle")
inline fun ModelCollector.workfileCardVehicle(modelInitializer: WorkfileCardVehicleBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicleCondition")
inline fun ModelCollector.workfileCardVehicleCondition(modelInitializer: WorkfileCardVehicleConditionBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleConditionBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicleDriveStatus")
inline fun ModelCollector.workfileCardVehicleDriveStatus(modelInitializer: WorkfileCardVehicleDriveStatusBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleDriveStatusBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * Inlining copies this constructor, apply and add sequence into each call site, so changes here
 * reach callers only once they are recompiled.
 */
@JvmName("workfileCardVehicleExterior")
inline fun ModelCollector.workfileCardVehicleExterior(modelInitializer: WorkfileCardVehicleExteriorBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleExteriorBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicleInterior")
inline fun ModelCollector.workfileCardVehicleInterior(modelInitializer: WorkfileCardVehicleInteriorBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleInteriorBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicleLicense")
inline fun ModelCollector.workfileCardVehicleLicense(modelInitializer: WorkfileCardVehicleLicenseBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleLicenseBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehicleOdometer")
inline fun ModelCollector.workfileCardVehicleOdometer(modelInitializer: WorkfileCardVehicleOdometerBindingModelBuilder.() -> Unit)
    = WorkfileCardVehicleOdometerBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileCardVehiclePointOfImpact")
inline fun ModelCollector.workfileCardVehiclePointOfImpact(modelInitializer: WorkfileCardVehiclePointOfImpactBindingModelBuilder.() -> Unit)
    = WorkfileCardVehiclePointOfImpactBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileTabBottomSpace")
inline fun ModelCollector.workfileTabBottomSpace(modelInitializer: WorkfileTabBottomSpaceBindingModelBuilder.() -> Unit)
    = WorkfileTabBottomSpaceBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileWorkordersFooter")
inline fun ModelCollector.workfileWorkordersFooter(modelInitializer: WorkfileWorkordersFooterBindingModelBuilder.() -> Unit)
    = WorkfileWorkordersFooterBindingModel_().apply { modelInitializer() }
    .let { add(it) }

@JvmName("workfileWorkordersHeader")
inline fun ModelCollector.workfileWorkordersHeader(modelInitializer: WorkfileWorkordersHeaderBindingModelBuilder.() -> Unit)
    = WorkfileWorkordersHeaderBindingModel_().apply { modelInitializer() }
    .let { add(it) }

/**
 * Adding another generated model means repeating the same three steps with its own model class and
 * builder type, keeping the JvmName equal to the function name as every other entry here does.
 */
@JvmName("workfileWorkordersLineItem")
inline fun ModelCollector.workfileWorkordersLineItem(modelInitializer: WorkfileWorkordersLineItemBindingModelBuilder.() -> Unit)
    = WorkfileWorkordersLineItemBindingModel_().apply { modelInitializer() }
    .let { add(it) }
