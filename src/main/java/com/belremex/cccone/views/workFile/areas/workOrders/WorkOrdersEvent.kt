/*
 * Sealed analytics event base: subclasses give an action and optional label, and the category is
 * always WorkOrdersCategory.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.framework.core.common.analytics.AnalyticsEvent

sealed class WorkOrdersEvent(override val action: String, override val label: String? = null)
    : AnalyticsEvent(category = WorkOrdersCategory, action = action, label = label) {

}
