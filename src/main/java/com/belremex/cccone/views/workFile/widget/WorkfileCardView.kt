package com.belremex.cccone.views.workFile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.belremex.cccone.R
import com.belremex.cccone.databinding.ViewWorkfileCardBinding

class WorkfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val contentLayout: FrameLayout
    val menuButton: ImageView
    val titleText: TextView

    init {
        // Inflated without attaching so the container is added through super, bypassing the
        // overridden addView.
        val containerView = LayoutInflater.from(context)
            .inflate(R.layout.view_workfile_card, this, false)

        // The container goes straight into the card; later children are routed to contentLayout
        super.addView(containerView, -1, containerView.layoutParams)

        val binding = ViewWorkfileCardBinding.bind(containerView)
        contentLayout = binding.contentLayout
        menuButton = binding.menuButton
        titleText = binding.titleText

        attrs?.let {
            // Attributes are applied only after the child views are bound, since applying them may
            // touch those views.
            applyAttributes(this, attrs, defStyleAttr)
        }
    }

    /**
     * Every addView overload sends children into contentLayout, so XML children and runtime
     * additions sit inside the card frame; a missed overload would place views beside the
     * container.
     */
    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        contentLayout.addView(child, params)
    }

    override fun addView(child: View) {
        contentLayout.addView(child)
    }

    override fun addView(child: View, index: Int) {
        contentLayout.addView(child, index)
    }

    override fun addView(child: View, width: Int, height: Int) {
        contentLayout.addView(child, width, height)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        contentLayout.addView(child, index, params)
    }
}
