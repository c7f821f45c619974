// Stand-in for the shop back ends (rfmobile API, EaaS, OneCore, time management, ...): a small HTTP
// server on this machine that the tests start; assets/environment_config.json points every base URL at
// http://127.0.0.1:8089/. It keeps its data in memory: what the app posts is stored and served back.
// Only the endpoints that the app's jobs call are answered; any other path gets 404.
package standin.backend

import com.belremex.cccone.domainobjects.CalendarEvent
import com.belremex.cccone.domainobjects.ClientUrl
import com.belremex.cccone.domainobjects.ClientUrlType
import com.belremex.cccone.domainobjects.CxpQuickChatResponse
import com.belremex.cccone.domainobjects.VinDecodeVehicle
import com.belremex.cccone.domainobjects.Estimate
import com.belremex.cccone.domainobjects.LockInformation
import com.belremex.cccone.domainobjects.Parts
import com.belremex.cccone.domainobjects.ReferenceData
import com.belremex.cccone.domainobjects.ReferenceDataEntry
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.WorkOrder
import com.belremex.cccone.domainobjects.WorkOrderDetails
import com.belremex.cccone.domainobjects.WorkerTask
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.repairer.RepairerSetting
import com.belremex.cccone.domainobjects.worker.Worker
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppTotalLossPredictionRequest
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.TotalLossPredictionResult
import com.belremex.cccone.services.ServiceModule
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class StandInBackend(val port: Int = 8089) {

    /** A user of the shop as the sign-in stand-in and the login endpoint know it. */
    class User(
        val userId: Long,
        val userName: String,
        val firstName: String,
        val lastName: String,
        val repairerId: Int,
        val repairFacilityIds: List<Int>,
        val password: String,
        val workerId: Int = userId.toInt(),
        val isServiceWriter: Boolean = true,
        val isTechnician: Boolean = false,
        /** Feature codes of the login answer (e.g. PAYWF time clock / pay workflow, HRPAY HR pay). */
        val featureCodes: List<String> = emptyList(),
        /** Permission codes of the login answer (e.g. MANAGE_INVOICES). */
        val permissions: List<String> = emptyList(),
    )

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: String,
        val user: User?,
        val groups: List<String>,
        val bytes: ByteArray = body.toByteArray(),
        val contentType: String = "",
    ) {
        fun json(): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject

        /** The fields of a form-encoded body. */
        fun form(): Map<String, String> = decodeQuery(body)

        /** The body read as the app's class [type] (with the app's Gson). */
        fun <T> read(type: Class<T>): T = appGson.fromJson(body, type)

        /** The parts of a multipart/form-data body, by field name (the last part of a name). */
        fun multipart(): Map<String, ByteArray> = parts().toMap()

        /** The parts of a multipart/form-data body in order, with their field names. */
        fun parts(): List<Pair<String, ByteArray>> {
            val marker = "--" + contentType.substringAfter("boundary=", "").substringBefore(';').trim('"')
            return String(bytes, Charsets.ISO_8859_1).split(marker).drop(1).filter { !it.startsWith("--") }.map { part ->
                val head = part.substringBefore("\r\n\r\n")
                val name = Regex("(?<!\\w)name=\\W*([\\w.-]+)").find(head)?.groupValues?.get(1) ?: ""
                name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
        }
    }

    class Response(val status: Int, val bytes: ByteArray, val headers: Map<String, String> = emptyMap()) {
        constructor(status: Int, body: String, headers: Map<String, String> = emptyMap()) : this(status, body.toByteArray(), headers)
    }

    private class Route(val method: String, val pattern: Regex, val needsSession: Boolean, val handler: (Request) -> Response)

    /** The app's own Gson (dates, Identifiable enums as ids): what its Retrofit clients parse. */
    val gson: Gson = appGson
    val users = ConcurrentHashMap<String, User>()
    /** Access tokens that the sign-in stand-in handed out, to their user name. */
    val accessTokens = ConcurrentHashMap<String, String>()
    /** Session keys that login handed out, to their user name. */
    val sessions = ConcurrentHashMap<String, String>()
    /** Every request handled, "METHOD path", in order. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Exceptions that handlers threw (answered with 500), for tests to check. */
    val failures: MutableList<Exception> = java.util.concurrent.CopyOnWriteArrayList()

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null

    // ---- In-memory data; tests seed it directly, the app's calls change it. ----
    /** Workfiles by id (the app's domain objects); search results are built from them. */
    val workfiles = ConcurrentHashMap<Long, WorkFile>()
    /** Workfiles locked by another user or machine: updateWithLock answers isLocked unless overrideLock. */
    val workfileLocks = ConcurrentHashMap<Long, LockInformation>()
    /** Estimate, part status and work orders by workfile id; work-order details by labor assignment id. */
    val estimates = ConcurrentHashMap<Long, Estimate>()
    val partStatus = ConcurrentHashMap<Long, Parts>()
    val workOrders = ConcurrentHashMap<Long, MutableList<WorkOrder>>()
    val workOrderDetails = ConcurrentHashMap<Long, WorkOrderDetails>()
    /** Worker tasks by task id (repairOrderID ties a task to a workfile). */
    val tasks = ConcurrentHashMap<Long, WorkerTask>()
    /** Calendar events by repair facility id. */
    val calendar = ConcurrentHashMap<Int, MutableList<CalendarEvent>>()
    /** Reference data served by POST api/rfmobile/referenceData (every entry present, empty). */
    var referenceData: ReferenceData = emptyReferenceData()
    /** Contents of the repair methods script that reference data's client URL points at (404 while null). */
    var repairMethodsScript: String? = null
    /** Worker profiles by worker id (api/rfmobile/worker); profile photo guids by worker id. */
    val workers = ConcurrentHashMap<Int, Worker>()
    val workerPhotos = ConcurrentHashMap<Int, String>()
    /** Uploaded attachment bytes by guid (image and thumbnail). */
    val attachments = ConcurrentHashMap<String, ByteArray>()
    val thumbnails = ConcurrentHashMap<String, ByteArray>()
    /** Total-loss prediction requests received; the predictor (if set) writes its result into the workfile. */
    val totalLossRequests: MutableList<RFAppTotalLossPredictionRequest> = java.util.concurrent.CopyOnWriteArrayList()
    var totalLossPredictor: ((RFAppTotalLossPredictionRequest) -> TotalLossPredictionResult?)? = null
    /** Repairer settings by repairer id; labor accounts by user id (core services). */
    val repairerSettings = ConcurrentHashMap<Int, RepairerSetting>()
    val laborAccounts = ConcurrentHashMap<Int, MutableList<LaborAccount>>()
    /** Diagnostic scan reports by id (JSON in the shape the app's classes declare). */
    val scans = ConcurrentHashMap<Int, JsonObject>()
    /** Decoded vehicles by VIN (decodeVin; the workfiles it names are the open ones with that VIN). */
    val vinDecodes = ConcurrentHashMap<String, List<VinDecodeVehicle>>()
    /** Quick-chat answers by "carrierCode/claimNumber". */
    val quickChats = ConcurrentHashMap<String, CxpQuickChatResponse>()
    /** Error reports and feedback the app posted, as received. */
    val errorReports: MutableList<JsonElement> = java.util.concurrent.CopyOnWriteArrayList()
    val feedback: MutableList<JsonElement> = java.util.concurrent.CopyOnWriteArrayList()

    /** Time clock data (time-management service). */
    val timeClock = TimeClockData()
    /** My Pay data (hr-payroll, hrmgmt). */
    val payroll = PayrollData()
    /** Parts invoicing data (invoice scans, invoices, vendors). */
    val invoicing = InvoicingData()
    /** Estimating-service sessions and the workfile data they edit (options, events, contacts). */
    val eaas = EaasData()
    /** Total-loss valuation data (estimating service and OneCore valuations). */
    val valuations = ValuationData()
    /** Fusion AI model access tokens (Base64 model keys) by (repair facility id, model type number); the requests received. */
    val modelAccessTokens = ConcurrentHashMap<Pair<Int, Int?>, String>()
    val modelAccessTokenRequests: MutableList<JsonObject> = java.util.concurrent.CopyOnWriteArrayList()

    private val nextId = java.util.concurrent.atomic.AtomicLong(1000)
    /** A fresh id for something the server creates. */
    fun newId(): Long = nextId.incrementAndGet()

    /** The repair methods script's address, as reference data's client URL names it. */
    val repairMethodsScriptUrl get() = "http://127.0.0.1:$port/repairmethods/RepairMethods-v1.js"

    private fun emptyReferenceData() = ReferenceData().apply {
        clientUrls = ReferenceDataEntry<ClientUrl>().apply {
            items += ClientUrl().apply { id = 1; url = repairMethodsScriptUrl; urlTypeID = ClientUrlType.RepairMethodsScriptUrl }
        }
        clientFeatures = ReferenceDataEntry(); noteTypes = ReferenceDataEntry(); workerHeaders = ReferenceDataEntry()
        workerTaskTypes = ReferenceDataEntry(); repairFacilities = ReferenceDataEntry(); makeData = ReferenceDataEntry()
        inputFieldCategories = ReferenceDataEntry(); vendors = ReferenceDataEntry(); partAccounts = ReferenceDataEntry()
    }

    // After the data above, which the routes read.
    init {
        SignInService.register(this)
        RfMobileApi.register(this)
        RfMobileWorkfileApi.register(this)
        RfMobileHomeApi.register(this)
        CoreApi.register(this)
        DiagnosticsApi.register(this)
        AttachmentApi.register(this)
        TimeManagementApi.register(this)
        PayrollApi.register(this)
        InvoicesApi.register(this)
        EaasApi.register(this)
        ValuationApi.register(this)
        FusionAIApi.register(this)
    }

    fun route(method: String, path: String, needsSession: Boolean = true, handler: (Request) -> Response) {
        routes += Route(method, Regex(path), needsSession, handler)
    }

    fun addUser(user: User): User = user.also { users[it.userName] = it }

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
        // Clients that join a base URL ending in "/" with a path starting with "/" send "//7/timecards/...",
        // which reads as a URI with authority "7": put that first segment back.
        val uri = exchange.requestURI
        val path = ((if (uri.scheme == null && uri.authority != null) uri.authority else "") + uri.path).trimStart('/')
        val method = exchange.requestMethod
        val query = decodeQuery(exchange.requestURI.rawQuery ?: "")
        val received = exchange.requestBody.readBytes()
        val body = received.toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val response = routes.firstNotNullOfOrNull { route ->
            val match = route.pattern.matchEntire(path)
            if (route.method != method || match == null) return@firstNotNullOfOrNull null
            val headers = exchange.requestHeaders
            val user = caller(headers.getFirst("Authorization"))
                ?: headers.getFirst("sessionKey")?.let { sessions[it] }?.takeIf { it == headers.getFirst("username") }?.let { users[it] }
            if (route.needsSession && user == null) Response(401, "")
            else try {
                route.handler(Request(method, path, query, body, user, match.groupValues.drop(1), received, contentType))
            } catch (e: Exception) {
                failures += e
                Response(500, gson.toJson(mapOf("message" to e.toString())))
            }
        } ?: Response(404, "")
        // Recorded once handled, so that a test which sees the request also sees what it stored
        requests += "$method $path"
        val bytes = response.bytes
        exchange.responseHeaders.set("Content-Type", "application/json")
        response.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /**
     * The user behind "Bearer <access token>" or "Basic base64(userId:sessionKey)"; the OneCore and EaaS
     * clients instead send "Authorization: SESSION-KEY" with "username" and "sessionKey" headers (see handle).
     */
    private fun caller(authorization: String?): User? {
        if (authorization == null) return null
        val userName = when {
            authorization.startsWith("Bearer ") -> accessTokens[authorization.removePrefix("Bearer ")]
            authorization.startsWith("Basic ") -> {
                val decoded = runCatching { String(Base64.getDecoder().decode(authorization.removePrefix("Basic "))) }.getOrNull()
                val userId = decoded?.substringBefore(':')?.toLongOrNull()
                decoded?.let { sessions[it.substringAfter(':')] }?.takeIf { users[it]?.userId == userId }
            }
            else -> null
        }
        return userName?.let { users[it] }
    }

    companion object {
        val appGson: Gson = ServiceModule.provideGson()

        fun decodeQuery(raw: String): Map<String, String> = raw.split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            java.net.URLDecoder.decode(parts[0], "UTF-8") to java.net.URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
    }

    fun JsonElement?.stringOrNull(): String? = if (this == null || isJsonNull) null else asString
}
