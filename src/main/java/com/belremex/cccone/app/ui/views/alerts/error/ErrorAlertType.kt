/*
 * Enumerates three error alert kinds, each rendering through toString as the fixed English text
 * shown to users.
 */
package com.belremex.cccone.app.ui.views.alerts.error

enum class ErrorAlertType {
    Generic,
    InternetConnection,
    Login;

    override fun toString(): String {
        return when (this) {
            Generic -> "Oops!  Something went wrong"
            InternetConnection -> "Unable to connect to the Internet"
            Login -> "Unable to Login"
        }
    }
}
