package com.belremex.framework.ui.widget.alerts.loading

import android.app.Activity
import android.graphics.Color
import com.belremex.framework.core.android.tools.ContextUtil
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.ActivityViewController
import com.belremex.framework.ui.widget.alerts.AlertType
import com.belremex.framework.ui.widget.alerts.IBusyIndicatorView
import com.belremex.framework.ui.widget.alerts.IDialogViewsFactory
import com.belremex.framework.ui.widget.alerts.ILoadingAlertViewController
import javax.inject.Inject

/**
 * An abstract class that provides the base functionality for a loading alert view controller.
 * If you want a special class just for your loading alerts in your application then you can
 * extend this class.<br></br>
 */
abstract class LoadingViewController(
    activity: Activity,
    view: LoadingView
) : ActivityViewController<Activity, LoadingView>(activity, view), ILoadingAlertViewController<LoadingView> {

    /**
     * The [IBusyIndicatorView] to use to show/hide this alert.
     */
    private var busyIndicator: IBusyIndicatorView? = null

    /**
     * The [IDialogViewsFactory] to use to fetch an instance of the [IBusyIndicatorView]
     * to use to show/hide this alert.
     */
    @Inject
    lateinit var factory: IDialogViewsFactory

    override fun onPreExecute(): Boolean {
        buildObjectGraph()
        // Marks pre-execution done after the object graph is built, which is what fills the
        // injected factory.
        isPreExecuted = true
        return true
    }

    /**
     * Tints the loading cloud and its circles white.
     */
    override fun run() {
        // Fixed white tint here; colors set earlier through the view are overwritten when this
        // runs.
        view.loadingCloud.cloudImage.setColorFilter(Color.WHITE)
        view.loadingCloud.setLoadingCirclesColor(Color.WHITE)
    }

    /**
     * The minimum time, in milliseconds, that the busy indicator stays visible.
     */
    override var minimumVisiblityDurationMs: Long = 0

    /**
     * Sets this alert's title.  This is the text which is displayed along with the spinner
     * @param title The text to show in the alert.
     */
    override fun setTitle(title: String?) {
        view.setTitle(title)
    }

    /**
     * Shows this alert to the user using [.show] and sets that title to the
     * value passed.  Essentially we're calling [.setTitle] with the value and
     * then calling [.show].
     * @param title The body of the loading alert view.
     */
    override fun show(title: String?) {
        setTitle(title)
        show()
    }

    /**
     * Shows this alert, creating the busy indicator through the factory the first time.
     */
    override fun show() {
        // First execute the view controller
        execute()

        // If the activity is not valid then we need to just bail out
        val context = context
        // An invalid context returns before any indicator is made, so show does nothing beyond
        // execute.
        if (!ContextUtil.isContextValid(context)) return

        // If we haven't created the busy indicator yet then it is
        // time to do that
        if (busyIndicator == null) {
            // Now create the busy indicator view instance
            factory.setContext(context)
            // Created only on the first successful show and reused afterwards.
            val indicatorView: IBusyIndicatorView = factory.createBusyIndicator()
            // Copied once when the indicator is created; later changes to the minimum duration do
            // not reach an existing indicator.
            indicatorView.minimumVisiblityDurationMs = minimumVisiblityDurationMs

            busyIndicator = indicatorView
        }

        // Called on every show, including repeated ones; the indicator was created above when
        // still null.
        this.busyIndicator!!.show(this)
    }

    /**
     * Hides this alert through the busy indicator, if one was created.
     */
    override fun hide() {
        hide(true, null)
    }

    /**
     * Hides this alert through the busy indicator, if one was created.
     * @param completion A block to run when the alert is in the process of disappearing.
     */
    override fun hide(completion: Action?) {
        hide(true, completion)
    }

    /**
     * Hides this alert through the busy indicator, if one was created.
     */
    override fun hide(animated: Boolean, completion: Action?) {
        // Before any show has made an indicator, hiding does nothing and the completion never
        // runs.
        if (busyIndicator != null) {
            this.busyIndicator!!.hide(animated, completion)
        }
    }

    /**
     * Identifies this controller as a loading alert rather than an error alert.
     */
    override val alertType = AlertType.Loading

    /**
     * Returns true if the alert is being shown, false if it is not.
     * @return True if the alert is being shown, false if it is not.
     */
    override val isShowing: Boolean
        get() = busyIndicator != null && this.busyIndicator!!.isShowing
}
