/*
 * Drives a long-title alert view: run starts a timer that calls dismiss after a fixed delay, and
 * every dismiss overload funnels into the three-argument form. That form acts only while a
 * delegate set through setDismissableDelegate is held; it forwards the completion, drops the
 * delegate and disposes the controller. A delegate must therefore be attached before any dismissal
 * has an effect.
 */
package com.belremex.framework.ui.widget.alerts.longTitle

import android.app.Activity
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.ActivityViewController
import com.belremex.framework.ui.android.appDialog.IDismissable
import com.belremex.framework.ui.widget.alerts.AlertType
import com.belremex.framework.ui.widget.alerts.ILongTitleAlertViewController

abstract class LongTitleAlertViewController (activity: Activity, view: LongTitleAlertView): ActivityViewController<Activity, LongTitleAlertView>(activity, view, null, null), ILongTitleAlertViewController<LongTitleAlertView> {

    override val alertType: AlertType
        get() = super<ILongTitleAlertViewController>.alertType

    private var dismissDelegate: IDismissable? = null

    private val autoDismissDuration = 5000

    private var shouldAutoDismiss = true

    override fun run() {
        if (shouldAutoDismiss) {
            startAutoDismissTimer()
        }
    }

    private fun startAutoDismissTimer() {
        UIThreadExecutor.execute( {
            dismiss()
        }, autoDismissDuration.toLong())
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(completion: Action?) {
        dismiss(true, completion)
    }

    override fun dismiss(animated: Boolean, completion: Action?) {
        // only dismiss and dispose while a delegate is attached
        dismissDelegate?.let {
            it.dismiss(completion)
            // Clearing the delegate before dispose makes a later call, such as the timer firing
            // after a manual dismiss, do nothing instead of dismissing and disposing twice.
            dismissDelegate = null
            dispose()
        }
    }

    override fun setDismissableDelegate(dismissable: IDismissable?) {
        dismissDelegate = dismissable
    }

}
