/*
 * Supplies the named palette entries that the colour pickers are built from. Each entry is created
 * through ColorPickerListFactory on first access and then cached. So the string and colour lookups
 * happen only for colours that are actually read, and repeated reads return the same
 * ColorPaletteItem.
 */
package com.belremex.cccone.views.workFile.areas.vehicle.viewModels

import com.belremex.cccone.R
import com.belremex.framework.core.android.tools.ResourceResolver
import javax.inject.Inject

class ColorsListFactory @Inject constructor(val resolver: ResourceResolver) {

    /**
     * Uses this factory's resolver, so every entry resolves its strings and colours the same way.
     */
    private val colorFactory = ColorPickerListFactory(resolver)

    /**
     * White is the only entry created with isBordered true, and every other entry takes the
     * default of false.
     */
    val white by lazy {
        colorFactory.create(R.string.white, R.color.white, true) }
    val silver by lazy {
        colorFactory.create(R.string.silver, R.color.silver)
    }
    val grey by lazy {
        colorFactory.create(R.string.grey, R.color.grey)
    }
    val black by lazy {
        colorFactory.create(R.string.black, R.color.black)
    }
    val red by lazy {
        colorFactory.create(R.string.red, R.color.red)
    }
    val blue by lazy {
        colorFactory.create(R.string.blue, R.color.blue)
    }
    val green by lazy {
        colorFactory.create(R.string.green, R.color.green)
    }
    val tan by lazy {
        colorFactory.create(R.string.tan, R.color.tan)
    }
    val burgundy by lazy {
        colorFactory.create(R.string.burgundy, R.color.burgundy)
    }
    val orange by lazy {
        colorFactory.create(R.string.orange, R.color.orange)
    }
    val gold by lazy {
        colorFactory.create(R.string.gold, R.color.gold)
    }
    val brown by lazy {
        colorFactory.create(R.string.brown, R.color.brown)
    }
    val charcoal by lazy {
        colorFactory.create(R.string.charcoal, R.color.charcoal)
    }
    val beige by lazy {
        colorFactory.create(R.string.beige, R.color.beige)
    }
}
