/*
 * Answers each ResourceResolver lookup by calling the matching Context or Resources method on the
 * wrapped context, using ContextCompat for colors and drawables so they work across API levels.
 */
package com.belremex.framework.core.android.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * A [ResourceResolver] that reads the resources of [context], in its theme.
 */
class AndroidResourceResolver(private val context: Context) : ResourceResolver {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)

    /**
     * The !! turns a null drawable into a NullPointerException, so callers get either a Drawable
     * or an exception.
     */
    override fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)
}
