/*
 * Holds the refurbishments screen state and builds it from domain Refurb records. fromRefurbs
 * creates one entry for each category available to the vehicle type, and uses a stub entry where
 * no refurb exists. The update methods return changed copies and never mutate the model. Each path
 * compares the non-stub count with the available category count to decide whether the add button
 * shows, and read-only always hides it.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.availableRefurbishmentCategories
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.vehicle.Refurb
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailModel
import kotlinx.serialization.Serializable

@Serializable
data class TLValuationRefurbishmentsModel(
    val title: String = "Refurbishments",
    val refurbishments: List<TLValuationRefurbishmentModel> = emptyList(),
    val allRefurbishments: List<TLValuationRefurbishmentModel> = emptyList(),
    val selectedRefurbishment: TLValuationRefurbishmentDetailModel? = null,
    val isCompleted: Boolean = false,
    val isReadOnly: Boolean = false,
    val isAddButtonVisible: Boolean,
    val vehicleTypeCode: String? = null
) {
    /**
     * This is recomputed on every access from vehicleTypeCode, so a copy uses whatever code it
     * carries.
     */
    private val availableRefurbishmentCount: Int
        get() = availableRefurbishmentCategories(vehicleTypeCode).size

    internal fun updateReadOnly(isReadOnly: Boolean): TLValuationRefurbishmentsModel {
        // Stubs are excluded before counting. For example, with 3 available categories, 3 non-stub
        // entries hide the button and 2 leave it visible unless the screen is read-only.
        val nonStubCount = allRefurbishments.filterNot { it.isStub }.count()
        val hasCompletedRefurbishments = (nonStubCount == availableRefurbishmentCount)

        return copy(
            isReadOnly = isReadOnly,
            isAddButtonVisible = !isReadOnly && !hasCompletedRefurbishments
        )
    }

    internal fun updateRefurbishments(
        refurbishments: List<TLValuationRefurbishmentModel>,
        selectedRefurbishment: TLValuationRefurbishmentDetailModel?,
        isCompleted: Boolean
    ): TLValuationRefurbishmentsModel {
        // The count comes from the incoming list, not the stored one, while isReadOnly comes from
        // the current state.
        val nonStubCount = refurbishments.filterNot { it.isStub }.count()
        val hasCompletedRefurbishments = (nonStubCount == availableRefurbishmentCount)
        // refurbishments keeps only non-stub entries, and allRefurbishments keeps the stubs too.
        return copy(
            refurbishments = refurbishments.filterNot { it.isStub },
            allRefurbishments = refurbishments,
            selectedRefurbishment = selectedRefurbishment,
            isCompleted = isCompleted,
            isAddButtonVisible = !isReadOnly && !hasCompletedRefurbishments
        )
    }

    companion object {
        fun fromRefurbs(
            refurbs: List<Refurb>,
            isReadOnly: Boolean,
            vehicleTypeCode: String? = null
        ): TLValuationRefurbishmentsModel {
            val models = refurbs.map { it.toModel() }

            val availableCategories = availableRefurbishmentCategories(vehicleTypeCode)
            // Category order drives the list. Only the first model per category is kept. A stub's
            // id is its category's rawValue, and models whose category is unavailable are left
            // out.
            val availableRefurbishments = availableCategories.map { category ->
                models.firstOrNull { it.category == category } ?: TLValuationRefurbishmentModel(
                    category.rawValue,
                    true,
                    category,
                    isStub = true,
                )
            }.toMutableList()

            // Replace existing refurbs with the proper objects.
            models.forEach { model ->
                val availableRefurb = availableRefurbishments.firstOrNull { it.id == model.id }
                // An entry with the same id first has merge called with the model. Its slot, found
                // by indexOf as the first equal entry, is then replaced by the model.
                if (availableRefurb != null) {
                    availableRefurb.merge(model)
                    availableRefurbishments[availableRefurbishments.indexOf(availableRefurb)] =
                        model
                }
            }

            // This counts every mapped refurb, including ones left out of the available list.
            val nonStubCount = models.filterNot { it.isStub }.count()
            val hasCompletedRefurbishments = (nonStubCount == availableCategories.size)
            // title, selectedRefurbishment and isCompleted keep their defaults here.
            return TLValuationRefurbishmentsModel(
                refurbishments = availableRefurbishments.filterNot { it.isStub },
                allRefurbishments = availableRefurbishments,
                isReadOnly = isReadOnly,
                isAddButtonVisible = !isReadOnly && !hasCompletedRefurbishments,
                vehicleTypeCode = vehicleTypeCode
            )
        }
    }
}
