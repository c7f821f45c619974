package com.belremex.framework.core.common.analytics

/**
 * Standard analytics event type to be passed to [IAnalyticsService]
 * @param category Event category
 * @param action Event action
 * @param label Event label
 */
open class AnalyticsEvent(val category: Category, open val action: String, open val label: String? = null)
