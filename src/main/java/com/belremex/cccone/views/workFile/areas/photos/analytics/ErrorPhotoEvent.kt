package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.core.common.analytics.AnalyticsEvent

/**
 * Sealed, so error events for photos are declared only in this package.
 */
sealed class ErrorPhotoEvent(override val action: String, override val label: String? = null) :
    AnalyticsEvent(ErrorPhoto, action, label)
