package com.belremex.cccone.views.workFile.areas.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import com.belremex.framework.core.common.api.Tracer
import com.xenione.libs.swipemaker.AbsCoordinatorLayout
import com.xenione.libs.swipemaker.R
import com.xenione.libs.swipemaker.SwipeLayout

abstract class CCCAbsCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbsCoordinatorLayout(context, attrs, defStyleAttr) {

    init {
        // Do minimum setup immediately - mainly to make sure we don't have any anchors that would break our menu altogether
        initializeViews = {
            try {
                // Get the foreground view
                val foregroundViewLayout = this.findViewById<SwipeLayout>(R.id.foregroundView)
                // A missing foreground view is skipped rather than failing; any exception is
                // traced and swallowed so setup never stops the layout.
                foregroundViewLayout?.translateTo(0)
            } catch (e: Exception) {
                Tracer.traceError(e, "Failed to initialize SwipeLayout anchor to 0")
            }
        }
    }

    override fun sync() {
        // Anchors must be configured before super.sync() so the base class syncs against them.
        this.configureInitialAnchors()
        super.sync()
    }

    /**
     * Called on every sync, so implementations must tolerate repeated calls.
     */
    abstract fun configureInitialAnchors()
}
