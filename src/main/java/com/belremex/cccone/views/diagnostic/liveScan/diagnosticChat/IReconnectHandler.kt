package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Handles messages and events around reconnection
 */
interface IReconnectHandler {
    /**
     * Text that goes with a reconnect, exposed next to the call that triggers it.
     */
    val reconnectMessage: String?
    fun reconnect()
}
