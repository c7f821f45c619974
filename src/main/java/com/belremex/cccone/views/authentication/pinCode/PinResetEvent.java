/*
 * Empty marker with no fields; only its type carries meaning.
 */
package com.belremex.cccone.views.authentication.pinCode;

public class PinResetEvent {

    public PinResetEvent() {}
}
