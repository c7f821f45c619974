/*
 * Adds a bearer Authorization header to every request, using a value kept current by Otto bus
 * events. Sign-in and token refresh store the new access token, and a PIN reset stores an encoded
 * empty one.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.events.SSOTokenRefreshed
import com.belremex.cccone.events.UserSignedInEvent
import com.belremex.cccone.modules.authentication.encodeCredentialsBearer
import com.belremex.cccone.views.authentication.pinCode.PinResetEvent
import com.belremex.framework.core.common.api.Tracer
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import java.io.UnsupportedEncodingException

/**
 * Interceptor that adds the bearer Authorization header
 */
class SSOApiHeadersInterceptor(eventBus: Bus) : okhttp3.Interceptor {

    /**
     * Starts empty, so requests sent before any sign-in event carry an empty Authorization value.
     */
    private var authorizationValue: String = ""

    init {
        eventBus.register(this)
    }

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("Authorization", authorizationValue)
        return chain.proceed(requestBuilder.build())
    }

    fun updateBearerAuthorizationValue(accessToken: String) {
        try {
            // If encoding throws, the error is traced and the previous value stays in use.
            authorizationValue = encodeCredentialsBearer(accessToken)
        } catch (e: UnsupportedEncodingException) {
            Tracer.traceError(e, "failed to encode Bearer Authorization header value.")
        }
    }

    /* Lifecycle events */

    @Subscribe
    fun onUserSignedIn(event: UserSignedInEvent) {

        updateBearerAuthorizationValue(event.token.accessToken)
    }

    @Subscribe
    fun onSSOTokenRefreshed(event: SSOTokenRefreshed) {

        updateBearerAuthorizationValue(event.token.accessToken)
    }

    @Subscribe
    fun onPinReset(event: PinResetEvent?) {

        updateBearerAuthorizationValue("")
    }


}
