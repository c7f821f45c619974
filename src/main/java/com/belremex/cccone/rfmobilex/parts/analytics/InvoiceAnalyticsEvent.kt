/*
 * Fixes the "Invoice" category on an analytics event, leaving the name and an optional label to
 * the caller.
 */
package com.belremex.cccone.rfmobilex.parts.analytics

import com.belremex.cccone.xrfmobile.core.analytics.AnalyticsEvent

class InvoiceAnalyticsEvent(name: String, label: String? = null) : AnalyticsEvent(
    category = "Invoice",
    name = name,
    label = label
)
