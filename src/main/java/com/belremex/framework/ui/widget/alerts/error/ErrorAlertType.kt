package com.belremex.framework.ui.widget.alerts.error

/**
 * The types of errors that the [ErrorAlertViewController] can display.<br></br>
 * <br></br>
 * * The [ErrorAlertType.InternetConnection] can be used to indicate network connection
 * issues, and will show the appropriate message.<br></br>
 * * The [ErrorAlertType.Login] can be used to indicate an invalid login attempt.<br></br>
 * * The [ErrorAlertType.Generic] alert is the catch all and is used if you don't specify
 * a type.  Be aware that if an alert is thrown due to a bug in your code, the message displayed
 * to the user might not make much sense.<br></br>
 */
enum class ErrorAlertType {
    Generic,
    InternetConnection,
    Login;

    /**
     * The returned text is the default alert title, so changing it changes what users see when no
     * custom title is set.
     */
    override fun toString(): String = when (this) {
        Generic -> "Oops!  Something went wrong"
        InternetConnection -> "Unable to connect to the Internet"
        Login -> "Unable to Login"
    }
}
