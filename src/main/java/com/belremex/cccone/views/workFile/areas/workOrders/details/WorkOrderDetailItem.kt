package com.belremex.cccone.views.workFile.areas.workOrders.details

/**
 * Marker type shared by header and line view models so one list can hold both.
 */
interface WorkOrderDetailItem
