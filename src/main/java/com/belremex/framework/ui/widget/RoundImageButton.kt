/*
 * An image button whose background is an oval GradientDrawable filled with the backgroundColor
 * attribute, with its icon taken from iconRef. Both are read once at construction.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.belremex.core.cccappkit.R

/**
 * An image button drawn on a filled circle. The circle's color comes from the backgroundColor
 * attribute (transparent by default) and the icon from iconRef.
 */
class RoundImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // defStyleAttr supplies default values for the attributes. No default style resource is
        // used.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundImageButton, defStyleAttr, 0)
        try {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(attributes.getColor(R.styleable.RoundImageButton_backgroundColor, Color.TRANSPARENT))
            }
            val iconRef = attributes.getResourceId(R.styleable.RoundImageButton_iconRef, 0)
            // A resource id of 0 means iconRef is not set, so any image set by other attributes is
            // kept.
            if (iconRef != 0) {
                setImageResource(iconRef)
            }
        } finally {
            // The typed array is recycled in finally, so it is released even if building the
            // background throws.
            attributes.recycle()
        }
    }
}
