/*
 * Each method turns a resource id into its resolved value, and the implementation decides which
 * Context resolves it.
 */
package com.belremex.framework.core.android.tools

import android.graphics.drawable.Drawable

/**
 * Looks up app resources by id, so view models can read them without holding a Context.
 */
interface ResourceResolver {

    fun getString(id: Int): String

    fun getString(id: Int, vararg formatArgs: Any?): String

    fun getColor(id: Int): Int

    fun getInteger(id: Int): Int

    fun getDrawable(id: Int): Drawable

    fun getDimensionPixelSize(id: Int): Int
}
