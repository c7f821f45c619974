package com.belremex.cccone.views.authentication.pinCode

/**
 * Otto event published to the Bus when the PIN Login Screen is shown.
 */
object PinLoginShown
