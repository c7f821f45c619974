/*
 * Builds the detail form model for one refurbishment item from that item, the full item list,
 * claim info and a read-only flag. createInstance first derives the category picker from
 * getRefurbishmentCategories, which hides categories already used by other non-stub items. It
 * derives the type picker from getRefurbishmentTypes, which depends only on the item's own
 * category. It then turns the stored values into display strings and wraps each in a field
 * property carrying its limits. The factory holds no state, so each call depends only on its
 * arguments.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.availableRefurbishmentCategories
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.TLValuationRefurbishmentModel
import com.belremex.cccone.xrfmobile.core.date.toStandardDateString
import com.belremex.cccone.xrfmobile.core.number.DecimalFormatter
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

/**
 * Has no fields; callers create a new instance for each detail model they build.
 */
class TLValuationRefurbishmentDetailModelFactory {

    /**
     * vehicleTypeCode defaults to null and is only passed on to availableRefurbishmentCategories,
     * which decides the base set of categories.
     */
    fun createInstance(refurbishments: List<TLValuationRefurbishmentModel>,
                       refurbishment: TLValuationRefurbishmentModel,
                       claimInfo: TLValuationClaimModel,
                       isReadOnly: Boolean,
                       vehicleTypeCode: String? = null): TLValuationRefurbishmentDetailModel {
        // Built first so the dropdown's selectedItem can be the entry marked as selected in this
        // same list. When the item has no category, nothing is selected.
        val availableCategories = getRefurbishmentCategories(
            refurbishments = refurbishments,
            refurbishment = refurbishment,
            vehicleTypeCode
        )

        // Uses the item's current category. An item with no category, or with a category other
        // than new paint, rebuilt engine or reconditioned interior, gets an empty type list.
        val availableTypes = getRefurbishmentTypes(
            category = refurbishment.category,
            refurbishment = refurbishment
        )

        // `toInt()` drops any fraction before formatting, so 1234.75 is shown as 1234 with
        // grouping applied. `value` below still holds the unrounded price. A null price gives
        // an empty string.
        val price = refurbishment.price?.let {
            // A new formatter is created on each call, and with both decimal limits at 0 the
            // display never shows decimal places.
            DecimalFormatter().format(
                number = it.toDouble(),
                minDecimalPlaces = 0,
                maxDecimalPlaces = 0,
                isGrouping = true
            )
        } ?: ""

        // `isReadOnly` drives both `isEnabled` and `isReadOnly` on every field, so all fields lock
        // or unlock together. Price and mileage are capped at
        // 999999, tires at 20, and the description at 50 characters. Only the number of tires is
        // not mandatory.
        return TLValuationRefurbishmentDetailModel(
            refurbishmentId = refurbishment.id,
            isNew = refurbishment.isNew(),
            isReadOnly = isReadOnly,
            claimInfo = claimInfo,
            refurbishmentCategory = DropDownFieldProperty(
                id = "category",
                label = "Refurbishment",
                selectedItem = availableCategories.firstOrNull { it.isSelected },
                placeholder = "Select...",
                items = availableCategories,
                isRequired = true,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly
            ),
            price = FormFieldProperty(
                id = "price",
                label = "Price $",
                value = refurbishment.price,
                display = price,
                isRequired = true,
                maxValue = 999999,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            ),
            refurbishmentType = DropDownFieldProperty(
                id = "type",
                label = "Type",
                selectedItem = availableTypes.firstOrNull { it.isSelected },
                placeholder = "Select...",
                items = availableTypes,
                isRequired = true,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            ),
            mileage = FormFieldProperty(
                id = "mileage",
                label = "Mileage since rebuild",
                value = refurbishment.mileage,
                display = refurbishment.mileage?.toString() ?: "",
                isRequired = true,
                maxValue = 999999,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            ),
            numberOfTires = FormFieldProperty(
                id = "numberOfTires",
                label = "No. of Tires",
                value = refurbishment.numberOfTires,
                display = refurbishment.numberOfTires?.toString() ?: "",
                maxValue = 20,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            ),
            refurbishmentDate = FormFieldProperty(
                id = "date",
                label = "Date",
                value = refurbishment.date,
                display = refurbishment.date?.toStandardDateString() ?: "",
                isRequired = true,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            ),
            refurbishmentDescription = FormFieldProperty(
                id = "description",
                label = "Description",
                value = refurbishment.description,
                display = refurbishment.description ?: "",
                isRequired = true,
                maxLength = 50,
                isEnabled = !isReadOnly,
                isReadOnly = isReadOnly,
            )
        )
    }

