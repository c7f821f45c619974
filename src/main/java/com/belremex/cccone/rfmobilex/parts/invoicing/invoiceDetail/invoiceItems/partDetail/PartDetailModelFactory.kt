/*
 * Builds the form model for a part detail screen from one invoice line, an optional repair-order
 * part and an optional vendor. createInstance first loads the part accounts through the suspend
 * reference-data call and turns them into picker items. It then builds the flag-reason picker
 * items through the companion getFlagReasons and assembles a PartDetailModel of field properties.
 * Invoice values fill the editable fields, while repair-order values and the vendor discount fill
 * read-only expected fields beside them. Currency amounts are rounded to three decimals, and
 * percentages are kept as fractions but displayed multiplied by 100.
 */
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

/**
 * Holds no mutable state besides the injected service, so each createInstance call builds a new
 * model from its arguments alone.
 */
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

        // Falls back to 0.0 when the vendor model, its vendor or the discount is null. The value
        // is a fraction: 0.125 is shown through the expected discount field as 12.5 after being
        // multiplied by 100 and rounded to three places.
        val vendorDiscountPercentage = vendorModel?.vendor?.discountPercent?.toDouble() ?: 0.0
        // Feeds the read-only discount field with the same scaling as the vendor discount, so an
        // invoice value of 0.05 displays as 5.0 before formatting.
        val discountPercentage = invoiceItem.discountPercentage

        // A null account list becomes empty, so the picker has no items and its selected item is
        // null. An item is marked selected when its converted account id equals the invoice item's
        // account id. toAccount is called twice per item, once for the value and once for the
        // comparison.
        val accountField = referenceDataService.getPartAccounts().orEmpty().map { item ->
            PickerItem(
                id = item.accountID.toString(),
                display = item.name,
                value = item.toAccount(),
                isSelected = invoiceItem.account?.id == item.toAccount().id
            )
        }

        // Passes the invoice line's flag reason, so a null reason leaves every flag item
        // unselected.
        val flagReasonField = getFlagReasons(invoiceItem.flagReason)

        // When a repair-order part is given, its description replaces the invoice one and the
        // description field becomes read-only. Without one, the expected quantity, price and cost
        // fields carry null values. The expected discount comes from the vendor rather than the
        // repair order. Each selectedItem is the first picker item marked selected, or null if
        // none is.
        return PartDetailModel(
            id = invoiceItem.id,
            partType = invoiceItem.partType,
            repairOrderPartItemModel = roPartItem,
            partNumber = FormFieldProperty(
                id = "partNumber",
                label = "Part Number",
                value = invoiceItem.partNumber,
                isRequired = true,
                maxLength = 35,
                isReadOnly = false,
            ),
            partDescription = FormFieldProperty(
                id = "partDescription",
                label = "Description",
                value = roPartItem?.partDescription ?: invoiceItem.partDescription,
                isRequired = true,
                maxLength = 100,
                isReadOnly = roPartItem != null,
            ),
            account = DropDownFieldProperty<Account>(
                id = "partType",
                label = "Part Type",
                selectedItem = accountField.find { it.isSelected },
                items = accountField,
                isReadOnly = false,
                isRequired = true,
            ),
            receiveQuantity = FormFieldProperty<Short>(
                id = "receiveQuantity",
                value = invoiceItem.receiveQuantity.toShort(),
                maxValue = 999,
                isRequired = true,
                isReadOnly = false
            ),
            unitListPrice = FormFieldProperty<CurrencyModel>(
                id = "unitListPrice",
                value = CurrencyModel(
                    amount = invoiceItem.unitListPrice.roundTo(3),
                    display = DecimalFormatterUtil.defaultFormat(invoiceItem.unitListPrice.roundTo(3)),
                    minValue = 0.00,
                    maxValue = 999999.99,
                ),
                isRequired = true,
                isReadOnly = false
            ),
            unitCost = FormFieldProperty<CurrencyModel>(
                id = "unitCost",
                value = CurrencyModel(
                    amount = invoiceItem.unitCost.roundTo(3),
                    display = DecimalFormatterUtil.defaultFormat(invoiceItem.unitCost.roundTo(3)),
                    minValue = 0.00,
                    maxValue = 999999.99,
                ),
                isRequired = true,
                isReadOnly = false
            ),
            extendedCost = FormFieldProperty<CurrencyModel>(
                id = "extendedCost",
                value = CurrencyModel.fromDouble(invoiceItem.extendedCost.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            discountPercentage = FormFieldProperty<Double>(
                id = "discountPercentage",
                value = discountPercentage,
                display = DecimalFormatter().format(discountPercentage.times(100).roundTo(3), 1,1),
                isRequired = true,
                isReadOnly = true,
            ),
            marginCost = FormFieldProperty<CurrencyModel>(
                id = "marginCost",
                value = CurrencyModel.fromDouble(invoiceItem.marginCost.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            expectedReceiveQuantity = FormFieldProperty<Short>(
                id = "expectedReceiveQuantity",
                value = roPartItem?.receiveQuantity,
                isRequired = true,
                isReadOnly = true,
            ),
            expectedUnitListPrice = FormFieldProperty<CurrencyModel>(
                id = "expectedUnitListPrice",
                value = CurrencyModel(amount = roPartItem?.unitListPrice?.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            expectedUnitCost = FormFieldProperty<CurrencyModel>(
                id = "expectedUnitCost",
                value = CurrencyModel(amount = roPartItem?.unitCost?.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            expectedExtendedCost = FormFieldProperty<CurrencyModel>(
                id = "expectedExtendedCost",
                value = CurrencyModel(amount = roPartItem?.extendedCost?.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            expectedDiscountPercentage = FormFieldProperty<Double>(
                id = "expectedDiscountPercentage",
                value = vendorDiscountPercentage,
                display = DecimalFormatter().format(vendorDiscountPercentage.times(100).roundTo(3), 1,1),
                isRequired = true,
                isReadOnly = true,
            ),
            expectedMarginCost = FormFieldProperty<CurrencyModel>(
                id = "expectedMarginCost",
                value = CurrencyModel(amount = roPartItem?.marginCost?.roundTo(3)),
                isRequired = true,
                isReadOnly = true,
            ),
            flagReason = DropDownFieldProperty<String>(
                id = "flagReason",
                label = "Flag Part",
                selectedItem = flagReasonField.find { it.isSelected },
                items = flagReasonField,
                isReadOnly = false,
                isRequired = false
            )
        )
    }

    /**
     * Being in the companion lets callers build the flag-reason list without an instance or a
     * reference-data service.
     */
    companion object {

        /**
         * Build the flag reason picker items, marking the given reason as selected
         */
        fun getFlagReasons(flagReason: InvoiceScanFlagReason? = null): List<PickerItem<String>> {
            // Only these four reasons are offered, and in this order, which is the order the
            // picker receives. A flag reason outside the four leaves no item selected.
            return listOf(
                InvoiceScanFlagReason.MissingFromOrder,
                InvoiceScanFlagReason.ReceivedDamaged,
                InvoiceScanFlagReason.ReturnNotOrdered,
                InvoiceScanFlagReason.ReturnDamaged
            ).map {
                // Uses the reason's name as both id and value and its description as the display
                // text, so a selection maps back to the reason by name.
                PickerItem(
                    id = it.name,
                    display = it.description,
                    value = it.name,
                    isSelected = flagReason == it
                )
            }
        }
    }
}
