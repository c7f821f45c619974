/*
 * Builds an "Invoice" analytics event whose label is read from the label property of an
 * ErrorAnalyticsLabelType, so callers never pass raw label strings.
 */
package com.belremex.cccone.rfmobilex.parts.analytics

import com.belremex.cccone.xrfmobile.common.analytics.ErrorAnalyticsLabelType
import com.belremex.cccone.xrfmobile.core.analytics.AnalyticsEvent

class InvoiceErrorAnalyticsEvent(name: String, label: ErrorAnalyticsLabelType) : AnalyticsEvent(
    category = "Invoice",
    name = name,
    label = label.label
)
