/*
 * Base type for push notifications, holding a mutable isHandled flag that defaults to false.
 */
package com.belremex.cccone.services.notification

open class Notification(
    var isHandled: Boolean = false
)
