/*
 * Alert controller for a long title that can be dismissed and can take a dismiss delegate; its
 * alertType is fixed to LongTitle.
 */
package com.belremex.framework.ui.widget.alerts

import android.view.View

import com.belremex.framework.ui.android.appDialog.IDismissable
import com.belremex.framework.ui.android.appDialog.ISupportDismissableDelegate

interface ILongTitleAlertViewController<TView : View> : IAlertViewController<TView>, IDismissable, ISupportDismissableDelegate {

    override val alertType: AlertType
        get() = AlertType.LongTitle
}
