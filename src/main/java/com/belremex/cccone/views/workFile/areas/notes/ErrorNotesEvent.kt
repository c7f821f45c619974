/*
 * Sealed base for error-notes analytics events, all filed under ErrorNotesCategory, whose
 * overrides report the action name and optional label each subclass passes in.
 */
package com.belremex.cccone.views.workFile.areas.notes

import com.belremex.framework.core.common.analytics.AnalyticsEvent

sealed class ErrorNotesEvent(
    private val actionName: String,
    private val labelText: String? = null
) : AnalyticsEvent(
    category = ErrorNotesCategory,
    action = actionName,
    label = labelText
    ) {

    override val action: String
        get() = actionName

    override val label: String?
        get() = labelText
}
