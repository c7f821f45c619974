/*
 * Notification subtype holding the numeric worker task id that PushNotificationFactory parses from
 * the payload.
 */
package com.belremex.cccone.services.notification

class TaskNotification(val taskId: Long) : Notification() {
}
