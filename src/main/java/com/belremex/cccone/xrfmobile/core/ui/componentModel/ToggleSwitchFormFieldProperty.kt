/*
 * Serializable, immutable state of one toggle switch field, changed only by copying.
 */
package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

/**
 * The defaults give a switch that starts off and is enabled, editable and visible.
 */
@Serializable
data class ToggleSwitchFormFieldProperty(
    val id: String,
    val label: String,
    val isOn: Boolean = false,

    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val isVisible: Boolean = true,
)
