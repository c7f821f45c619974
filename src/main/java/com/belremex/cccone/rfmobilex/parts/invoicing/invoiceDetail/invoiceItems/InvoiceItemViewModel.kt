/*
 * Holds the editable state of one invoice line in a StateFlow and replaces it with an updated copy
 * for each user action on that line. Linking, unlinking, part-detail edits and deletion report the
 * new copy to the parent items view model. Receive and flag toggles report it to the invoice
 * detail view model instead. Linking takes two steps: onLinkToRepairOrderTapped publishes
 * candidate repair order parts, then either a tapped candidate is applied or dismissal clears the
 * candidates. Flag and received state are kept consistent through calculateIsReceived.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanFlagReason
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanItemStatus
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartsModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail.PartDetailModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InvoiceItemViewModel(
    initialState: InvoiceItemModel,
    private val parentViewModel: InvoiceItemsViewModel,
    private val invoiceDetailViewModel: InvoiceDetailViewModel
) : CCCSharedViewModelBase() {
    companion object Strings {
        const val notFoundOnRepairOrderText = "Not found on repair order"
    }

    val linkOrphanItemPromptTitle = "Link to Repair Order?"
    val linkOrphanItemPromptMessage = "You are receiving a part that was not found on the repair order.  Do you want to link it to an existing estimate line?"

    val unlinkOrphanItemPromptTitle = "Unlink Orphan line"
    val unlinkOrphanItemPromptMessage = "Are you sure you want to unlink this orphan line?"

    private val _model = MutableStateFlow(initialState)
    val model: StateFlow<InvoiceItemModel> = _model.asStateFlow()

    private val _repairOrderPartsModel = MutableStateFlow<LinkableRepairOrderPartsModel?>(null)
    val repairOrderPartsModel: StateFlow<LinkableRepairOrderPartsModel?> = _repairOrderPartsModel.asStateFlow()

    /**
     * True only for an orphaned line that is neither received nor linked yet.
     */
    val shouldDisplayLinkOrphanItemPrompt: Boolean
        get() = !model.value.isReceived && !model.value.isLinkedToRO && model.value.isOrphaned


    /**
     * Keeps the line's own account and part number when present; the part number is replaced only
     * when empty. Linking also marks the line received.
     */
    fun onLinkableRepairOrderPartTapped(item: LinkableRepairOrderPartItemModel) {
        _model.value = model.value.copy(
            repairOrderItemID = item.repairOrderItemID,
            account = model.value.account ?: item.account,
            partNumber = model.value.partNumber.ifEmpty { item.partNumber },
            roPartDescription = item.roItem.partDescription,
            isReceived = true,
            isLinkedToRO = true
        )

        // Update parent view model.
        parentViewModel.onInvoiceItemUpdated(model.value)
    }

    fun onLinkRepairOrderPartDismissed() {
        _repairOrderPartsModel.value = null
    }

    /**
     * Does nothing unless the line is linked. The description goes back to the placeholder text,
     * while isReceived and isOrphaned stay as they were.
     */
    fun onUnlinkOrphanedItemTapped() {
        if (model.value.isLinkedToRO) {
            _model.value = model.value.copy(
                repairOrderItemID = null,
                roPartDescription = notFoundOnRepairOrderText,
                isLinkedToRO = false
            )

            // Update parent view model.
            parentViewModel.onInvoiceItemUpdated(model.value)
        }
    }

    fun onLinkToRepairOrderTapped() {
        val model = model.value
        // Candidates are built from this line's account name, part number, description and unit
        // cost. A missing account is passed as an empty name.
        _repairOrderPartsModel.value = invoiceDetailViewModel.invoiceItems.buildLinkableRepairOrderPartModel(
            model.account?.name ?: "",
            model.partNumber,
            model.partDescription,
            model.unitCost
        )
    }

    fun onReceiveOrPendingTapped() {
        val updatedIsReceived = !model.value.isReceived

        if (updatedIsReceived) analyticsService.trackEvent(InvoiceAnalyticsEvents.PartMarkedReceived)
        else analyticsService.trackEvent(InvoiceAnalyticsEvents.PartMarkedPending)

        // Only a line that is flagged and flagged as missing from the order counts here.
        val updatedIsFlaggedMissing = model.value.isFlagged && model.value.isFlaggedAsMissingFromOrder

        // Worked cases for isFlagged. A line flagged as missing that becomes received gets
        // isFlagged false and flagReason null. A line flagged for another reason that becomes
        // received keeps its flag. Any line that becomes pending gets isFlagged false, but its
        // flagReason is left as it was.
        _model.value = model.value.copy(
            isReceived = updatedIsReceived,
            isFlagged = if ((!updatedIsReceived || !updatedIsFlaggedMissing) &&
                (!model.value.isFlagged || updatedIsReceived)
            )
                model.value.isFlagged else false,
            flagReason = if (updatedIsReceived && updatedIsFlaggedMissing)
                null else model.value.flagReason
        )

        invoiceDetailViewModel.updateInvoiceItem(model.value)
    }

    /**
     * Toggles isFlagged whatever the argument is. Analytics fire only when a flag is switched on
     * with a non-null reason. The flag reason is always replaced by what fromString returns for
     * the argument.
     */
    fun onFlaggedChanged(flagReason: String?) {
        val updatedIsFlagged = !model.value.isFlagged

        if (!model.value.isFlagged && flagReason != null) {
            analyticsService.trackEvent(InvoiceAnalyticsEvents.PartFlagged(flagReason))
        }

        _model.value = model.value.copy(
            isFlagged = updatedIsFlagged,
            flagReason = InvoiceScanFlagReason.fromString(flagReason),
            isReceived = calculateIsReceived(updatedIsFlagged, !model.value.isFlagged && flagReason == "MissingFromOrder", model.value.isReceived)
        )

        invoiceDetailViewModel.updateInvoiceItem(model.value)
    }

    /**
     * The line is not removed here. It is marked with Delete status, and the parent gets the
     * marked copy.
     */
    internal fun delete() {
        _model.value = model.value.copy(status = InvoiceScanItemStatus.Delete)
        parentViewModel.onInvoiceItemDeleted(model.value)
    }

    /**
     * Rebuilds almost every field from the part detail form. Numeric fields that are null become 0
     * or 0.0, and a null part number becomes empty. The description is copied only when
     * syncPartDescription is set. Without a repair order part, the placeholder description is used
     * and isLinkedToRO is false. isOrphaned is the inverse of the factory's match check on
     * account, part number and repair order part info.
     */
    internal fun onPartDetailChanged(partDetailModel: PartDetailModel, syncPartDescription: Boolean) {
        val isFlagged = partDetailModel.flagReason.selectedItem != null

        _model.value = model.value.copy(
            repairOrderItemID = partDetailModel.repairOrderPartItemModel?.repairOrderItemID,
            account = partDetailModel.account.selectedItem?.value,
            partNumber = partDetailModel.partNumber.value ?: "",
            partDescription = if (syncPartDescription) partDetailModel.partDescription.value else model.value.partDescription,
            roPartDescription = partDetailModel.repairOrderPartItemModel?.partDescription ?: notFoundOnRepairOrderText,
            receiveQuantity = partDetailModel.receiveQuantity.value ?: 0,
            unitListPrice = partDetailModel.unitListPrice.value?.amount ?: 0.0,
            unitCost = partDetailModel.unitCost.value?.amount ?: 0.0,
            extendedCost = partDetailModel.extendedCost.value?.amount ?: 0.0,
            discountPercentage = partDetailModel.discountPercentage.value ?: 0.0,
            marginCost = partDetailModel.marginCost.value?.amount ?: 0.0,
            isFlagged = partDetailModel.flagReason.selectedItem?.value != null,
            flagReason = InvoiceScanFlagReason.fromString(partDetailModel.flagReason.selectedItem?.value),
            isOrphaned = !InvoiceItemModelFactory.isScanPartMatched(
                partDetailModel.account.selectedItem?.value,
                partDetailModel.partNumber.value,
                partDetailModel.repairOrderPartItemModel?.roPartInfo
            ),
            isReceived = calculateIsReceived(isFlagged, partDetailModel.flagReason.selectedItem?.value == "MissingFromOrder", model.value.isReceived),
            isLinkedToRO = partDetailModel.repairOrderPartItemModel != null
        )

        // Update parent view model.
        parentViewModel.onInvoiceItemUpdated(model.value)
    }

    /**
     *  If a part is flagged then consider it received (unless flagged as missing from order)
     */
    private fun calculateIsReceived(isFlagged:Boolean, isFlaggedMissingFromOrder:Boolean, currentIsReceived:Boolean): Boolean {
        // Examples: flagged as damaged gives true. Flagged as missing while received gives false.
        // Not flagged returns the current value.
        if(isFlagged && !isFlaggedMissingFromOrder)
            return true
        else if(currentIsReceived && isFlaggedMissingFromOrder)
            return false
        else
            return currentIsReceived
    }
}
