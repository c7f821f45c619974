package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belremex.framework.ui.databinding.BusyIndicatorBinding

/**
 * General busy indicator view with a spinner and a message.
 */
class BusyIndicatorView
/**
 * JvmOverloads gives the Java-style constructors that layout inflation needs.
 */
@JvmOverloads
constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(ctx, attrs, defStyleAttr) {

    // region Members
    private val binding = BusyIndicatorBinding.inflate(LayoutInflater.from(ctx), this, true)
    // endregion

    // region Init
    constructor(ctx: Context, title: String) : this(ctx) {
        // binding is initialised before this body runs, so the text view exists here.
        binding.textView.text = title
    }
    // endregion
}
