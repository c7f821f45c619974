/*
 * State and operations of a parts screen: visibility, error text, observable part items, loading
 * and filtering. The content width and start-offset methods return fixed defaults that
 * implementations may override.
 */
package com.belremex.cccone.views.workFile.areas.parts

import androidx.lifecycle.LiveData

interface IPartsViewModel {

    val isNoPartsViewVisible: Boolean

    var errorText: String?

    val partItems: LiveData<List<PartItemLifecycleModel>>

    suspend fun loadParts(): PartsOrEstimateError?

    fun applyFilter(newFilter: PartFilter)

    fun additionalContentWidth(): Int {
        return 510
    }

    fun contentStartXOffset(): Int {
        return 206
    }
}
