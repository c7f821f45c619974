/*
 * Command named InterceptorRequest wrapping a captured HttpRequestInfo snapshot.
 */
package com.belremex.cccone.services.interceptor

class InterceptRequestCommand(val request: HttpRequestInfo)  : IInterceptorCommand {
    override var name: String = "InterceptorRequest"
}
