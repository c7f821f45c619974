/*
 * A constraint layout that inflates its own binding and displays one title string.
 */
package com.belremex.cccone.app.ui.views.alerts.longTitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.LongTitleViewBinding

class LongTitleAlertView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(ctx, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set, so the layout's children join this view while it is being
     * constructed.
     */
    private val binding = LongTitleViewBinding.inflate(LayoutInflater.from(ctx), this, true)

    constructor(ctx: Context, title: String) : this(ctx) {
        binding.longTitle.setText(title)
    }
}