    /**
     * A category is offered when it is the edited item's own category or when no non-stub item in
     * the list uses it, so stubs never block a category. For example, with a non-stub NewPaint
     * item and a stub RebuiltEngine item, a new item sees RebuiltEngine but not NewPaint. Editing
     * the NewPaint item still shows NewPaint, marked as selected. Each picker entry uses the enum
     * name as its id and the description as its display text.
     */
    companion object {

        /**
         * Obtains a list of categories that can be selected
         *
         * @param refurbishments All available refurbishment items.
         * @param refurbishment Current refurbishment item being edited.
         */
        private fun getRefurbishmentCategories(refurbishments: List<TLValuationRefurbishmentModel>,
                                               refurbishment: TLValuationRefurbishmentModel,
                                               vehicleTypeCode: String?): List<PickerItem<TLValuationRefurbishmentCategory>> =
            availableRefurbishmentCategories(vehicleTypeCode)
                .filter { c ->
                    c == refurbishment.category || refurbishments.none { it.category == c && !it.isStub }
                }
                .map { c ->
                    PickerItem(
                        id = c.name,
                        display = c.description,
                        value = c,
                        isSelected = refurbishment.category == c
                    )
                }

        /**
         * Obtains a list of category types that can be selected
         *
         * @param category Current refurbishment category of item being edited.
         * @param refurbishment Current refurbishment item being edited.
         */
        internal fun getRefurbishmentTypes(category: TLValuationRefurbishmentCategory?,
                                           refurbishment: TLValuationRefurbishmentModel?): List<PickerItem<Int>> =
            category?.let {
                // A null category skips this block through the elvis operator and also yields an
                // empty list.
                when (it) {
                    // Picker values are raw ints, and selection compares raw values. None is not
                    // offered, so a stub carrying paint type None has no entry selected.
                    TLValuationRefurbishmentCategory.NewPaint -> listOf(
                        TotalLossRefurbPaintType.Basic,
                        TotalLossRefurbPaintType.Standard,
                        TotalLossRefurbPaintType.Custom
                    ).map { t ->
                        PickerItem(
                            id = t.name,
                            display = t.description,
                            value = t.rawValue,
                            isSelected = refurbishment?.paintType?.rawValue == t.rawValue
                        )
                    }
                    // Only Gas and Diesel are offered. FuelNone, which stubs carry, matches
                    // neither, so nothing is selected.
                    TLValuationRefurbishmentCategory.RebuiltEngine -> listOf(
                        TotalLossRefurbEngineType.Gas,
                        TotalLossRefurbEngineType.Diesel
                    ).map { t ->
                        PickerItem(
                            id = t.name,
                            display = t.description,
                            value = t.rawValue,
                            isSelected = refurbishment?.engineType?.rawValue == t.rawValue
                        )
                    }
                    // Follows the paint pattern: None is not among Leather, Cloth and Vinyl, so a
                    // stub's interior type selects nothing.
                    TLValuationRefurbishmentCategory.ReconditionedInterior -> listOf(
                        TotalLossRefurbInteriorType.Leather,
                        TotalLossRefurbInteriorType.Cloth,
                        TotalLossRefurbInteriorType.Vinyl
                    ).map { t ->
                        PickerItem(
                            id = t.name,
                            display = t.description,
                            value = t.rawValue,
                            isSelected = refurbishment?.interiorType?.rawValue == t.rawValue
                        )
                    }
                    else -> emptyList()
                }
            } ?: emptyList()
    }
}
