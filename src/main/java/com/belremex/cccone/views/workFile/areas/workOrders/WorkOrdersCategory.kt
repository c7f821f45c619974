/*
 * Analytics category named "Work Orders", which every WorkOrdersEvent is filed under.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.framework.core.common.analytics.Category

object WorkOrdersCategory : Category(name = "Work Orders") {


}
