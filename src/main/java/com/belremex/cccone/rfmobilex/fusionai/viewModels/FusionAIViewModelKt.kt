@file:JvmName("FusionAIViewModelKt")

package com.belremex.cccone.rfmobilex.fusionai.viewModels

/**
 * A public string key in order for multiple composables to be able to access the same cached view
 * model and its data.
 */
public val FusionAIStateKey : String = "FusionAI_State"
