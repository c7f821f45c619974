/*
 * Compound view that inflates its toggle layout into itself at construction and exposes the
 * binding, so the toggleState adapter can set its text and toggle button.
 */
package com.belremex.cccone.views.workFile.photoDetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.ImageToggleViewBinding

class ImageToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, the inflated layout becomes this view's children, and the layout's
     * ctx variable is set to this view's context.
     */
    val binding: ImageToggleViewBinding = ImageToggleViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        ctx = getContext()
    }
}
