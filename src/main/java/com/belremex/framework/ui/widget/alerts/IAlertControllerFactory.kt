package com.belremex.framework.ui.widget.alerts

import com.belremex.framework.ui.widget.alerts.error.ErrorAlertType

/**
 * Builds the controller for each alert kind; the returned controllers report their AlertType
 * themselves.
 */
interface IAlertControllerFactory {

    /**
     * Creates an loading alert controller
     * @param title The title of the alert
     */
    fun createLoadingAlertController(title: String?): ILoadingAlertViewController<*>

    /**
     * Creates a session error alert controller
     * @return A session error alert controller
     */
    fun createSessionErrorAlertController(): ISessionErrorAlertViewController<*>

    /**
     * Creates a long title alert controller
     * @param longTitle The long title to display
     */
    fun createLongTitleController(longTitle: String?): ILongTitleAlertViewController<*>
    
    /**
     * Creates an error alert controller
     * @param errorType The type of the error to display
     * @param title The title to use for the error. If this is not given, the title is determined by the alert type
     * @param message The description to use. If this is not given, the description is determine by the alert type
     * @return The error alert controller
     */
    fun createErrorAlertController(
            errorType: ErrorAlertType = ErrorAlertType.Generic,
            title: String? = null,
            message: String? = null): IErrorAlertViewController<*>
}
