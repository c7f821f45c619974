/*
 * Loading and error strings for the work order list and its details, compiled into the class
 * WorkOrdersViewControllerKt for Java callers.
 */
@file:JvmName("WorkOrdersViewControllerKt")

package com.belremex.cccone.views.workFile.areas.workOrders

const val WORK_ORDERS_ERROR_MESSAGE = "Unable to load work orders"
const val WORK_ORDERS_LOADING_MESSAGE = "Loading Work Orders"
const val WORK_ORDER_DETAILS_ERROR_MESSAGE = "Unable to load work order details"
const val WORK_ORDER_DETAILS_LOADING_MESSAGE = "Loading details"
