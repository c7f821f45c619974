/*
 * Holds a bearer Authorization value and adds it, with an accept header, to each request. The
 * value starts from the token given at construction and is replaced whenever the bus posts a
 * sign-in or an SSO token refresh.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.events.SSOTokenRefreshed
import com.belremex.cccone.events.UserSignedInEvent
import com.belremex.cccone.modules.authentication.encodeCredentialsBearer
import com.belremex.cccone.views.authentication.pinCode.PinResetEvent
import com.okta.authfoundation.credential.Token
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bearer Authorization header of the signed-in SSO user to payroll api requests.
 */
class PayrollApiHeadersInterceptor(eventBus: Bus, token: Token) : Interceptor {

    /**
     * Changed only by the bus handlers below.
     */
    private var authorizationValue: String = encodeCredentialsBearer(token.accessToken)

    init {
        eventBus.register(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Authorization", authorizationValue)
            .build()
        return chain.proceed(request)
    }

    @Subscribe
    fun onUserSignedIn(event: UserSignedInEvent) {
        authorizationValue = encodeCredentialsBearer(event.token.accessToken)
    }

    @Subscribe
    fun onSSOTokenRefreshed(event: SSOTokenRefreshed) {
        authorizationValue = encodeCredentialsBearer(event.token.accessToken)
    }

    /**
     * Cleared on a pin reset; requests then carry this cleared value until the next sign-in or
     * refresh event.
     */
    @Subscribe
    fun onPinReset(event: PinResetEvent?) {
        authorizationValue = ""
    }
}
