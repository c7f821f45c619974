/*
 * Keeps one TCP socket to an interceptor server, sends JSON-serialized commands over it and
 * returns the raw reply bytes. Every socket operation runs inside withContext(threadContext), a
 * single dedicated thread, so connect, close and sendCommand run one at a time and the connected
 * and connecting flags change only on that thread. sendCommand calls connect first, and connect
 * announces the client with a connected command as soon as the socket opens. Some socket errors
 * clear connected, so the next send opens a new socket.
 */
package com.belremex.cccone.services.interceptor

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import com.belremex.cccone.xrfmobile.services.core.interceptor.IInterceptorCommand
import com.belremex.cccone.xrfmobile.services.core.interceptor.InterceptConnectedCommand
import com.belremex.framework.core.android.tools.DeviceUtil
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.serialization.JsonSerializer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import okhttp3.internal.closeQuietly

class InterceptorClient(override val config: HttpInterceptorConfig?) : IHttpInterceptorClient {

    /**
     * Single-thread dispatcher that serializes all socket access; nested withContext calls from
     * connect into sendCommand stay on this same thread.
     */
    val threadContext : ExecutorCoroutineDispatcher = newSingleThreadContext("InterceptorClientThread")
    /**
     * Assigned only in connect, so calling getClientIpAddress before the first connect throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: Socket
    var connected: Boolean = false
    var connecting: Boolean = false

    override fun getClientIpAddress(): String {
        return client.localAddress.hostAddress ?: ""
    }

    /**
     * Closes the connection if it is open.
     */
    override suspend fun close() {
        withContext(threadContext) {
            if (!connected) {
                return@withContext
            }
            client.closeQuietly()
            connected = false
        }
    }

    /**
     * Connect to the Interceptor
     */
    override suspend fun connect() {
        withContext(threadContext) {
            if (connected || connecting) {
                return@withContext
            }

            if (this@InterceptorClient.config == null) {
                // Throwing here also lets Kotlin smart-cast config to non-null for the connect
                // call below.
                throw CCCException("InterceptorClient configuration is null")
            }

            connecting = true

            try {
                client = Socket()
                // The buffer sizes read back from the socket are reused below to size the chunk
                // and receive arrays.
                client.sendBufferSize = 512000
                client.receiveBufferSize = 512000
                client.soTimeout = 15000
                client.keepAlive = true
                client.tcpNoDelay = true

                // The 15000 ms read timeout doubles as the connect timeout, so both connecting and
                // each reply read give up after 15 seconds.
                client.connect(InetSocketAddress(config.ipAddress, config.port), client.soTimeout)

                // Must be set before sendCommand, because sendCommand calls connect() again and
                // only returns early when connected is already true.
                connected = true
                connecting = false
                // Send the ConnectedCommand to the Intercept Server
                val clientIp = getClientIpAddress()
                val deviceName = DeviceUtil.getDeviceName()
                val connectedCommand = InterceptConnectedCommand(clientIp, "Android", deviceName, "ConnectedCommand")
                sendCommand(connectedCommand)
            } catch (ex: Throwable) {
                connecting = false
                throw ex
            }

            connecting = false
        }
    }

    /**
     * Sends an intercept command and returns the received response bytes, if any.
     */
    override suspend fun sendCommand(command: IInterceptorCommand): ByteArray? {
        return withContext(threadContext) {
            connect()
            try {
                val serializer = JsonSerializer<IInterceptorCommand>()
                val data: String = serializer.serialize(command)!!

                val outputStream = client.getOutputStream()
                val bis = ByteArrayInputStream(data.toByteArray())
                // Writes the payload in chunks the size of the send buffer; with 512000 bytes, a
                // 1,200,000-byte payload goes out as 512000, 512000 and 176000.
                val buffer = ByteArray(client.sendBufferSize)
                var bytesRead: Int

                while (true) {
                    bytesRead = bis.read(buffer)
                    if (bytesRead != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        outputStream.flush()
                    } else {
                        break
                    }
                }

                try {
                    val inputStream = client.getInputStream()
                    val bufferSize = client.receiveBufferSize
                    if (bufferSize > 0) {
                        val receiveBuffer = ByteArray(bufferSize)
                        // A single read returns whatever has arrived, up to bufferSize bytes;
                        // copyOf trims the array to the count read, so 300 bytes read gives a
                        // 300-byte result.
                        val read = inputStream.read(receiveBuffer)
                        if (read != -1) {
                            return@withContext receiveBuffer.copyOf(read)
                        }
                    }
                } catch (ex: IOException) {
                    Tracer.traceError(ex, "Exception while reading socket:" + ex.message)
                    // Only this abort message clears connected so the next call reconnects; a read
                    // timeout leaves the socket in use and the method returns null.
                    if (ex.localizedMessage == "Software caused connection abort") {
                        connected = false
                    }
                }

                null
            } catch (ex: Exception) {
                Tracer.traceError(ex, "Failed to serialize interceptor command")
                if (ex.localizedMessage == "Software caused connection abort") {
                    close()
                } else if (ex.localizedMessage.equalsIgnoreCase("Broken pipe")) {
                    close()
                }
                null
            }
        }
    }
}
