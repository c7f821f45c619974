/*
 * Error alert controller whose alertType is overridden to SessionError instead of Error.
 */
package com.belremex.framework.ui.widget.alerts

import android.view.View

interface ISessionErrorAlertViewController<TView : View> : IErrorAlertViewController<TView> {

    override val alertType: AlertType
        get() = AlertType.SessionError
}
