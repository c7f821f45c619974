// Part of the stand-in back end (see StandInBackend.kt): My Pay, i.e. OneCore hr-payroll (pay sheets, time-card
// sessions, pay change requests) and HR management (payroll summary, pay stubs and statements, self-service
// component pages). Bare answers, read by the app's Gson.
package standin.backend

import com.belremex.cccone.domainobjects.payroll.EmployeeExceptionResponse
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.domainobjects.payroll.PayHistoryByROResult
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.ReviewedLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.ReviewedOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.SubmittedLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.SubmittedOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.timecard.GetTimecardSessionByIdResponse
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/** My Pay data; tests seed it through [StandInBackend.payroll]. */
class PayrollData {
    /** OneCore my-pay summary and HR payroll summary by worker id. */
    val myPay = ConcurrentHashMap<Int, GetMyPayResponse>()
    val hrPayroll = ConcurrentHashMap<Int, HREmployeePayrollResponse>()
    /** Pay sheets by id (a worker's sheets are those whose abstractWorker is that worker). */
    val paysheets = ConcurrentHashMap<Long, GetPaysheetByIdResponse>()
    /** Time-card sessions by id. */
    val timecardSessions = ConcurrentHashMap<Long, GetTimecardSessionByIdResponse>()
    /** Pay history of an RO's labor account on a pay sheet, by "paysheetId/repairOrderId/laborAccountId". */
    val roPayHistory = ConcurrentHashMap<String, List<PayHistoryByROResult>>()
    /** Pay change requests: the requests of each pay sheet, and each request's submitted and reviewed steps. */
    val payRequests = ConcurrentHashMap<Long, MutableList<PayRequest>>()
    val laborRequestSteps = ConcurrentHashMap<Long, MutableList<SubmittedLaborPayRequest>>()
    val laborRequestReviews = ConcurrentHashMap<Long, MutableList<ReviewedLaborPayRequest>>()
    val otherRequestSteps = ConcurrentHashMap<Long, MutableList<SubmittedOtherPayRequest>>()
    val otherRequestReviews = ConcurrentHashMap<Long, MutableList<ReviewedOtherPayRequest>>()
    /** Pay stub documents (base64 PDF) by "workerId/payPeriod", contractor pay statements' documents by payment id. */
    val paystubs = ConcurrentHashMap<String, String>()
    val contractorPaystubs = ConcurrentHashMap<String, String>()
    /** Contractor pay statements by worker id, one list per page; the page key is the page's index. */
    val payStatements = ConcurrentHashMap<Int, List<PayStatementsResponse>>()
    /** Employee onboarding exceptions by repairer id. */
    val employeeExceptions = ConcurrentHashMap<Int, EmployeeExceptionResponse>()
    /** Contents of the self-service pages (onboard, paystubs, payment, ssn, tax-documents, withholdings) the component URLs open. */
    val componentPages = ConcurrentHashMap<String, String>()
    /** Component URL requests that HR refuses: the component's refusal message, answered with 500. */
    val componentRefusals = ConcurrentHashMap<String, String>()
}

object PayrollApi {

    private const val HR = "api/hr-payroll/v\\d+/(\\d+)"
    private const val HRM = "api/hrmgmt/v\\d+"

