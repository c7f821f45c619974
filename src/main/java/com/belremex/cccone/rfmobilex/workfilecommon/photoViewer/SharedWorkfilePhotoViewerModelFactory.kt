/*
 * Builds the photo viewer model for a workfile from a list of attachment headers and the
 * attachment to show first. Each attachment becomes a WorkfilePhotoModel, and each of those
 * becomes a PhotoDetailModel with form fields for name, notes, repair phase, fuel, license plate,
 * state, expiration and mileage, plus display strings for the timestamp, detected panels,
 * checklist context and share options. Workfile and app state come from SharedWorkfileViewModel
 * and SharedAppViewModel resolved through Koin. The technician flag turns most fields read-only.
 * Checklist photos are tied to their SOP phase and item through a lowercase-guid index built once
 * per call.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer

import com.belremex.cccone.domainObjects.rfcloud.workfile.SopItemHistoryEntry
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopItem
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopPhase
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.VehiclePanel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailModel
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.constants.USState
import com.belremex.cccone.xrfmobile.core.date.formatAsRelativeDay
import com.belremex.cccone.xrfmobile.core.date.toStandardTimeString
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SharedWorkfilePhotoViewerModelFactory {
    companion object : KoinComponent {
        /**
         * These bounds are passed as minValue and maxValue to the expiration-date field of every
         * detail model.
         */
        private val LICENSE_PLATE_MIN_EXPIRATION_DATE = LocalDateTime(1951,1,1,0,0,0)
        private val LICENSE_PLATE_MAX_EXPIRATION_DATE = LocalDateTime(2050,12,31,0,0,0)

        /**
         * The opt-in is needed for byUnicodePattern below. The result's current photo is the
         * detail whose guid matches activeAttachmentHeader, or else the first detail, or null when
         * attachments is empty.
         */
        @OptIn(FormatStringsInDatetimeFormats::class)
        fun createInstance(attachments: List<AttachmentHeader>, activeAttachmentHeader: AttachmentHeader?): SharedWorkfilePhotoViewerModel {
            val sharedWorkfileViewModel: SharedWorkfileViewModel = get()
            val sharedAppViewModel: SharedAppViewModel = get()
            // The model is read once through value, so every detail model reflects the workfile as
            // it was when this call ran.
            val workfileViewModel = sharedWorkfileViewModel.model.value
            val expirationDate = workfileViewModel.vehicle?.licensePlateExpirationDate
            // The index is built once so that each photo's checklist lookup is a single map read
            // instead of a walk over every phase, item and history entry.
            val checklistIndex = buildChecklistPhotoIndex(workfileViewModel)
            // A missing classification becomes Undefined. The last three role flags are all false
            // for a technician. For anyone else the first is true, the second also needs a
            // non-checklist photo, and the third additionally needs Carwise or communication
            // enabled on the workfile.
            val photos = attachments.map {
                WorkfilePhotoModel(
                    it,
                    it.classification ?: AttachmentClassificationType.Undefined,
                    true,
                    true,
                    false,
                    true,
                    !sharedAppViewModel.isTech,
                    !sharedAppViewModel.isTech && !it.isChecklistPhoto,
                    !sharedAppViewModel.isTech && !it.isChecklistPhoto && (workfileViewModel.isCarwiseEnabled || workfileViewModel.isCommunicating),
                    false,
                    false
                )
            }

            // The state list is built once and shared by every detail. The comparison ignores
            // case, so a stored code that differs only in case still selects its entry; with no
            // stored code nothing is selected.
            val stateOptions = USState.codeList.map { PickerItem(it, it, it, isSelected = it.equals(workfileViewModel.vehicle?.licensePlateStateCode, true)) }

            val detailModels = photos.map {
                val photoInformation = getPhotoInformation(it.attachment, checklistIndex)
                // A locked photo has read-only name and notes fields, through isDeleteEnabled
                // below.
                val isPhotoSavingLocked = sharedAppViewModel.isTech || it.attachment?.isChecklistPhoto == true
                // No phase can be picked before the repair has started or after it has been completed
                val isRepairPhaseHidden = workfileViewModel.repairStartedPhase?.isComplete == false
                        || workfileViewModel.repairCompletedPhase?.isComplete == true
                val currentPhase = it.attachment?.repairPhaseName
                // Milestone phases are never offered as choices.
                val allowedPhases = workfileViewModel.repairPhases.filter { phase -> !phase.isMilestone }
                // && binds tighter than ||, so an attachment with a non-blank phase name selects
                // the phase whose name matches ignoring case. A null or blank name instead selects
                // the workfile's current repair phase by id. For example, a stored name of "paint"
                // selects a phase named "Paint".
                val phaseItems = allowedPhases.map { phase ->
                    PickerItem(
                        phase.id.toString(),
                        phase.name,
                        phase,
                        isSelected = currentPhase?.isNotBlank() == true && phase.name.equals(currentPhase, true) || currentPhase?.isNotBlank() != true && phase.id == workfileViewModel.currentRepairPhase?.id
                    )
                }
                // When the phase is hidden, the list is empty and nothing is selected. The field
                // is visible only with a repair order number, a repairer that is not
                // estimating-only, and an attachment that is known to be a non-checklist photo. A
                // null attachment hides it, because null == false is false.
                val repairPhaseDropDownProperty = DropDownFieldProperty(
                    "repairPhase",
                    "Repair Phase",
                    selectedItem = if (isRepairPhaseHidden) null else phaseItems.firstOrNull { item -> item.isSelected },
                    items = if (isRepairPhaseHidden) emptyList() else phaseItems,
                    isEnabled = !sharedAppViewModel.isTech,
                    isReadOnly = sharedAppViewModel.isTech,
                    isVisible = !workfileViewModel.repairOrderNumber.isNullOrEmpty()
                            && !sharedAppViewModel.repairer.isEstimatingOnly
                            && (it.attachment?.isChecklistPhoto == false)
                )
                val isDeleteEnabled = !isPhotoSavingLocked
                // The vehicle fields repeat the same vehicle values in every detail. Fuel is -1
                // when there is no vehicle or fuel level.
                PhotoDetailModel(
                    it,
                    FormFieldProperty(
                        id = "name",
                        placeholder = "Name:",
                        value = it.attachment?.label,
                        display = it.attachment?.label ?: "",
                        isEnabled = isDeleteEnabled,
                        isReadOnly = !isDeleteEnabled,
                    ),
                    notes = FormFieldProperty(
                        id = "notes",
                        placeholder = "Notes",
                        value = it.attachment?.notes,
                        display = it.attachment?.notes ?: "",
                        isEnabled = isDeleteEnabled,
                        isReadOnly = !isDeleteEnabled,
                        maxLength = 1000
                    ),
                    repairPhase = repairPhaseDropDownProperty,
                    fuel = workfileViewModel.vehicle?.fuelLevel ?: -1,
                    isFuelEnabled = !sharedAppViewModel.isTech,
                    licensePlateNumber = FormFieldProperty(
                        id = "plateNumber",
                        placeholder = "License Plate",
                        value = workfileViewModel.vehicle?.licensePlateNumber,
                        display = workfileViewModel.vehicle?.licensePlateNumber?.uppercase() ?: "",
                        isEnabled = !sharedAppViewModel.isTech,
                        isReadOnly = sharedAppViewModel.isTech,
                        maxLength = 10
                    ),
                    licensePlateStateCode = DropDownFieldProperty(
                        id = "stateCode",
                        label = "State",
                        selectedItem = stateOptions.firstOrNull { option -> option.isSelected },
                        items = stateOptions,
                        isEnabled = !sharedAppViewModel.isTech,
                        isReadOnly = sharedAppViewModel.isTech,
                        isVisible = true
                    ),
                    licensePlateExpirationDate = FormFieldProperty(
                        id = "expires",
                        value = expirationDate,
                        placeholder = "Expires",
                        display = expirationDate?.format(LocalDateTime.Format { byUnicodePattern("MM/uuuu") }) ?: "",
                        minValue = LICENSE_PLATE_MIN_EXPIRATION_DATE,
                        maxValue = LICENSE_PLATE_MAX_EXPIRATION_DATE,
                        isEnabled = !sharedAppViewModel.isTech,
                        isReadOnly = sharedAppViewModel.isTech
                    ),
                    mileage = FormFieldProperty(
                        id = "mileage",
                        placeholder = "Mileage In",
                        value = workfileViewModel.vehicle?.mileageIn?.toInt(),
                        display = workfileViewModel.vehicle?.mileageIn?.let { DecimalFormatter().format(it.toDouble(), 0, 0, true) } ?: "",
                        isEnabled = !sharedAppViewModel.isTech,
                        isReadOnly = sharedAppViewModel.isTech,
                        maxValue = 9999999
                    ),
                    photoTimeStamp = formatPhotoCreateDateTime(it.attachment?.createDateTime),
                    detectedPanelsDisplay = formatDetectedPanelsDisplay(it.attachment?.parts),
                    photoInformationLine1 = photoInformation?.first,
                    photoInformationLine2 = photoInformation?.second,
                    shareItems = SharedWorkfilePhotoViewerModelFactory.getShareItems(sharedWorkfileViewModel, it),
                )
            }
            // With a null active header the guid comparison is against null, so a photo whose
            // attachment or guid is null can match before the fallback to the first detail.
            val activePhoto = detailModels.find { it.photo.attachment?.guid == activeAttachmentHeader?.guid } ?: detailModels.firstOrNull()

            return SharedWorkfilePhotoViewerModel(
                photoDetails = detailModels,
                currentPhotoDetail = activePhoto,
            )
        }

        /**
         * Each part name is matched, ignoring case, against VehiclePanel entry names, and
         * unmatched names are dropped. The result is null when the list is null or empty or when
         * nothing matches. Descriptions are sorted ignoring case, so descriptions "B" and "a" give
         * "Parts: a, B".
         */
        private fun formatDetectedPanelsDisplay(parts: List<String>?): String? {
            if (parts.isNullOrEmpty()) return null

            val descriptions = parts
                .mapNotNull { part ->
                    VehiclePanel.entries.firstOrNull { it.name.equals(part, ignoreCase = true) }?.description
                }
                .takeIf { it.isNotEmpty() }
                ?: return null

            return "Parts: ${descriptions.sortedBy { it.lowercase() }.joinToString(", ")}"
        }

        /**
         * A null time gives an empty string rather than null. Otherwise the pieces are joined with
         * dashes as relative day, then "Month day, year", then the standard time string.
         */
        private fun formatPhotoCreateDateTime(localDateTime: LocalDateTime?): String {
            if (localDateTime == null) return ""

            val day = localDateTime.formatAsRelativeDay()
            // The enum name is title-cased, so JANUARY becomes January.
            val month = localDateTime.month.name.lowercase().replaceFirstChar { firstChar ->
                firstChar.uppercase()
            }
            val dayOfMonth = localDateTime.day
            val year = localDateTime.year
            val time = localDateTime.toStandardTimeString()

            return "$day - $month $dayOfMonth, $year - $time"
        }

        /**
         * Keys are lowercased attachment guids so that lookups do not depend on case. History
         * entries without a guid are skipped; return@forEach leaves only that entry. If two
         * entries share a guid, the one visited last overwrites the earlier one in phase, item and
         * history order.
         */
        private fun buildChecklistPhotoIndex(
            workfileViewModel: SharedWorkfileModel
        ): Map<String, Triple<WorkFileSopPhase, WorkFileSopItem, SopItemHistoryEntry>> {
            val index = mutableMapOf<String, Triple<WorkFileSopPhase, WorkFileSopItem, SopItemHistoryEntry>>()

            workfileViewModel.sopPhases.forEach { phase ->
                phase.items.forEach { item ->
                    item.historyItems.forEach { historyEntry ->
                        val attachmentGuid = historyEntry.attachmentGuid?.lowercase() ?: return@forEach
                        index[attachmentGuid] = Triple(phase, item, historyEntry)
                    }
                }
            }

            return index
        }

        private fun getPhotoInformation(
            photo: AttachmentHeader?,
            photoIndex: Map<String, Triple<WorkFileSopPhase, WorkFileSopItem, SopItemHistoryEntry>>
        ): Pair<String, String>? {
            // Only checklist photos carry checklist context; null or non-checklist photos return
            // null, and both lines are then null in the detail model.
            if (photo == null || !photo.isChecklistPhoto) return null

            // The guid is lowercased to match the index keys. A photo with no guid, or with no
            // index entry, gives no information.
            val photoGuid = photo.guid?.lowercase() ?: return null
            val context = photoIndex[photoGuid] ?: return null

            val (sopPhase, sopItem, _) = context
            val phaseLabel = "Checklist: ${sopPhase.sopPhaseName}"
            // A missing item description yields an empty second line while the phase line is still
            // shown. The history entry itself is not used here.
            val activityLabel = sopItem.sopItemDescription ?: ""
            return Pair(phaseLabel, activityLabel)
        }

        /**
         * The model is read again through value instead of reusing the caller's snapshot. Each
         * option is offered only when its channel is enabled, so the list is empty when neither
         * is.
         */
        private fun getShareItems(
            workfileViewModel: SharedWorkfileViewModel,
            photo: WorkfilePhotoModel
        ): List<PickerItem<Boolean>> {
            val vm = workfileViewModel.model.value
            return buildList {
                if (vm.isCarwiseEnabled)
                    // Both the value and the selection come from isVisibleCustomer, which defaults
                    // to false for a null attachment.
                    add(PickerItem("customer", "Share with Customer", (photo.attachment?.isVisibleCustomer ?: false), photo.attachment?.isVisibleCustomer ?: false))
                if (vm.isCommunicating)
                    // The insurance option is checked only when the attachment's tag type is
                    // IncludeWithWorkFile.
                    add(PickerItem("insurance", "Share with Insurance", (photo.attachment?.tagType == AttachmentHeaderTagType.IncludeWithWorkFile), photo.attachment?.tagType == AttachmentHeaderTagType.IncludeWithWorkFile))
            }
        }
    }
}
