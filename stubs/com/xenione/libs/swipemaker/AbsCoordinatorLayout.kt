// Stand-in for AbsCoordinatorLayout of com.xenione.libs:swipe-maker, which no registry here serves.
// Written from this project's calls: the frame holding a swipe row's background and its SwipeLayout;
// after each layout it runs sync(), which asks the subclass to place the views and set the anchors.
package com.xenione.libs.swipemaker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AbsCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SwipeLayout.OnTranslateChangeListener {

    /** Runs once, before the first sync. */
    var initializeViews: (() -> Unit)? = null
    private var viewsInitialized = false

    abstract fun doInitialViewsLocation()

    open fun sync() {
        doInitialViewsLocation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!viewsInitialized) {
            viewsInitialized = true
            initializeViews?.invoke()
        }
        sync()
    }
}
