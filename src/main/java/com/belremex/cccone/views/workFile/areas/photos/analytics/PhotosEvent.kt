package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.core.common.analytics.AnalyticsEvent

/**
 * Sealed base for Photos events that carry no numeric value.
 */
sealed class PhotosEvent(override val action: String, override val label: String? = null) :
    AnalyticsEvent(Photos, action, label)
