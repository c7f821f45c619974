/*
 * Inflates the home screen layout into a CCCFrameLayout and exposes its parts as properties that
 * controllers fill in. Those parts are the swipe refresh, the scroll view and its content column,
 * the action bars, the content frame and the under-bar container. Setting isScrollable turns
 * scrolling off at runtime, and a touch listener on the scroll view checks it on each event.
 */
package com.belremex.cccone.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.ui.platform.ComposeView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belremex.cccone.R
import com.belremex.cccone.databinding.HomeViewNewBinding
import com.belremex.framework.ui.widget.CCCFrameLayout

class HomeView(ctx: Context, attrs: AttributeSet?, defStyle: Int) : CCCFrameLayout(ctx, attrs, defStyle) {

    /**
     * The binding is inflated with attachToParent true, so the layout root becomes a child of this
     * view. The properties below read from it, so it must stay declared first.
     */
    val binding: HomeViewNewBinding = HomeViewNewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * The SwipeRefreshLayout enclosing the view.
     */
    val swipeRefreshLayout: SwipeRefreshLayout = binding.swipeRefreshLayout

    /**
     * Controls whether the scroll view can be scrolled or not.
     */
    var isScrollable = true

    /**
     * The parent scrollview
     */
    val scrollView: ScrollView = binding.scrollView

    /**
     * The linear layout within the scroll view
     */
    val scrollContentView: LinearLayout = binding.scrollContent

    val actionBarView: ActionBarView = binding.homeActionBar

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this must stay below
        // actionBarView's assignment.
        actionBarView.initForNewDesign()
    }

    val contentFrame: FrameLayout = binding.contentFrame

    val composeBar: ComposeView = binding.composeActionBar

    val underBarContent: LinearLayout = binding.underBarContainer

    /**
     * Consumes all touches on the scroll view while scrolling is disabled.
     */
    init {
        swipeRefreshLayout.setColorSchemeResources(R.color.primaryBlue, R.color.primaryBlue, R.color.primaryBlue)

        // Returning true consumes the touch so the ScrollView never scrolls. Because the flag is
        // read per event, toggling it takes effect on the next touch.
        scrollView.setOnTouchListener { pView: View?, pEvent: MotionEvent? ->
            if (!isScrollable) {
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }
}
