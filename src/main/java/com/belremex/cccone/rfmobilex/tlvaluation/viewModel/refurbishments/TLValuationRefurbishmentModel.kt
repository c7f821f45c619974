/*
 * One refurbishment row of a total loss valuation, with optional values for each kind of
 * refurbishment and flags for completion and stubs. merge takes every value from the other row,
 * including complete and isStub, but keeps this id. Example: merging an edit with a null category
 * into a row with id r1 and category C gives the edit's values with id r1 and category C. An edit
 * that carries a category keeps its own.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRefurbishmentCategory
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbEngineType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbInteriorType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossRefurbPaintType
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One refurbishment row of the valuation request; a stub stands for a category without user input.
 */
@Serializable
data class TLValuationRefurbishmentModel(
    val id: String,
    val complete: Boolean = false,
    val category: TLValuationRefurbishmentCategory? = null,
    val engineType: TotalLossRefurbEngineType? = null,
    val interiorType: TotalLossRefurbInteriorType? = null,
    val paintType: TotalLossRefurbPaintType? = null,
    val price: Int? = null,
    val date: LocalDateTime? = null,
    val originalDate: Boolean? = null,
    val numberOfTires: Short? = null,
    val mileage: Int? = null,
    val afOption: String? = null,
    val description: String? = null,
    val shouldSaveDate: Boolean? = null,
    val isStub: Boolean = false,
) {
    /**
     * Empty rather than null, so a new row without a category still renders a title.
     */
    val title: String
        get() = category?.description ?: ""

    /** A refurbishment added by the user has no category yet. */
    fun isNew(): Boolean = category == null

    /** Takes the values of [other], keeping this id and category where [other] has none. */
    fun merge(other: TLValuationRefurbishmentModel): TLValuationRefurbishmentModel =
        other.copy(id = id, category = other.category ?: category)
}
