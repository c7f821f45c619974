/*
 * Adds JSON accept, user name, a fixed application id and the current session key to each request
 * passing through this OkHttp interceptor, and turns a 401 reply into an InterceptorException. The
 * session key is state shared between intercept and the two bus handlers, which overwrite it on
 * authentication events. Bus registration happens at construction, so the handlers are active once
 * the instance exists.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.events.UserAuthenticatedEvent
import com.belremex.cccone.events.UserReauthenticatedEvent
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds headers to all option api requests.
 */
class OptionApiHeadersInterceptor (
    private val eventBus: Bus,
    userID: Long,
    private var userName: String,
    private var sessionKey: String
) : Interceptor {

    /**
     * Register on the event bus.
     */
    init {
        eventBus.register(this)
    }

    /**
     * Handles re-auth events.
     *
     * @param event Event data
     */
    @Subscribe
    fun onUserReauthenticated(event: UserReauthenticatedEvent) {
        // intercept reads the field on every call, so requests sent after this event carry the new
        // key.
        sessionKey = event.authenticationResponse.sessionKey
    }

    /**
     * User has authenticated. Set the new session key for the header.
     */
    @Subscribe
    fun onUserAuthenticated(event: UserAuthenticatedEvent) {
        sessionKey = event.authenticationResponse.sessionKey
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a same-named header already on the request is kept alongside
        // these.
        val newRequest: Request = chain.request().newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("username", userName)
            .addHeader("applicationId", "5")
            .addHeader("sessionKey", sessionKey)
            .addHeader("Authorization", "SESSION-KEY")
            .build()

        val res = chain.proceed(newRequest)
        // Only status 401 raises; other failures, such as 500, return to the caller unchanged.
        if (!res.isSuccessful && res.code == 401) {
            throw InterceptorException(
                "Server returned unauthorized http status code",
                CCCUnauthorizedException("OptionsApi authorization failed")
            )
        }
        return res
    }
}
