package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360

import com.belremex.framework.core.common.analytics.AnalyticsValueEvent

/**
 * Base for photo-wizard analytics events, fixing the category to PhotoCategory; label defaults to
 * null and value to 1.
 */
abstract class FastPhotoValueEvent(override val action: String, override val label: String? = null, override val value: Long = 1L)
    : AnalyticsValueEvent(PhotoCategory, action, label, value)
