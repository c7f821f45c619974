/*
 * Supplies an X509TrustManager whose client and server checks return without throwing for any
 * chain and auth type, null included, so no certificate is refused here, and which reports an
 * empty accepted-issuer list.
 */
package com.belremex.cccone.xrfmobile.services

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust manager that accepts every certificate; configureForPlatform installs it only in non-prod
 * builds.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
internal class AllCertsTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
