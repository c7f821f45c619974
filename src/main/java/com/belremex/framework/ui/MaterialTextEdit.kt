/*
 * An edit text that shows one fixed color while disabled and picks from its color state list while
 * enabled. The constructor reads the two colors from the theme attributes. If they are missing, it
 * falls back to a dark grey and a half-transparent version of it. It then keeps the current text
 * colors and applies the color for the current enabled state. The color is switched again only
 * when setEnabled actually changes the enabled state.
 */
package com.belremex.framework.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.belremex.framework.core.common.api.Tracer
import com.google.android.material.textfield.TextInputEditText

open class MaterialTextEdit : TextInputEditText {

    /**
     * -1 marks a color that was not set. The constructor replaces it with a default.
     */
    var defaultTextColor: Int = -1
    var disabledTextColor: Int = -1

    private lateinit var materialTextColors: ColorStateList

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, set: AttributeSet?) : this(ctx, set, 0)
    constructor(ctx: Context, set: AttributeSet?, defStyle: Int) : super(ctx, set, defStyle) {
        // The array must be recycled whatever happens, so the reads sit in try/finally. A failed
        // read is only traced, and the defaults below still apply.
        val array = context.theme.obtainStyledAttributes(set, R.styleable.MaterialEditText, 0, 0)

        try {
            var resId = array.getResourceId(R.styleable.MaterialEditText_disabledTextColor, -1)

            if (resId != -1) {
                disabledTextColor = ContextCompat.getColor(ctx, resId)
            }

            resId = array.getResourceId(R.styleable.MaterialEditText_defaultTextColor, -1)

            if (resId != -1) {
                defaultTextColor = ContextCompat.getColor(ctx, resId)
            }
        }
        catch (e: Throwable) {
            Tracer.traceError(e, "error initializing MaterialTextEdit: defaultTextColor=$defaultTextColor, disabledTextColor=$disabledTextColor")
        }
        finally {
            array.recycle()
        }

        if (defaultTextColor == -1) defaultTextColor = Color.parseColor("#333333")
        if (disabledTextColor == -1) disabledTextColor = Color.parseColor("#80333333")

        // The list is captured before adjustTextColor runs, because that method picks the enabled
        // color from it.
        materialTextColors = textColors

        adjustTextColor(this.isEnabled)
    }


    override fun setEnabled(enabled: Boolean) {
        // The color is chosen before the superclass stores the new value. While the color is
        // picked, isEnabled still returns the old state.
        if (enabled != this.isEnabled)
            adjustTextColor(enabled)
        super.setEnabled(enabled)
    }

    override fun setTextColor(colors: ColorStateList) {
        super.setTextColor(colors)
        // Keeps the most recent list, so a later enable picks its color from it.
        materialTextColors = colors
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private Methods
    ///////////////////////////////////////////////////////////////////////////

    private fun adjustTextColor(enabled: Boolean) {
        // When enabled, the color matching the current focus and selection state is looked up,
        // with defaultTextColor as the fallback. When disabled, disabledTextColor is used
        // directly.
        setTextColor(if (enabled)
            materialTextColors.getColorForState(getStateSet(), defaultTextColor)
        else
            disabledTextColor)
    }

    /**
     * Maps enabled, selected and focused to one of the widget's standard state sets. It returns
     * null when the view is disabled.
     */
    private fun getStateSet() =
        if (isEnabled)
            if (isSelected && isFocused)
                TextInputEditText.ENABLED_FOCUSED_SELECTED_STATE_SET
            else if (isSelected)
                TextInputEditText.ENABLED_SELECTED_STATE_SET
            else if (isFocused)
                TextInputEditText.ENABLED_FOCUSED_STATE_SET
            else
                TextInputEditText.ENABLED_STATE_SET
        else
            null

}
