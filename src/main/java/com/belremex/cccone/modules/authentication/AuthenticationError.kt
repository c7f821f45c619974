/*
 * Sealed hierarchy of login failures, each an Exception whose message its subclass supplies, with
 * toString mapping every case to a user-facing text. Because the class is sealed, the when in
 * toString must cover every subclass, so adding one without a branch stops compilation. Idm and
 * Oam also append their server code to the localized message.
 */
package com.belremex.cccone.modules.authentication

/**
 * The primary constructor is private, so only the nested subclasses can extend it, through it or
 * the secondary constructor.
 */
sealed class AuthenticationError private constructor(message: String) : Exception(message) {

    // The cause is only attached when one is given, so it can still be set later otherwise
    private constructor(message: String, innerError: Throwable?) : this(message) {
        if (innerError != null) {
            initCause(innerError)
        }
    }

    /**
     * Generic passes the wrapped Throwable on as cause, so stack traces keep the original failure.
     */
    class Generic(val error: Throwable) : AuthenticationError("Generic Error", error)
    class Generic401(val errorMessage: String) : AuthenticationError(errorMessage)
    class Idm(val errorMessage: String, val code: String) :
        AuthenticationError(errorMessage) {
        /**
         * For message "Bad login" and code "E1", this yields "Bad login, IdmCode: E1".
         */
        override fun getLocalizedMessage(): String =
            super.getLocalizedMessage() + ", IdmCode: " + code
    }

    class Oam(val errorMessage: String, val code: String) :
        AuthenticationError(errorMessage) {
        override fun getLocalizedMessage(): String =
            super.getLocalizedMessage() + ", OamCode: " + code
    }

    class PasswordResetOrExpired : AuthenticationError("The password has been reset or is expired")
    class EmptyUsername : AuthenticationError("Missing username")
    class EmptyPassword : AuthenticationError("Missing password")
    /**
     * The optional inner SSOError becomes the cause only when it is non-null.
     */
    class SSOError(val errorMessage: String, innerError: com.belremex.cccone.services.sso.SSOError? = null) : AuthenticationError(errorMessage, innerError)
    class InvalidRFUserError : AuthenticationError("An invalid RF user was used to authenticate")
    class InvalidRoleError(val errorMessage: String) : AuthenticationError(errorMessage)
    class FeatureCodeMissingError(val errorMessage: String) : AuthenticationError(errorMessage)
    class UserAccountInactiveError(val errorMessage: String) : AuthenticationError(errorMessage)
    /**
     * Some cases return fixed texts that differ from their Exception message, so message and
     * toString can disagree; EmptyUsername has message "Missing username" but prints "Username is
     * required.", and Generic falls back to error.toString() when its localized message is null.
     */
    override fun toString(): String {
        return when (this) {
            is EmptyUsername -> { "Username is required." }
            is EmptyPassword -> { "Password is required." }
            is PasswordResetOrExpired -> { "Password is expired or needs to be reset." }
            is Generic -> { error.localizedMessage ?: error.toString() }
            is Generic401 -> { errorMessage }
            is Idm -> { errorMessage }
            is Oam -> { errorMessage }
            is SSOError -> errorMessage
            is InvalidRFUserError -> "Login not configured to use this app"
            is InvalidRoleError -> errorMessage
            is FeatureCodeMissingError -> errorMessage
            is UserAccountInactiveError -> errorMessage
        }
    }
}
