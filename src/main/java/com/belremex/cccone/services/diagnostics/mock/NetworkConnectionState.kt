/*
 * The two connectivity states that NetworkStateWatcher reports to its callback.
 */
package com.belremex.cccone.services.diagnostics.mock

enum class NetworkConnectionState {
    Online,
    Offline
}
