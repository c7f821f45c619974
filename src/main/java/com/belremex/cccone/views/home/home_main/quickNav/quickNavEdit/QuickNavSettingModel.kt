/*
 * Holds one quick-navigation entry as a parcelable value. Its flags are mutable and changed in
 * place, while the icon and id are derived from type on each read.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickNavSettingModel(
    val type: QuickNavSettingType,
    override val title: String,
    override var isFavorite: Boolean = false,
    override var isEnabled: Boolean = true,
    override var isAvailable: Boolean = true,
    override var isNew: Boolean = false
) : IQuickNavSettingModel, Parcelable {
    override val iconInfo: IconInfo
        get() = iconInfoForType(type)

    /**
     * Tied to declaration order, so reordering the enum changes ids.
     */
    override val id: Int
        get() = type.ordinal
}
