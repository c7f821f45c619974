// Stand-in for the shop back ends (rfmobile API, EaaS, OneCore, time management, ...): a small HTTP
// server on this machine that the tests start; assets/environment_config.json points every base URL at
// http://127.0.0.1:8089/. It keeps its data in memory: what the app posts is stored and served back.
// Only the endpoints that the app's jobs call are answered; any other path gets 404.
package standin.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StandInBackend(private val port: Int = 8089) {

    /** A user of the shop as the sign-in stand-in and the login endpoint know it. */
    class User(
        val userId: Long,
        val userName: String,
        val firstName: String,
        val lastName: String,
        val repairerId: Int,
        val repairFacilityIds: List<Int>,
    )

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: String,
        val user: User?,
        val groups: List<String>,
    ) {
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject
    }

    class Response(val status: Int, val body: String)

    private class Route(val method: String, val pattern: Regex, val needsSession: Boolean, val handler: (Request) -> Response)

    val gson: Gson = GsonBuilder().serializeNulls().create()
    val users = ConcurrentHashMap<String, User>()
    /** Access tokens that the sign-in stand-in handed out, to their user name. */
    val accessTokens = ConcurrentHashMap<String, String>()
    /** Session keys that login handed out, to their user name. */
    val sessions = ConcurrentHashMap<String, String>()
    /** Every request received, "METHOD path", in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    init {
        RfMobileApi.register(this)
    }

    fun route(method: String, path: String, needsSession: Boolean = true, handler: (Request) -> Response) {
        routes += Route(method, Regex(path), needsSession, handler)
    }

    fun addUser(user: User): User = user.also { users[it.userName] = it }

    /** What the sign-in stand-in does at a successful sign-in: a new access token for the user. */
    fun signIn(userName: String): String =
        UUID.randomUUID().toString().also { accessTokens[it] = users.getValue(userName).userName }

    fun ok(response: Any?): Response = Response(200, gson.toJson(mapOf("hasError" to false, "errorCode" to 0, "response" to response)))

    fun error(code: Int, message: String): Response =
        Response(200, gson.toJson(mapOf("hasError" to true, "errorCode" to code, "errorMessage" to message, "response" to null)))

    fun json(value: Any?): Response = Response(200, gson.toJson(value))

    fun start(): StandInBackend {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val method = exchange.requestMethod
        requests += "$method $path"
        val query = exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val parts = it.split('=', limit = 2)
            java.net.URLDecoder.decode(parts[0], "UTF-8") to java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        } ?: emptyMap()
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val response = routes.firstNotNullOfOrNull { route ->
            val match = route.pattern.matchEntire(path)
            if (route.method != method || match == null) return@firstNotNullOfOrNull null
            val user = caller(exchange.requestHeaders.getFirst("Authorization"))
            if (route.needsSession && user == null) Response(401, "")
            else route.handler(Request(method, path, query, body, user, match.groupValues.drop(1)))
        } ?: Response(404, "")
        val bytes = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** The user behind "Bearer <access token>" or "Basic base64(userId:sessionKey)". */
    private fun caller(authorization: String?): User? {
        if (authorization == null) return null
        val userName = when {
            authorization.startsWith("Bearer ") -> accessTokens[authorization.removePrefix("Bearer ")]
            authorization.startsWith("Basic ") -> {
                val decoded = runCatching { String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))) }.getOrNull()
                val userId = decoded?.substringBefore(':')?.toLongOrNull()
                sessions[decoded?.substringAfter(':')]?.takeIf { users[it]?.userId == userId }
            }
            else -> null
        }
        return userName?.let { users[it] }
    }

    fun JsonElement?.stringOrNull(): String? = if (this == null || isJsonNull) null else asString
}
