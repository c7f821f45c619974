/*
 * Declares a Koin module with no definitions, so it registers nothing.
 */
package com.belremex.cccone.xrfmobile.authentication

import org.koin.dsl.module

val authenticationModule = module {
}
