/*
 * Work-order-viewed analytics event whose label is the user type's description.
 */
package com.belremex.cccone.views.workFile.areas.workOrders

import com.belremex.cccone.constants.EventNames

class WorkOrderViewed(userType: EventNames.UserType) : WorkOrdersEvent(
    action = "work_order_viewed", label = userType.description)
