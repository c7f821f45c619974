package com.belremex.cccone.xrfmobile.services.core

import com.belremex.cccone.xrfmobile.services.core.interceptor.IInterceptorCommand

/**
 * This interface is used to communicate with a remote HTTP interceptor.
 */
interface IHttpInterceptorClient {

    /**
     * Connects to the server.
     */
    suspend fun connect()

    /**
     * Close connection to the server.
     */
    suspend fun close()

    /**
     * This method sends a command to the remote interceptor and waits for a response.
     */
    suspend fun sendCommand(command: IInterceptorCommand): ByteArray?

    /**
     * Retrieves the client IP address.
     */
    fun getClientIpAddress(): String

    /**
     * Retrieves the config.
     */
    val config: HttpInterceptorConfig?
}
