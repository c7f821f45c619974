/*
 * Marks a view controller as an alert by giving it an AlertType.
 */
package com.belremex.framework.ui.widget.alerts

import android.view.View

import com.belremex.framework.ui.android.IViewController

interface IAlertViewController<TView : View> : IViewController<TView> {
    
    val alertType: AlertType
}
