package com.belremex.framework.core.common.analytics

/**
 * Analytics event type that allows values to be included with the events
 * @param category Event category
 * @param action Event action
 * @param label Event label
 * @param value Number to represent value of the event
 */
open class AnalyticsValueEvent(val category: Category, open val action: String, open val label: String? = null, open val value: Long = 1L)
