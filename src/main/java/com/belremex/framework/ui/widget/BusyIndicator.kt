package com.belremex.framework.ui.widget

import android.content.Context
import android.view.View
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.IViewController
import com.belremex.framework.ui.widget.alerts.IBusyIndicatorView
import com.belremex.framework.ui.widget.alerts.IDialogViewsFactory
import com.belremex.framework.ui.widget.alerts.IOverlayView
import javax.inject.Inject

/**
 * Manages an instance of [IBusyIndicatorView] with a default presentation.
 *
 * This is injectable.
 */
class BusyIndicator @Inject constructor(
        private val context: Context,
        private val factory: IDialogViewsFactory
): IBusyIndicatorView {
    // region Members
    private var overlay: IOverlayView? = null

    /**
     * Overriding the default [IOverlayView.minimumVisiblityDurationMs].
     */
    override var minimumVisiblityDurationMs: Long = 0
    // endregion

    // region Public functions
    override fun show(title: String) {
        // A new view is made per call, and showInternal attaches it to the overlay each time.
        val view = BusyIndicatorView(context, title)

        showInternal(view)
    }

    override fun show(viewController: IViewController<*>) {
        // The controller is executed before its content is read, so viewContent is ready when
        // handed to the overlay.
        viewController.execute()

        showInternal(viewController.viewContent!!)
    }
    // endregion

    // region Utils
    private fun showInternal(view: View) {
        // The overlay is created lazily once and reused. minimumVisiblityDurationMs is copied in
        // only at creation, so later changes do not reach it.
        if (overlay == null) {
            overlay = factory.createOverlayView().apply {
                minimumVisiblityDurationMs = this@BusyIndicator.minimumVisiblityDurationMs
            }
        }

        overlay?.let {
            it.setContentView(view)
            // show() is skipped when already showing, so repeat calls are harmless.
            if (!it.isShowing) {
                it.show()
            }
        }
    }
    // endregion

    // region Hiding
    override fun hide() {
        // The default hide is animated with no completion callback.
        hide(true, null)
    }

    override fun hide(animated: Boolean, completion: Action?) {
        // Does nothing before the first show.
        overlay?.dismiss(animated, completion)
    }

    override val isShowing: Boolean
        get() {
            return overlay?.isShowing == true
        }
    // endregion
}
