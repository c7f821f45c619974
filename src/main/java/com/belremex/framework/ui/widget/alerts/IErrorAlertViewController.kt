package com.belremex.framework.ui.widget.alerts

import android.view.View

import com.belremex.framework.ui.android.appDialog.IDismissable
import com.belremex.framework.ui.android.appDialog.ISupportDismissableDelegate
import com.belremex.framework.ui.widget.alerts.error.ErrorAlertType

/**
 * Error and session error controllers can be dismissed and accept a dismiss delegate.
 */
interface IErrorAlertViewController<TView : View> : IAlertViewController<TView>, IDismissable, ISupportDismissableDelegate {

    /**
     * Gets the type of the error
     */
    val type: ErrorAlertType
    
    /**
     * Determines if the alert should be automatically dismissed
     */
    var shouldAutoDismiss: Boolean
    
    /**
     * Sub interfaces override this; session errors report SessionError.
     */
    override val alertType: AlertType
        get() = AlertType.Error

    /**
     * Gets the error alert description that is applicable to this type.
     * If a type does not have a description, then null will be returned.
     */
    val errorDescription: String?
    
    /**
     * Gets the custom error alert title that is applicable to this type.
     * If a type does not have a title, then null will be returned.
     */
    val customTitle: String?
}
