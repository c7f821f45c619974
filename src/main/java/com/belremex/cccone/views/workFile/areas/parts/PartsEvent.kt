package com.belremex.cccone.views.workFile.areas.parts

import com.belremex.framework.core.common.analytics.AnalyticsEvent

/**
 * Base class for events for the parts area.
 *
 * @constructor Provide the PartsEvent and it's tracking values
 *
 * @param action The action used for tracking.
 * @param label The label used for tracking. Optional.
 */
sealed class PartsEvent(
        override val action: String,
        override val label: String? = null
) : AnalyticsEvent(PartsCategory, action, label)
