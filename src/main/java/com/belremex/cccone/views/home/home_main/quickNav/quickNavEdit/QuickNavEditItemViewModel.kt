/*
 * Keeps one quick-nav item's favorite flag as a StateFlow seeded from its model, and
 * updateIsFavoriteState sets the flow and the model together.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.lifecycle.ViewModel

import com.belremex.cccone.app.ui.componentModel.Keyable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class QuickNavEditItemViewModel(val model: QuickNavSettingModel): ViewModel(), Keyable {
    // The setting type's ordinal identifies the item
    override val key: Int = model.type.ordinal

    private val isFavoriteState =  MutableStateFlow<Boolean>(model.isFavorite)

    val isFavoriteStateFlow: StateFlow<Boolean> by lazy {
        isFavoriteState.asStateFlow()
    }

    fun updateIsFavoriteState(newState: Boolean){
        this.isFavoriteState.value = newState
        // Writes to model.isFavorite made elsewhere never reach the flow, so changes should go
        // through this method.
        model.isFavorite = newState
    }
}
