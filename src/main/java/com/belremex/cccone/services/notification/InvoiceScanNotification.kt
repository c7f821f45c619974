/*
 * Models an invoice scan push notification and parses it from either a Bundle or a key-value map.
 * Both parsers go through the map parser, which requires a numeric invoiceExtractId string and a
 * result string and returns null without them. Every other field is optional and stays null when
 * it is absent or not a String.
 */
package com.belremex.cccone.services.notification

import android.os.Bundle

class InvoiceScanNotification(val invoiceExtractId: Long,
                              val result: String,
                              val errorMessage: String? = null,
                              val userName: String? = null,
                              val id: String? = null,
                              val source: String? = null,
                              val createdDateTimeUTC: String? = null,
                              val modifiedDateTimeUTC: String? = null) : Notification() {

    fun isSuccess(): Boolean {
        // The check ignores case, so "SUCCESS" and "Success" count as success, while any other
        // result text does not.
        return result.lowercase() == "success"
    }

    companion object {
        fun from(bundle: Bundle): InvoiceScanNotification? {
            // Copies every Bundle key and value into a map, so both kinds of input share one
            // parsing path.
            val map = bundle.keySet().associateWith { bundle.get(it) }

            return from(map)
        }

        fun from(data: Map<*, *>): InvoiceScanNotification? {
            // A value that is not a String, or text such as "12a", ends up null here, so the whole
            // notification is rejected.
            val invoiceExtractId = data["invoiceExtractId"] as? String?
            val invoiceExtractIdLong = invoiceExtractId?.toLongOrNull()

            val result = data["result"] as? String?

            if (invoiceExtractIdLong == null || result == null) {
                return null
            }

            val errorMessage = data["errorMessage"] as? String
            val userName = data["userName"] as? String
            val id = data["id"] as? String
            val source = data["source"] as? String
            val createdDateTimeUTC = data["createdDateTimeUTC"] as? String
            val modifiedDateTimeUTC = data["modifiedDateTimeUTC"] as? String

            return InvoiceScanNotification(invoiceExtractIdLong, result, errorMessage, userName, id, source,
                createdDateTimeUTC, modifiedDateTimeUTC)
        }
    }
}
