package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Thrown when a reconnect returns without error but leaves the server unconnected; resultData
 * carries the chat user of that attempt.
 */
class ConnectionFailedException(val resultData: ChatUser? = null) : Exception()
