// Stand-in for the outside announcements feed service that the app's BeamerApiProvider calls at its fixed
// https://api.getbeamer.com. A test routes the JVM's https through this HTTP proxy (https.proxyHost/Port, as a
// device's proxy setting would); it answers the CONNECT for that host only (403 otherwise, no outside call), ends
// the TLS itself with a certificate it makes at start (keytool; trustStore is for the client), and answers
// GET /v0/url?userId=... with the unread count and feed URL seeded for that user id. It records the requests.
package standin.backend

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

class BeamerFeedStandIn(val port: Int = 8443) {
    class Feed(val count: Int, val url: String)

    /** The feed of each user id (as the app sends it). */
    val feeds = ConcurrentHashMap<String, Feed>()
    /** "CONNECT api.getbeamer.com:443" and "GET path?query" lines received, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    private val dir: File = Files.createTempDirectory("feed-standin").toFile()
    val trustStore = File(dir, "trust.p12")
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))

    fun start(): BeamerFeedStandIn {
        val keys = File(dir, "key.p12")
        keytool("-genkeypair", "-alias", "feed", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=$HOST", "-ext", "SAN=dns:$HOST", "-keystore", "$keys")
        keytool("-exportcert", "-alias", "feed", "-keystore", "$keys", "-file", "$dir/feed.cer")
        keytool("-importcert", "-noprompt", "-alias", "feed", "-file", "$dir/feed.cer", "-keystore", "$trustStore")
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASSWORD) } }, PASSWORD)
        }.keyManagers
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { socket.use { serve(it, tls) } } }
            }
        }
        return this
    }

    fun stop() = server.close().also { dir.deleteRecursively() }

    private fun serve(socket: Socket, tls: SSLContext) {
        val host = head(socket).first().split(' ')[1]   // CONNECT api.getbeamer.com:443 HTTP/1.1
        if (host != "$HOST:443") return socket.getOutputStream().write("HTTP/1.1 403 Forbidden\r\n\r\n".toByteArray())
        requests += "CONNECT $host"
        socket.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
        val secure = tls.socketFactory.createSocket(socket, HOST, 443, false) as SSLSocket
        secure.useClientMode = false
        val target = head(secure).first().split(' ')[1]   // GET /v0/url?userId=42 HTTP/1.1
        requests += "GET $target"
        val feed = feeds[target.substringAfter("userId=", "").substringBefore('&')]
        val body = if (feed == null) "{}" else """{"count":${feed.count},"url":"${feed.url}"}"""
        val status = if (feed == null) "404 Not Found" else "200 OK"
        val head = "HTTP/1.1 $status\r\nContent-Type: application/json\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n"
        secure.outputStream.apply { write((head + body).toByteArray()); flush() }
        secure.close()
    }

    /** Reads a request's head byte by byte (so nothing after it is consumed), returning its lines. */
    private fun head(socket: Socket): List<String> {
        val input = socket.getInputStream()
        val text = StringBuilder()
        while (!text.endsWith("\r\n\r\n")) text.append(input.read().takeIf { it >= 0 }?.toChar() ?: break)
        return text.split("\r\n")
    }

    private fun keytool(vararg args: String) {
        val process = ProcessBuilder(listOf(System.getProperty("java.home") + "/bin/keytool", *args, "-storepass", String(PASSWORD), "-storetype", "PKCS12"))
            .redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { output }
    }

    companion object {
        const val HOST = "api.getbeamer.com"
        val PASSWORD = "changeit".toCharArray()
    }
}
