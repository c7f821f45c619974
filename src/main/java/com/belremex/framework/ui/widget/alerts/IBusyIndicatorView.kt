package com.belremex.framework.ui.widget.alerts

import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.IViewController

/**
 * Busy indicators can stay up for a minimum time, so a hide may finish later than it was
 * requested.
 */
interface IBusyIndicatorView {

    /**
     * The minimum amount of time (in milliseconds) to display the indicator for
     */
    var minimumVisiblityDurationMs: Long

    /**
     * Tests if the busy indicator is currently showing
     * @return True if the indicator is currently showing, false otherwise
     */
    val isShowing: Boolean

    /**
     * Displays the busy indicator view using the given view controller as a content provider
     * 
     * @param viewController View controller that provides the content for the busy indicator
     */
    fun show(viewController: IViewController<*>)

    /**
     * Displays the busy indicator view with the givent title
     * @param title Displays the busy indicator with the given title
     */
    fun show(title: String)

    /**
     * Hides the busy indicator
     */
    fun hide()

    /**
     * Hides the busy indicator with a completion block
     * @param animated If true, the hide is animated, if false, the busy indicator is hidden immediately
     * @param completion The completion block to invoke
     */
    fun hide(animated: Boolean, completion: Action?)
}
