/*
 * Holds the shared state of one workfile (vehicle, claim, contacts, attachments, repair and SOP
 * phases, primary photo guid) in a single StateFlow that screens can observe. Every mutation
 * replaces the whole model with a modified copy, so collectors receive each change as a new value.
 * The attachment methods keep the per-attachment primary flag and primaryPhotoGuid in step through
 * one private helper. The label methods count existing attachments with PhotoCountMatcher to build
 * numbered labels, and one suspend method persists a reclassified attachment through an injected
 * attachment service before it updates the model.
 */
package com.belremex.cccone.rfmobilex.workfilecommon

import com.belremex.cccone.domainObjects.rfcloud.claim.Claim
import com.belremex.cccone.domainObjects.rfcloud.repairOrder.RepairPhase
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkFileSopPhase
import com.belremex.cccone.domainObjects.rfcloud.workfile.WorkfileContact
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.photos.util.PhotoCountMatcher
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SharedWorkfileViewModel(
    initialState: SharedWorkfileModel
) : CCCSharedViewModelBase(), KoinComponent {

    /**
     * Only this class writes to the backing flow; outside callers read the read-only view exposed
     * below.
     */
    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<SharedWorkfileModel> = _model.asStateFlow()

    val photoCountMatcher = PhotoCountMatcher()

    fun updatePrimaryPhoto(guid: String?) {
        _model.value = model.value.copy(
            primaryPhotoGuid = guid
        )
    }

    fun updateVehicleInfo(vehicle: Vehicle?) {
        _model.value = model.value.copy(
            vehicle = vehicle
        )
    }

    fun updateContactInfo(contact: WorkfileContact) {
        _model.value = model.value.copy(
            primaryContact = contact
        )
    }

    fun updateContacts(contacts: List<WorkfileContact>) {
        _model.value = model.value.copy(
            contacts = contacts
        )
    }

    fun updateClaimInfo(claim: Claim?) {
        _model.value = model.value.copy(
            claimInfo = claim
        )
    }

    fun updateAttachments(attachments: List<AttachmentHeader>) {
        _model.value = model.value.copy(
            attachments = attachments
        )
    }

    fun updateRepairPhases(repairPhases: List<RepairPhase>) {
        _model.value = model.value.copy(
            repairPhases = repairPhases
        )
    }

    fun updateSOPPhases(sopPhases: List<WorkFileSopPhase>) {
        _model.value = model.value.copy(
            sopPhases = sopPhases
        )
    }

    fun replaceAttachment(
        existingAttachmentGuid: String?,
        newAttachment: AttachmentHeader
    ) {
        val currentAttachments = model.value.attachments
        // With a non-blank existing guid, every attachment with that guid is swapped in place,
        // keeping list order; if none matches, the new attachment is appended. For example, [A, B]
        // with B replaced by C gives [A, C], while replacing an absent X gives [A, B, C].
        val targetAttachments = if (!existingAttachmentGuid.isNullOrBlank()) {
            var found = false
            val replaced = currentAttachments.map { current ->
                if (current.guid == existingAttachmentGuid) {
                    found = true
                    newAttachment
                } else {
                    current
                }
            }
            if (found) {
                replaced
            } else {
                replaced + newAttachment
            }
        } else {
            // Without an existing guid, any entry that already has the new attachment's guid is
            // dropped before appending, so the attachment moves to the end instead of being
            // duplicated.
            currentAttachments.filterNot { it.guid == newAttachment.guid } + newAttachment
        }

        _model.value = model.value.copy(
            attachments = targetAttachments
        )
    }

    fun updatePrimaryAttachment(attachmentHeader: AttachmentHeader?) {
        val primaryGuid = attachmentHeader?.guid
        val isPrimary = attachmentHeader?.isPrimary ?: false
        val previousPrimaryPhotoGuid = _model.value.primaryPhotoGuid
        // The fallback is used only when no attachment ends up flagged primary. A requested
        // primary supplies its own guid; otherwise the previous primary photo guid is kept unless
        // it is the attachment being changed. For a null header the previous guid is kept, even
        // though the helper clears every flag.
        val fallbackPrimaryPhotoGuid = if (isPrimary) {
            primaryGuid
        } else {
            previousPrimaryPhotoGuid.takeIf { it != primaryGuid }
        }

        val result = applyPrimaryAttachmentUpdate(
            attachments = model.value.attachments,
            requestedPrimary = attachmentHeader,
            defaultPrimaryGuid = fallbackPrimaryPhotoGuid,
        )

        _model.value = model.value.copy(
            primaryPhotoGuid = result.primaryPhotoGuid,
            attachments = result.attachments,
        )
    }

    /**
     * primaryPhotoGuid is left untouched here, even if it pointed at the removed attachment.
     */
    fun removeAttachment(guid: String) {
        _model.value = model.value.copy(
            attachments = model.value.attachments.filterNot { it.guid == guid }
        )
    }

    fun removeAttachmentAndUpdatePrimaryAttachment(
        removedGuid: String,
        newPrimaryAttachment: AttachmentHeader?,
    ) {
        val filtered = model.value.attachments.filterNot { it.guid == removedGuid }
        // A null default means that when no primary remains after removal, primaryPhotoGuid
        // becomes null instead of keeping the removed guid.
        val result = applyPrimaryAttachmentUpdate(
            attachments = filtered,
            requestedPrimary = newPrimaryAttachment,
            defaultPrimaryGuid = null,
        )
        _model.value = model.value.copy(
            primaryPhotoGuid = result.primaryPhotoGuid,
            attachments = result.attachments,
        )
    }

    private data class PrimaryAttachmentUpdate(
        val attachments: List<AttachmentHeader>,
        val primaryPhotoGuid: String?,
    )

    private fun applyPrimaryAttachmentUpdate(
        attachments: List<AttachmentHeader>,
        requestedPrimary: AttachmentHeader?,
        defaultPrimaryGuid: String?,
    ): PrimaryAttachmentUpdate {
        /**
         * The when branches are checked in order. A null request clears every primary flag.
         * Otherwise the requested guid is always flagged primary, whatever its own isPrimary
         * value, and other primaries are cleared only when the request has isPrimary true. So
         * requesting B with isPrimary false over [A(primary), B] leaves both flagged.
         */
        val primaryGuid = requestedPrimary?.guid
        val isPrimary = requestedPrimary?.isPrimary == true
        val updatedAttachments = attachments.map { attachment ->
            when {
                primaryGuid == null && attachment.isPrimary == true -> {
                    attachment.copy(isPrimary = false)
                }

                attachment.guid == primaryGuid -> {
                    attachment.copy(isPrimary = true)
                }

                isPrimary && attachment.isPrimary == true -> {
                    attachment.copy(isPrimary = false)
                }

                else -> attachment
            }
        }

        return PrimaryAttachmentUpdate(
            attachments = updatedAttachments,
            primaryPhotoGuid = updatedAttachments.firstOrNull { it.isPrimary == true }?.guid ?: defaultPrimaryGuid,
        )
    }

    /**
     * Appends without checking guids, so an attachment already present is added again.
     */
    fun addAttachments(attachments: List<AttachmentHeader>) {
        _model.value = model.value.copy(
            attachments = model.value.attachments + attachments
        )
    }

    /**
     * A non-blank label is matched through PhotoCountMatcher. Without one, Undefined never counts
     * as existing; otherwise any attachment with the same classification does.
     */
    fun classificationExists(classification: AttachmentClassificationType, preferredLabel: String? = null): Boolean {
        return when {
            !preferredLabel.isNullOrBlank() -> {
                photoCountMatcher.countMatchingAttachments(model.value.attachments, classification, preferredLabel) > 0
            }
            classification == AttachmentClassificationType.Undefined -> {
                false
            }
            model.value.attachments.isEmpty() -> {
                false
            }
            else -> {
                model.value.attachments.any { it.classification == classification }
            }
        }
    }


    fun generateMultipleClassificationLabel(classification: AttachmentClassificationType, preferredLabel: String? = null): String? {
        // Debug trace of every attachment's guid, classification and label before the count is
        // taken.
        tracerX.traceDebug("Attachments:")
        model.value.attachments.forEach { attachment ->
            val guid = attachment.guid
            val attachmentClassification = attachment.classification
            val attachmentLabel = attachment.label
            tracerX.traceDebug("  guid=$guid, classification=$attachmentClassification, label=$attachmentLabel")
        }

        // The preferred label wins if not blank; otherwise the classification's displayLabel is
        // used unless it is Undefined, in which case null is returned.
        val label = preferredLabel?.takeIf { it.isNotBlank() }
            ?: (classification.takeIf { it != AttachmentClassificationType.Undefined })?.displayLabel

        return if (!label.isNullOrBlank()) {
            // The suffix is one more than the existing matches. With two matching "Front"
            // attachments the result is "Front (3)".
            val matchingCount = photoCountMatcher.countMatchingAttachments(
                model.value.attachments,
                classification,
                label
            )
            "$label (${matchingCount + 1})"
        } else null
    }

    /**
     * Holds the classification and label that generateAttachmentLabel assigns to a new attachment.
     */
    data class AttachmentLabelGenerationResult(
        val classificationType: AttachmentClassificationType,
        val label: String?
    )

    fun generateAttachmentLabel(
        classification: AttachmentClassificationType,
        preferredLabel: String? = null,
        isRetakeMode: Boolean,
    ): AttachmentLabelGenerationResult {
        /**
         * Resolved with the same rule as generateMultipleClassificationLabel, which receives this
         * value as its preferred label.
         */
        val baseLabel = preferredLabel?.takeIf { it.isNotBlank() }
            ?: (classification.takeIf { it != AttachmentClassificationType.Undefined })?.displayLabel
        val classificationExists = classificationExists(classification, baseLabel)
        /**
         * Whenever a match exists, the returned classification is Undefined, even in retake mode,
         * so the classification stays with the existing attachment. Numbering is skipped in retake
         * mode. With one existing "VIN" the result is (Undefined, "VIN (2)"), or (Undefined,
         * "VIN") when retaking.
         */
        val finalLabel = if (classificationExists && !isRetakeMode) {
            generateMultipleClassificationLabel(classification, baseLabel)
        } else {
            null
        }
        return AttachmentLabelGenerationResult(
            classificationType = if (classificationExists) {
                AttachmentClassificationType.Undefined
            } else {
                classification
            },
            label = finalLabel ?: baseLabel,
        )
    }

    /**
     * Resolved from Koin lazily, on first use.
     */
    private val attachmentService: IAttachmentService by inject()


    /**
     * If a matching attachment exists, assign it the classification and label and persist via attachmentService.
     */
    suspend fun updateFavoriteAttachmentForClassification(
        classification: AttachmentClassificationType,
        labelName: String = classification.displayLabel,
        excludedAttachmentGuid: String? = null,
    ): AttachmentHeader? {
        // The excluded attachment is dropped from the model on every exit path, because each
        // return first writes a list filtered by this guid.
        val attachments = model.value.attachments.filter { it.guid != excludedAttachmentGuid }
        if (classification == AttachmentClassificationType.Undefined) {
            updateAttachments(attachments)
            return null
        }
        // An attachment already carrying the classification is preferred. After that comes the
        // first unclassified or Undefined attachment whose label starts with labelName, such as
        // "Odometer (2)" for "Odometer".
        val matching = attachments.firstOrNull { it.classification == classification }
            ?: attachments.firstOrNull {
                val attachmentClassification = it.classification
                (attachmentClassification == null || attachmentClassification == AttachmentClassificationType.Undefined) &&
                    (it.label?.startsWith(labelName) == true)
            }
            ?: run {
                updateAttachments(attachments)
                return null
            }
        // An attachment already carrying both the classification and the label is returned without
        // calling the service.
        if (matching.classification == classification && matching.label == labelName) {
            updateAttachments(attachments)
            return matching
        }
        // isDirty is set so the change counts as an edit when persisted; the service
        // call completes before the shared model is updated.
        val updated = matching.copy(classification = classification, label = labelName, isDirty = true)
        // Persist the updated attachment
        attachmentService.updateAttachments(model.value.workfileId, listOf(updated))
        // Update the shared model
        val newList = model.value.attachments.filter { it.guid != excludedAttachmentGuid }
            .map { if (it.guid == updated.guid) updated else it }
        // The list is rebuilt from model.value after the suspending service call, so other changes
        // made meanwhile are kept. Only the excluded guid is filtered out again and the matched
        // entry replaced.
        updateAttachments(newList)
        return updated
    }

}
