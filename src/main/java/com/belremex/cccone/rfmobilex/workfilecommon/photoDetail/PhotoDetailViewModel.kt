/*
 * Keeps the editable detail state for one photo and republishes it through a single state flow.
 * Each edit goes to that field's form view model first, and its resulting model is then copied
 * into the state, so the state carries whatever value and display text the field holds. Fuel and
 * share items are written straight into the state. Share changes and deletion are forwarded to the
 * parent viewer view model. The analytics method compares current values with a baseline that it
 * resets each time, so a change is reported once between calls.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoDetail

import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairPhase
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.WorkfilePhotoModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.analytics.WorkfilePhotoViewerAnalytics
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.byUnicodePattern

class PhotoDetailViewModel(
    initialState: PhotoDetailModel,
    private val parent: SharedWorkfilePhotoViewerViewModel
) : CCCSharedViewModelBase() {

    protected val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    /**
     * The snapshot that analytics compares against. It starts as the initial state and becomes the
     * current model at the end of each trackDirtyFieldAnalytics call.
     */
    private var dirtyBaseline: PhotoDetailModel = initialState

    // region Extracted Fields

    val name = FormFieldPropertyViewModel(initialState.name)

    val notes = FormFieldPropertyViewModel(initialState.notes)

    val repairPhase = DropDownFormFieldPropertyViewModel(initialState.repairPhase)

    val licensePlateNumber = FormFieldPropertyViewModel(initialState.licensePlateNumber)

    val licensePlateState = DropDownFormFieldPropertyViewModel(initialState.licensePlateStateCode)

    val expirationDate = FormFieldPropertyViewModel(initialState.licensePlateExpirationDate)

    val mileage = FormFieldPropertyViewModel(initialState.mileage)

    // endregion Extracted Fields

    internal fun trackDirtyFieldAnalytics(analyticsService: IAnalyticsService) {
        // Compare the current model value with the dirty baseline
        val currentModel = _model.value
        // Fuel has no field view model, so it is compared on the model. The other checks compare
        // each field view model's value with the baseline.
        if (currentModel.fuel != dirtyBaseline.fuel) {
            analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoFuelChanged)
        }
        if (licensePlateNumber.model.value.value != dirtyBaseline.licensePlateNumber.value) {
            analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoLicensePlateChanged)
        }
        // Only the selected items' values are compared, so two empty selections count as
        // unchanged.
        if (licensePlateState.model.value.selectedItem?.value != dirtyBaseline.licensePlateStateCode.selectedItem?.value) {
            analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoLicenseStateChanged)
        }
        if (expirationDate.model.value.value != dirtyBaseline.licensePlateExpirationDate.value) {
            analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoLicensePlateExpirationChanged)
        }
        if (mileage.model.value.value != dirtyBaseline.mileage.value) {
            analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoOdometerChanged)
        }
        if (name.model.value.value != dirtyBaseline.name.value) {
            analyticsService.trackEvent(
                WorkfilePhotoViewerAnalytics.PhotoLabelChanged(
                    currentModel.photo.classification.displayLabel,
                    name.model.value.value,
                )
            )
        }
        // After the baseline is reset, a second call with no edits in between tracks no events.
        dirtyBaseline = currentModel
    }

    fun onPhotoDeleted() {
        // This is null when the photo has no attachment, and the null is passed on to the parent
        // unchanged.
        val attachmentId = _model.value.photo.attachment?.guid
        parent.onPhotoDeleted(attachmentId)
    }

    fun onPhotoChanged(photo: WorkfilePhotoModel) {
        val label = photo.attachment?.label
        // A label on the new attachment overwrites the name field, but a photo without a label
        // keeps the current name. This handler does not set isDirty.
        val newName = if (label != null) {
            name.onValueChanged(label, label)
            name.model.value ?: _model.value.name
        } else {
            _model.value.name
        }

        _model.value =
            _model.value.copy(
                photo = photo,
                name = newName
            )
    }

    fun onNameChanged(value: String?) {
        // Returning early on an unchanged value keeps isDirty from being set when nothing was
        // edited. A null value is shown as empty text.
        if (name.model.value.value == value) return
        name.onValueChanged(value, value ?: "")
        _model.value =
            _model.value.copy(
                name = name.model.value,
                isDirty = true
            )
    }

    fun onShareWithChanged(item: PickerItem<Boolean>) {
        _model.value =
            _model.value.copy(
                shareItems = _model.value.shareItems.map { listItem ->
                    if (listItem.id == item.id) {
                        item
                    } else {
                        listItem
                    }
                },
                isDirty = true
            )

        // Of the edit handlers, only this one pushes the whole model to the parent.
        parent.onCurrentPhotoDetailModelChanged(_model.value)
    }

    fun onNotesChanged(value: String?) {
        if (notes.model.value.value == value) return
        notes.onValueChanged(value, value ?: "")
        _model.value =
            _model.value.copy(
                notes = notes.model.value,
                isDirty = true
            )
    }

    fun onRepairPhaseChanged(item: PickerItem<RepairPhase>?) {
        // Only the selected values are compared, so picking an item with the same value changes
        // nothing.
        if (repairPhase.model.value.selectedItem?.value == item?.value) return
        repairPhase.onValueChanged(item)
        _model.value =
            _model.value.copy(
                repairPhase = this.repairPhase.model.value,
                isDirty = true
            )
    }

    fun onMileageChanged(value: Int?) {
        // Values above the allowed maximum keep the current mileage
        val maxValue = model.value.mileage.maxValue ?: Int.MAX_VALUE
        // With a maxValue of 999999 and a current mileage of 120000, an input of 1500000 keeps
        // 120000. A null input becomes 0. A missing maxValue imposes no limit.
        val mileage = (value ?: 0).let { if (it > maxValue) this.mileage.model.value.value else it }
        // The display text comes from DecimalFormatter. It is empty only when the kept current
        // mileage is null.
        this@PhotoDetailViewModel.mileage.onValueChanged(mileage, mileage?.let { DecimalFormatter().format(it.toDouble(), 0, 0, true) } ?: "")
        _model.value = _model.value.copy(
            mileage = this@PhotoDetailViewModel.mileage.model.value,
        )
    }

    /**
     * The fuel value is stored without setting isDirty, so a change is seen only by the analytics
     * baseline check.
     */
    fun onFuelChanged(value: Int) {
        _model.value =
            _model.value.copy(
                fuel = value,
            )
    }

    fun onLicensePlateNumberChanged(value: String?) {
        // For example, "  ab12 " becomes "AB12". Blank or null input becomes null and is shown as
        // empty text.
        val cleanValue =
            value
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.uppercase()
        licensePlateNumber.onValueChanged(cleanValue, cleanValue ?: "")
        _model.value =
            _model.value.copy(
                licensePlateNumber = licensePlateNumber.model.value
            )
    }

    fun onLicensePlateStateChanged(item: PickerItem<String>?) {
        licensePlateState.onValueChanged(item)
        _model.value =
            _model.value.copy(
                licensePlateStateCode = licensePlateState.model.value
            )
    }

    fun onExpirationDateChanged(value: LocalDateTime?) {
        // The display text is a two-digit month and a four-digit year separated by a slash, and it
        // is empty for null.
        expirationDate.onValueChanged(value, value?.format(LocalDateTime.Format { byUnicodePattern("MM/uuuu") }) ?: "")
        _model.value =
            _model.value.copy(
                licensePlateExpirationDate = expirationDate.model.value
            )
    }
}