    fun register(backend: StandInBackend) = with(backend) {
        val notFound = StandInBackend.Response(404, "")
        route("GET", "$HR/pay-sheets/(\\d+)/my-pay") { request -> payroll.myPay[request.groups[1].toInt()]?.let { json(it) } ?: json(GetMyPayResponse(null, null)) }
        route("GET", "$HR/pay-sheets/(\\d+)") { request -> payroll.paysheets[request.groups[1].toLong()]?.let { json(it) } ?: notFound }
        route("GET", "$HR/pay-sheets/(\\d+)/ro-pay-history") { request ->
            json(payroll.roPayHistory["${request.groups[1]}/${request.query["repairOrderId"]}/${request.query["laborAccountId"]}"].orEmpty())
        }
        route("GET", "$HR/time-cards/(\\d+)") { request -> payroll.timecardSessions[request.groups[1].toLong()]?.let { json(it) } ?: notFound }
        route("GET", "$HR/pay-requests/(\\d+)") { request -> json(mapOf("payRequests" to payroll.payRequests[request.groups[1].toLong()].orEmpty())) }
        route("GET", "$HR/labor-pay-requests/(\\d+)/histories") { request ->
            val ids = payroll.payRequests.values.flatten().filter {
                it.repairOrderId == request.query["repairOrderId"]?.toLongOrNull() && it.laborAccountId == request.query["laborAccountId"]?.toIntOrNull()
            }.map { it.payRequestId }
            json(mapOf("submittedRequests" to ids.flatMap { payroll.laborRequestSteps[it].orEmpty() }, "reviewedRequests" to ids.flatMap { payroll.laborRequestReviews[it].orEmpty() }))
        }
        route("GET", "$HR/other-pay-requests/(\\d+)/histories") { request ->
            val ids = request.query["otherPayRequestId"]?.toLongOrNull()?.let { listOf(it) }
                ?: request.query["paysheetId"]?.toLongOrNull()?.let { payroll.payRequests[it] }.orEmpty().filter { it.payRequestType == request.query["payRequestType"] }.map { it.payRequestId }
            json(mapOf("submittedRequests" to ids.flatMap { payroll.otherRequestSteps[it].orEmpty() }, "reviewedRequests" to ids.flatMap { payroll.otherRequestReviews[it].orEmpty() }))
        }
        // A labor pay request joins the pay sheet that holds the RO's labor account (else the worker's current sheet).
        route("POST", "$HR/labor-pay-requests") { request ->
            val create = request.read(CreateLaborPayRequest::class.java)
            val sheets = payroll.paysheets.values.filter { it.paysheet.abstractWorker.id == create.workerId }
            val sheet = sheets.firstOrNull { s -> s.paysheet.assignmentItems.any { it.repairOrderId == create.repairOrderId && it.laborAccount.id == create.laborAccountId } }
                ?: sheets.firstOrNull { it.paysheet.isCurrent } ?: return@route StandInBackend.Response(400, "")
            val item = sheet.paysheet.assignmentItems.firstOrNull { it.repairOrderId == create.repairOrderId && it.laborAccount.id == create.laborAccountId }
            val id = newId()
            payroll.payRequests.getOrPut(sheet.paysheet.id) { mutableListOf() } +=
                PayRequest(id, create.payRequestType, "Pending", create.repairOrderId, create.laborAccountId, item?.repairOrderNumber, item?.laborAccount?.name)
            payroll.laborRequestSteps.getOrPut(id) { mutableListOf() } += SubmittedLaborPayRequest(
                create.payRequestType, id, "Submitted", Date(), create.repairOrderId, create.laborAccountId, create.hours, null, create.comment.orEmpty())
            json(mapOf("laborPayRequestId" to id))
        }
        route("POST", "$HR/other-pay-requests") { request ->
            val create = request.read(CreateOtherPayRequest::class.java)
            if (!payroll.paysheets.containsKey(create.paysheetId)) return@route StandInBackend.Response(400, "")
            val id = newId()
            payroll.payRequests.getOrPut(create.paysheetId) { mutableListOf() } += PayRequest(id, create.payRequestType, "Pending", null, null, null, null)
            payroll.otherRequestSteps.getOrPut(id) { mutableListOf() } +=
                SubmittedOtherPayRequest(id, create.payRequestType, "Submitted", Date(), create.hours, create.amount, create.comment.orEmpty())
            json(mapOf("otherPayRequestId" to id))
        }

        route("GET", "$HRM/companies/(\\d+)/payrolls/(\\d+)/my-pay") { request ->
            payroll.hrPayroll[request.groups[1].toInt()]?.let { json(it) } ?: json(HREmployeePayrollResponse(null, null))
        }
        route("GET", "$HRM/companies/(\\d+)/payrolls/(\\d+)/employees/(\\d+)/paystub") { request ->
            payroll.paystubs["${request.groups[2]}/${request.groups[1]}"]?.let { json(mapOf("document" to it)) } ?: notFound
        }
        route("GET", "$HRM/contractors/(\\d+)/pay-statements/([^/]+)") { request ->
            payroll.contractorPaystubs[request.groups[1]]?.let { json(mapOf("document" to it)) } ?: notFound
        }
        route("GET", "$HRM/contractors/(\\d+)/pay-statements") { request ->
            val pages = payroll.payStatements[request.groups[0].toInt()].orEmpty()
            val page = request.query["currentPage"]?.toIntOrNull() ?: 0
            pages.getOrNull(page)?.let {
                json(PayStatementsResponse(if (page + 1 < pages.size) "${page + 1}" else null, if (page > 0) "${page - 1}" else null, it.payStatements))
            } ?: json(PayStatementsResponse(null, null, emptyList()))
        }
        route("GET", "$HRM/dashboards/(\\d+)/employee-exceptions") { request ->
            json(payroll.employeeExceptions[request.groups[0].toInt()] ?: EmployeeExceptionResponse(request.groups[0].toInt(), emptyList()))
        }
        // The self-service flows open a page by URL: the stand-in's own page for that component.
        route("POST", "$HRM/companies/(\\d+)/employee-components/(\\d+)/(onboard|paystubs|payment|ssn|tax-documents|withholdings)") { request ->
            payroll.componentRefusals[request.groups[2]]?.let { StandInBackend.Response(500, gson.toJson(mapOf("message" to it))) }
                ?: json(mapOf("componentUrl" to "http://127.0.0.1:$port/hr/components/${request.groups[2]}?repairerId=${request.groups[0]}&workerId=${request.groups[1]}"))
        }
        route("GET", "hr/components/([\\w-]+)", needsSession = false) { request ->
            payroll.componentPages[request.groups[0]]?.let { StandInBackend.Response(200, it, mapOf("Content-Type" to "text/html")) } ?: notFound
        }
    }
}
