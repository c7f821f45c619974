package com.belremex.cccone.xrfmobile.core.ui.componentModel

import kotlinx.serialization.Serializable

/**
 * One choice of a picker: [display] is shown, [value] is the object chosen.
 */
@Serializable
public data class PickerItem<T>(
    val id: String,
    val display: String,
    val value: T,
    val isSelected: Boolean = false
)
