/*
 * Shape of an analytics event: category and name are required, while label, value and data may be
 * null.
 */
package com.belremex.cccone.xrfmobile.core.analytics

/**
 * Analytics Event interface
 */
interface IAnalyticsEvent
{
    val category: String

    val name: String

    val label: String?

    val value: Long?

    val data: String?
}
