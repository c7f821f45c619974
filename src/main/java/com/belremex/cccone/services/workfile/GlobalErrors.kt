package com.belremex.cccone.services.workfile

/**
 * A single position for all errors that can occur commonly to any
 * request.
 *
 * Any errors which should be presented as a common category should be
 * placed here
 */
enum class GlobalErrors : WorkfileErrorType {
    /**
     * The last/most recent request did not result in a successful connection to the server.
     * This is informing for 2 different cases.
     *
     * Either the server is unreachable due to a hard failure (500) or
     * The user is in an offline state.
     *
     * Either way, the data cannot be retrieved. The user may not be
     * reachable to a network.
     */
    NetworkError,

    /**
     * The requested data could not be retrieved due to an authentication failure.
     *
     * This is normally caused by a Forbidden (403)
     */
    Unauthed
}
