/*
 * Holds a single FusionAIAgentModel for observers; the constructor supplies its first value and
 * callers can only read it.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents

import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FusionAIAgentViewModel(initialState: FusionAIAgentModel) : CCCSharedViewModelBase() {

    private val _model = MutableStateFlow(initialState)
    /**
     * Read-only view of _model, so only code inside this class can replace the model.
     */
    val model = _model.asStateFlow()
}
