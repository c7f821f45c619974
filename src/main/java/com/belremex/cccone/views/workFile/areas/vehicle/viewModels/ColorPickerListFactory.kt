/*
 * Builds a ColorPaletteItem by looking up a display string and a colour resource through the
 * ResourceResolver. The border flag defaults to false.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.belremex.framework.core.android.tools.ResourceResolver

class ColorPickerListFactory(private val resolver: ResourceResolver) {
    fun create(@StringRes nameRes: Int, @ColorRes colorRes: Int, isBordered: Boolean = false) =
        ColorPaletteItem(resolver.getString(nameRes), resolver.getColor(colorRes), isBordered)
}
