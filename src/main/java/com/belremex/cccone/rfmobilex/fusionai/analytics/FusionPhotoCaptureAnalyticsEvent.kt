/*
 * Wraps AnalyticsEvent so every photo-capture event gets the "Photos" category, with label and
 * data defaulting to null.
 */
package com.belremex.cccone.rfmobilex.fusionai.analytics

import com.belremex.cccone.xrfmobile.core.analytics.AnalyticsEvent

class FusionPhotoCaptureAnalyticsEvent(
    name: String,
    label: String? = null,
    data: String? = null,
) : AnalyticsEvent(
    category = "Photos",
    name = name,
    label = label,
    data = data,
)
