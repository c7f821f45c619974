/*
 * Builds, once per user session, a Retrofit client for the Beamer API with its own OkHttp client
 * and Gson converter, then hands out the Beamer API interface from it. Field order matters because
 * the OkHttp client must exist before the Retrofit builder reads it.
 */
package com.belremex.cccone.app.net

import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.app.net.interceptors.BeamerApiHeadersInterceptor
import com.belremex.cccone.app.net.interceptors.NetworkOfflineInterceptor
import com.belremex.cccone.app.net.interceptors.TimeoutHeaderInterceptor
import com.belremex.cccone.services.beamer.BeamerAPI
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.google.gson.Gson

import java.time.Duration

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@UserSessionScope
class BeamerApiProvider  @Inject constructor(
    networkConnectivityService: NetworkConnectivityService,
    gson: Gson
) {
    private val okhttp3Client = buildOkhttp3Client(BeamerApiHeadersInterceptor(), networkConnectivityService)

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://api.getbeamer.com")
        .client(okhttp3Client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private fun buildOkhttp3Client(
        beamerApiHeadersInterceptor: BeamerApiHeadersInterceptor,
        networkConnectivityService: NetworkConnectivityService? = null
    ): OkHttpClient {
        // Connect, read and write each time out after 30 seconds. The interceptors run in the
        // order they are added: headers, then timeout header, then the offline check.
        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(Duration.ofSeconds(30))
            .readTimeout(Duration.ofSeconds(30))
            .writeTimeout(Duration.ofSeconds(30))
            .addInterceptor(beamerApiHeadersInterceptor)
            .addInterceptor(TimeoutHeaderInterceptor())

        // The constructor always passes a service, so the offline interceptor is added for this
        // client.
        if (networkConnectivityService != null) {
            httpClientBuilder.addInterceptor(NetworkOfflineInterceptor(networkConnectivityService))
        }

        return httpClientBuilder.build()
    }

    /**
     * Creates a new interface proxy on each call, built over the shared Retrofit.
     */
    fun provideBeamerApi(): BeamerAPI = retrofit.create(BeamerAPI::class.java)
}
