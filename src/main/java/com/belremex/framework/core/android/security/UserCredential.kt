/*
 * Holds a username and password as immutable Serializable fields; the fixed serialVersionUID of 1
 * keeps stored copies readable.
 */
package com.belremex.framework.core.android.security

import java.io.Serializable

/**
 * The signed-in user's credentials, stored in the secure file cache.
 */
class UserCredential(val username: String, val password: String) : Serializable {

    private companion object {
        private const val serialVersionUID = 1L
    }
}
