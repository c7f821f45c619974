package com.belremex.cccone.xrfmobile.core.analytics

/**
 * Analytics Event
 */
abstract class AnalyticsEvent(
    override val category: String,
    override val name: String,
    override val label: String? = null,
    override val value: Long? = null,
    override val data: String? = null) : IAnalyticsEvent
