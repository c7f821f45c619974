/*
 * Frame layout that inflates the long-title alert layout into itself; the title constructor writes
 * the given string into its title view.
 */
package com.belremex.framework.ui.widget.alerts.longTitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.belremex.cccone.databinding.LongTitleViewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class LongTitleAlertView(ctx: Context,
                 attrs: AttributeSet?,
                 defStyleAttr: Int) : CCCFrameLayout(ctx, attrs, defStyleAttr) {

    constructor(ctx:Context): this(ctx, null, 0)
    constructor(ctx:Context, set: AttributeSet?) : this(ctx, set, 0)

    constructor(ctx:Context, title:String) : this(ctx, null, 0) {
        binding.longTitle.setText(title)
    }

    /**
     * This runs as part of the primary constructor, so the title constructor's body can already
     * use binding.
     */
    private val binding: LongTitleViewBinding = LongTitleViewBinding.inflate(LayoutInflater.from(ctx), this, true)
}
