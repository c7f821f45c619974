package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.partDetail

import com.belremex.cccone.domainObjects.rfcloud.account.Account
import com.belremex.cccone.rfmobilex.parts.invoicing.domainObject.invoiceScan.InvoiceScanFlagReason
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.toAccount
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.repairOrderItems.RepairOrderPartItemModel
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.core.math.roundTo
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatterUtil
import com.belremex.cccone.xrfmobile.core.ui.componentModel.CurrencyModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

class PartDetailModelFactory(
    private val referenceDataService: ISharedReferenceDataService
) {

    /**
     * Create an instance of the model for the Part Detail view, using Repair Order data when available
     */
    suspend fun createInstance(
        invoiceItem: InvoiceItemModel,
        roPartItem: RepairOrderPartItemModel?,
        vendorModel: VendorModel?
    ): PartDetailModel {

        // A missing vendor, vendor record or discount falls back to 0.0, so the expected discount
        // then shows as zero rather than staying empty.
        val vendorDiscountPercentage = vendorModel?.vendor?.discountPercent?.toDouble() ?: 0.0
        val discountPercentage = invoiceItem.discountPercentage

        // Matching is by account id, so at most one picker item is selected when ids are unique;
        // if the item has no account, or its id is not among the part accounts, nothing is
        // selected and the Part Type dropdown starts empty even though it is required.
        val accountField = referenceDataService.getPartAccounts().map { item ->
            PickerItem(
                value = item.accountID.toString(),
                title = item.name,
                data = item.toAccount(),
                isSelected = invoiceItem.account?.id == item.toAccount().id
            )
        }

        // The flag reason list always has the same four entries; only the selection depends on the
        // item.
        val flagReasonField = getFlagReasons(invoiceItem.flagReason)

        return PartDetailModel(
            id = invoiceItem.id,
            partType = invoiceItem.partType,
            roPartItem = roPartItem,
            partNumberField = FormFieldProperty(
                id = "partNumber",
                title = "Part Number",
                defaultValue = invoiceItem.partNumber,
                required = true,
                maxLength = 35,
                allowEdit = true,
                isImportedFromRepairOrder = false
            ),
            partDescriptionField = FormFieldProperty(
                id = "partDescription",
                title = "Description",
                defaultValue = roPartItem?.partDescription ?: invoiceItem.partDescription,
                required = true,
                maxLength = 100,
                allowEdit = roPartItem == null,
                isImportedFromRepairOrder = roPartItem != null
            ),
            partTypeField = DropDownFieldProperty<Account>(
                id = "partType",
                title = "Part Type",
                value = accountField.find { it.isSelected },
                availableValues = accountField,
                allowEdit = true,
                required = true,
                allowEmpty = false
            ),
            receivedQuantityField = FormFieldProperty<Short>(
                id = "receiveQuantity",
                defaultValue = invoiceItem.receiveQuantity.toShort(),
                maxValue = 999,
                required = true,
                allowEdit = true
            ),
            unitListPriceField = FormFieldProperty<CurrencyModel>(
                id = "unitListPrice",
                defaultValue = CurrencyModel(
                    value = invoiceItem.unitListPrice.roundTo(3),
                    text = DecimalFormatterUtil.defaultFormat(invoiceItem.unitListPrice.roundTo(3)),
                    minValue = 0.00,
                    maxValue = 999999.99,
                ),
                required = true,
                allowEdit = true
            ),
            unitCostField = FormFieldProperty<CurrencyModel>(
                id = "unitCost",
                defaultValue = CurrencyModel(
                    value = invoiceItem.unitCost.roundTo(3),
                    text = DecimalFormatterUtil.defaultFormat(invoiceItem.unitCost.roundTo(3)),
                    minValue = 0.00,
                    maxValue = 999999.99,
                ),
                required = true,
                allowEdit = true
            ),
            extendedCostField = FormFieldProperty<CurrencyModel>(
                id = "extendedCost",
                defaultValue = CurrencyModel.fromDouble(invoiceItem.extendedCost.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            discountPercentageField = FormFieldProperty<Double>(
                id = "discountPercentage",
                defaultValue = discountPercentage,
                formattedValue = DecimalFormatter().format(discountPercentage.times(100).roundTo(3), 1,1),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            marginCostField = FormFieldProperty<CurrencyModel>(
                id = "marginCost",
                defaultValue = CurrencyModel.fromDouble(invoiceItem.marginCost.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedQuantityField = FormFieldProperty<Short>(
                id = "expectedReceiveQuantity",
                defaultValue = roPartItem?.receiveQuantity,
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedUnitListPriceField = FormFieldProperty<CurrencyModel>(
                id = "expectedUnitListPrice",
                defaultValue = CurrencyModel(value = roPartItem?.unitListPrice?.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedUnitCostField = FormFieldProperty<CurrencyModel>(
                id = "expectedUnitCost",
                defaultValue = CurrencyModel(value = roPartItem?.unitCost?.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedExtendedCostField = FormFieldProperty<CurrencyModel>(
                id = "expectedExtendedCost",
                defaultValue = CurrencyModel(value = roPartItem?.extendedCost?.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedDiscountPercentageField = FormFieldProperty<Double>(
                id = "expectedDiscountPercentage",
                defaultValue = vendorDiscountPercentage,
                formattedValue = DecimalFormatter().format(vendorDiscountPercentage.times(100).roundTo(3), 1,1),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            expectedMarginCostField = FormFieldProperty<CurrencyModel>(
                id = "expectedMarginCost",
                defaultValue = CurrencyModel(value = roPartItem?.marginCost?.roundTo(3)),
                required = true,
                allowEdit = false,
                isImportedFromRepairOrder = true
            ),
            flagReasonField = DropDownFieldProperty<String>(
                id = "flagReason",
                title = "Flag Part",
                value = flagReasonField.find { it.isSelected },
                availableValues = flagReasonField,
                allowEdit = true,
                required = false
            )
        )
    }

    /**
     * This is kept in the companion object so the list can be built without a factory or a
     * reference data service.
     */
    companion object {

        /**
         * Build the flag reason picker items, marking the given reason as selected
         */
        fun getFlagReasons(flagReason: InvoiceScanFlagReason? = null): List<PickerItem<String>> {
            // Only these four reasons are offered, in this fixed order, whatever other values
            // InvoiceScanFlagReason defines. A current reason outside the list, or a null one,
            // leaves every item unselected and the optional Flag Part dropdown empty.
            return listOf(
                InvoiceScanFlagReason.MissingFromOrder,
                InvoiceScanFlagReason.ReceivedDamaged,
                InvoiceScanFlagReason.ReturnNotOrdered,
                InvoiceScanFlagReason.ReturnDamaged
            ).map {
                // The enum name is used as both the value and the data, so a selection maps back
                // to a reason by name; renaming an enum constant changes what is passed on.
                PickerItem(
                    value = it.name,
                    title = it.description,
                    data = it.name,
                    isSelected = flagReason == it
                )
            }
        }
    }
}
