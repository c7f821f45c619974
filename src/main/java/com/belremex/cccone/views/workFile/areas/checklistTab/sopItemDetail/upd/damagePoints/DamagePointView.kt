/*
 * A round badge that shows a damage point's label on a background filled with its color. Both
 * values are read only when the view is attached to a window, so changing them afterwards does not
 * redraw the badge.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belremex.cccone.databinding.DamagePointViewBinding
import com.belremex.cccone.domainobjects.DamagePoint

class DamagePointView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding: DamagePointViewBinding = DamagePointViewBinding.inflate(LayoutInflater.from(context), this, true)
    val textView: TextView = binding.damageLetterTextView
    /**
     * Must be assigned before the view is attached, because onAttachedToWindow reads it and an
     * unset lateinit property throws.
     */
    lateinit var damagePointLabel: String
    var damagePointColor: Int = 0
    lateinit var damagePoint: DamagePoint

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textView.text = damagePointLabel

        // This cast requires the layout to give the text view a GradientDrawable background, or it
        // throws ClassCastException.
        val shape = textView.background as GradientDrawable
        shape.setColor(damagePointColor)
    }
}
