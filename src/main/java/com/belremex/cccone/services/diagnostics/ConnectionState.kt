/*
 * Lists the six states a diagnostics connection can be in, including failed disconnects and
 * reconnects.
 */
package com.belremex.cccone.services.diagnostics

enum class ConnectionState {
    Connected,
    Disconnected,
    Disconnecting,
    DisconnectFailed,
    Reconnecting,
    ReconnectFailed
}
