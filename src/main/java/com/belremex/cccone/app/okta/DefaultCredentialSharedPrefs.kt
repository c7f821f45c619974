package com.belremex.cccone.app.okta

import javax.inject.Qualifier

/**
 * Qualifies the encrypted SharedPreferences that hold the default Okta credential's tokens.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultCredentialSharedPrefs
