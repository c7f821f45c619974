/*
 * Sealed base of the overview analytics events; each subclass reports under the Overview category
 * with an action and an optional label.
 */
package com.belremex.cccone.views.workFile.areas.overview.analytics

import com.belremex.framework.core.common.analytics.AnalyticsEvent

sealed class OverviewEvent(override val action: String, override val label: String? = null) : AnalyticsEvent(
    Overview, action, label
)
