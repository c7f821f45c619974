/*
 * Mutable holder for one part order line: quantities, description, number, backorder code and
 * expected delivery time.
 */
package com.belremex.cccone.domainobjects

import org.threeten.bp.ZonedDateTime

class PartLineItem {
    var accountType: Int? = null
    var backorderStatus: Int? = null
    var estimateLineKey: Int? = null
    var expectedDeliveryDate: ZonedDateTime? = null
    var orderQuantity: Int? = null
    var partDescription: String? = null
    var partNumber: String? = null
    var recieveQuantity: Int? = null
}
