package com.belremex.cccone.views.home.home_main.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belremex.cccone.databinding.WorkfileCardExpandArrowViewBinding

/**
 * Arrow View that shows the "Expand" and "Collapse" state for an expandable card.
 */
class ExpandableCardArrowView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    // Binding object for the view layout
    private val binding =
        WorkfileCardExpandArrowViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val expandArrow: ImageView
    private val seeMoreViewContent: ConstraintLayout

    init {
        expandArrow = binding.expandArrow
        seeMoreViewContent = binding.seeMoreViewContent
    }

    /**
     * Delegate interface to notify callbacks when expand/collapse is clicked
     */
    interface Delegate {
        fun onExpandClicked()
    }

    var delegate: Delegate? = null

    /**
     * Expands the arrow if not already expanded
     */
    fun expand() {
        // Exact float comparison works because rotation is only ever set to the literals 90 or -90
        // here.
        if (expandArrow.rotation == 90f) {
            return
        }
        // 90 degrees is the expanded pose and -90 the collapsed one; a fresh arrow at 0 is neither
        // until one of these is called.
        expandArrow.rotation = 90f
    }

    /**
     * Collapses the arrow if not already collapsed
     */
    fun collapse() {
        if (expandArrow.rotation == -90f) {
            return
        }
        expandArrow.rotation = -90f
    }

    /**
     * Hides the view and removes the click listener
     */
    fun configureInvisible() {
        // Each call only writes when state differs, so repeated calls leave the view untouched.
        if (visibility != GONE) {
            visibility = GONE
        }

        if (seeMoreViewContent.hasOnClickListeners()) {
            seeMoreViewContent.setOnClickListener(null)
        }
    }

    /**
     * Makes the view visible and sets the click listener to notify expand/collapse
     */
    fun configureVisible() {
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }

        // Reuses the single clickListener instance, so toggling visibility never stacks listeners.
        if (!seeMoreViewContent.hasOnClickListeners()) {
            seeMoreViewContent.setOnClickListener(clickListener)
        }
    }

    /**
     * Declared after init, but only used from configureVisible, which runs after construction, so
     * it is set by then. A null delegate turns taps into no-ops.
     */
    private val clickListener = View.OnClickListener {
        delegate?.onExpandClicked()
    }
}
