/*
 * Applies the Android engine settings and assumes the client runs on the OkHttp engine, since the
 * engine config is cast to OkHttpConfig and any other engine makes that cast throw.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * Configure properties specific to android.
 */
fun HttpClientConfig<*>.configureForPlatform() {
    engine {
        (this as OkHttpConfig).config {
            // Outside production, the OkHttp client gets an SSL socket factory initialized with
            // AllCertsTrustManager and passed alongside that manager. Production builds keep the
            // engine's default TLS setup.
            if (!buildConfig.isProd) {
                val trustManager = AllCertsTrustManager()
                val sslContext: SSLContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                sslSocketFactory(sslSocketFactory, trustManager)
            }
        }
    }
}
