/*
 * Assigns each Throwable one analytics category using the predicates in Exception_Types.
 */
package com.belremex.cccone.xrfmobile.services.util

import com.belremex.cccone.xrfmobile.common.analytics.ErrorAnalyticsLabelType

/**
 * Returns an analytics label for the error
 */
val Throwable.analyticsLabel : ErrorAnalyticsLabelType
    get() {
        // First match wins. A timeout also passes isNetworkError, so checking isTimeoutError first
        // labels it TIMEOUT rather than NETWORK.
        return when {
            this.isCCCHttpException() -> ErrorAnalyticsLabelType.SERVER
            this.isTimeoutError() -> ErrorAnalyticsLabelType.TIMEOUT
            this.isNetworkError() -> ErrorAnalyticsLabelType.NETWORK
            this.isInvalidSessionError() -> ErrorAnalyticsLabelType.AUTHENTICATION
            else -> ErrorAnalyticsLabelType.OTHER
        }
    }
