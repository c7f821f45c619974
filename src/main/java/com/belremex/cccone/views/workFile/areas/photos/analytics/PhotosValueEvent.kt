package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.core.common.analytics.AnalyticsValueEvent

/**
 * Value defaults to 1, so events without a count still add one.
 */
sealed class PhotosValueEvent(
    override val action: String,
    override val label: String? = null,
    override val value: Long = 1,
) : AnalyticsValueEvent(Photos, action, label, value)
