package com.belremex.framework.ui.widget.alerts

import android.view.View

import com.belremex.framework.core.common.objectmodel.Action

/**
 * Loading alerts are shown and hidden by the caller instead of being dismissed.
 */
interface ILoadingAlertViewController<TView : View> : IAlertViewController<TView> {

    override val alertType: AlertType
        get() = AlertType.Loading

    /**
     * The minimum amount of time (in milliseconds) to display the indicator for
     */
    var minimumVisiblityDurationMs: Long

    /**
     * Tests if the alert is currently showing or not
     * @return True if the loading alert is currently active or showing
     */
    val isShowing: Boolean

    /**
     * Shows the loading alert
     */
    fun show()

    /**
     * Shows the loading alert with a title
     */
    fun show(title: String?)

    /**
     * Hides the alert
     */
    fun hide()

    /**
     * Hides the alert with a completion block
     * @param completion The completion block to invoke after the alert is hidden
     */
    fun hide(completion: Action?)

    /**
     * Hides the alert with optional animation and a completion block
     * @param animated If true, the alert is hiddend with an animation, if false the alert is hidden immediately
     * @param completion The completion block to invoke after the alert is hidden
     */
    fun hide(animated: Boolean, completion: Action?)
}
