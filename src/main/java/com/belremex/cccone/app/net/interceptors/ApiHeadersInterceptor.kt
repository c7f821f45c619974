/*
 * Keeps the Authorization value in a field that is recomputed when the app view model changes and
 * cleared on a pin reset, and stamps it on each request with an accept header. A 401 reply becomes
 * a thrown ApiResultException, which OkHttp hands to the caller as an IOException.
 */
package com.belremex.cccone.app.net.interceptors

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.app.OnAppViewModelChangedListener
import com.belremex.cccone.modules.authentication.encodeCredentialsBasic
import com.belremex.cccone.views.authentication.pinCode.PinResetEvent
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Basic Authorization header of the signed-in user to api requests; an unauthorized
 * response is raised as an ApiResultException carrying the response body.
 */
class ApiHeadersInterceptor(
    appViewModelProvider: IAppViewModelProvider,
    eventBus: Bus
) : Interceptor, OnAppViewModelChangedListener {

    /**
     * Empty until credentials are known.
     */
    var authorizationValue: String = ""
        private set

    /**
     * Registering in init means the instance listens from construction, so later view model
     * changes and pin resets reach it without further setup.
     */
    init {
        eventBus.register(this)
        appViewModelProvider.addAppViewModelChangedListener(this)
    }

    fun updateAuthorizationValue(userId: Long, sessionKey: String) {
        authorizationValue = encodeCredentialsBasic(userId, sessionKey)
    }

    override fun onAppViewModelChanged(appViewModel: AppViewModel) {
        updateAuthorizationValue(appViewModel.userId, appViewModel.sessionKey)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("accept", "application/json")
            .addHeader("Authorization", authorizationValue)
            .build()

        val res = chain.proceed(request)
        // Only 401 is mapped: its body is read into the exception. Every other status, including
        // other failures, is returned normally.
        if (!res.isSuccessful && res.code == 401) {
            throw ApiResultException(
                res.body?.string() ?: "",
                CCCUnauthorizedException("Server returned unauthorized http status code")
            )
        }
        return res
    }

    @Subscribe
    fun onPinReset(event: PinResetEvent?) {
        // Stays cleared until the next onAppViewModelChanged.
        authorizationValue = ""
    }
}
