/*
 * Command named InterceptorResponse carrying a captured response with request url, method, id and
 * client address.
 */
package com.belremex.cccone.services.interceptor

class InterceptResponseCommand(val response: HttpResponseInfo, val url: String, val method: String, val requestID: String,  val clientIpAddress: String): IInterceptorCommand {

    override var name: String = "InterceptorResponse"

}
