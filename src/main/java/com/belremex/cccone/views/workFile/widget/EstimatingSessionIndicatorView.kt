/*
 * Frame layout that inflates the session indicator layout into itself and lets callers show or
 * hide it. The session manager and event bus are lateinit injected fields that the code shown
 * never reads; reading either before injection throws.
 */
package com.belremex.cccone.views.workFile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.databinding.SessionIndicatorLayoutBinding
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.squareup.otto.Bus
import javax.inject.Inject

class EstimatingSessionIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var estimatingSessionManager: EstimatingSessionManager

    @Inject
    lateinit var eventBus: Bus

    val binding: SessionIndicatorLayoutBinding
    init {
        val inflater = LayoutInflater.from(context)
        binding = SessionIndicatorLayoutBinding.inflate(inflater, this, true)
    }

    fun setIndicatorVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE removes the indicator from layout, so it takes no space while
        // hidden.
        binding.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    }
}
