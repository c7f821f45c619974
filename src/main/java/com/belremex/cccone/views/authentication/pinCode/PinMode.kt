/*
 * Tells the two PIN flows apart: creating a PIN and authenticating.
 */
package com.belremex.cccone.views.authentication.pinCode

enum class PinMode {
    Create,
    Authenticate,
}
