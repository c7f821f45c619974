package com.belremex.framework.ui

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import java.lang.reflect.Field

/**
 * A wrapper around [TabLayout] that provides some additional runtime configuration options.
 */
class ConfigurableTabLayout : TabLayout {

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle)

    /**
     * Set the min tab width. Works by reflection.
     */
    @Throws(IllegalAccessException::class)
    fun setMinTabWidth(minWidth: Int) {
        // mTabMinWidth is set when TabLayout has it, otherwise mRequestedTabMinWidth.
        var field = getField("mTabMinWidth")
        // mRequestedTabMinWidth is looked up only when mTabMinWidth does not exist; if neither
        // exists, nothing is changed.
        if (field == null) {
            field = getField("mRequestedTabMinWidth")
        }
        if (field != null) {
            field.isAccessible = true
            field.set(this, minWidth)
        }
    }

    private fun getField(fieldName: String): Field? {
        var field: Field? = null
        try {
            // getDeclaredField looks only at TabLayout itself, not its superclasses, and any
            // lookup failure becomes null.
            field = TabLayout::class.java.getDeclaredField(fieldName)
        } catch (ignored: Exception) {
        }

        return field
    }
}
