/*
 * Turns a push payload, given as a Bundle or a map, into a TaskNotification or an
 * InvoiceScanNotification, and returns null when neither matches. A workerTaskId is checked first
 * and takes precedence over any invoice fields.
 */
package com.belremex.cccone.services.notification

import android.os.Bundle

class PushNotificationFactory {
    companion object {

        fun createInstance(bundle: Bundle?): Notification? {

            val taskId = bundle?.getString("workerTaskId")?.toLong()
            if (taskId != null) {
                return TaskNotification(taskId)
            }

            // Only this Bundle path checks for invoiceExtractId before parsing; the map path
            // leaves that test to InvoiceScanNotification.from.
            if (bundle?.getString("invoiceExtractId") != null) {
                val invoiceNotification = InvoiceScanNotification.from(bundle)
                if (invoiceNotification != null) {
                    return invoiceNotification
                }
            }

            return null
        }

        fun createInstance(data: Map<*, *>): Notification? {

            // A workerTaskId that is missing or not a String gives null here, so parsing falls
            // through to the invoice check.
            val taskId = (data["workerTaskId"] as? String)?.toLong()
            if (taskId != null) {
                return TaskNotification(taskId)
            }

            val invoiceNotification = InvoiceScanNotification.from(data)
            if (invoiceNotification != null) {
                return invoiceNotification
            }

            return null
        }
    }
}
