/*
 * Controls a long-title alert that closes itself: run schedules a dismissal five seconds later on
 * the UI thread, and every dismiss overload funnels into the animated one, which forwards to the
 * delegate given through setDismissableDelegate. Only the first dismissal with a delegate set
 * acts, then disposes the controller.
 */
package com.belremex.cccone.app.ui.views.alerts.longTitle

import android.app.Activity
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.ActivityViewController
import com.belremex.framework.ui.android.appDialog.IDismissable
import com.belremex.framework.ui.android.appDialog.ISupportDismissableDelegate

class LongTitleAlertViewController(activity: Activity, view: LongTitleAlertView) : ActivityViewController<Activity, LongTitleAlertView>(activity, view), IDismissable, ISupportDismissableDelegate {
    private var dismissDelegate: IDismissable? = null

    private val autoDismissDuration = 5000L
    private var shouldAutoDismiss = true

    //region Life Cycle
    override fun buildObjectGraph() {
        // Injection happens only when the host activity is an IInjector; any other activity gets
        // no injection and no error.
        val injectable = if (activity is IInjector) {
            activity as? IInjector
        } else {
            null
        }
        injectable?.let {
            inject(this, it.daggerComponent)
        }
    }

    override fun run() {
        if (shouldAutoDismiss) startAutoDismissTimer()
    }

    /**
     * Auto-dismiss this alert after a predetermined amount of time.
     */
    private fun startAutoDismissTimer() {
        UIThreadExecutor.execute({
            dismiss()
        }, autoDismissDuration)
    }

    /** IDismissable
     * Dismiss this alert view. Does nothing if already dismissed.
     */
    override fun dismiss() {
        this.dismiss(null);
    }

    override fun dismiss(completion: Action?) {
        this.dismiss(true, completion);
    }

    override fun dismiss(animated: Boolean, completion: Action?) {
        // Clear delegate and dispose of this view
        if (dismissDelegate != null) {
            dismissDelegate?.dismiss(completion)
            dismissDelegate = null
            this.dispose()
        }

    }

    override fun setDismissableDelegate(dismissable: IDismissable?) {
        dismissDelegate = dismissable
    }
}
