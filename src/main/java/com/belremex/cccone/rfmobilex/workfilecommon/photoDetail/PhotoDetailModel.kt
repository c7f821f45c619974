/*
 * Holds the state of one photo's detail form: the photo, wrapped form fields for name, notes,
 * plate and mileage, dropdowns for repair phase and plate state, optional display lines, share
 * choices and a dirty flag. Being an immutable data class, it changes only through copy, and being
 * serializable it is encoded whole.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoDetail

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairPhase
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.WorkfilePhotoModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs every property type, including the generic field wrappers, to be
 * serializable. Fields without defaults must be passed. Omitted ones start as fuel -1, fuel
 * enabled, null texts and not dirty.
 */
@Serializable()
data class PhotoDetailModel (
    val photo: WorkfilePhotoModel,
    val name: FormFieldProperty<String>,
    val notes: FormFieldProperty<String>,
    val repairPhase: DropDownFieldProperty<RepairPhase>,
    val fuel: Int = -1,
    val isFuelEnabled: Boolean = true,
    val licensePlateNumber: FormFieldProperty<String>,
    val licensePlateStateCode: DropDownFieldProperty<String>,
    val licensePlateExpirationDate: FormFieldProperty<LocalDateTime>,
    val mileage: FormFieldProperty<Int>,
    val photoTimeStamp: String? = null,
    val detectedPanelsDisplay: String? = null,
    val photoInformationLine1: String? = null,
    val photoInformationLine2: String? = null,
    val shareItems: List<PickerItem<Boolean>>,
    val isDirty: Boolean = false
)
