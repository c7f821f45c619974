/*
 * Wraps a list of repair order part items that can be linked as one immutable value.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.orphanItems.LinkableRepairOrderPartItemModel

data class LinkableRepairOrderItemsModel(
    val items: List<LinkableRepairOrderPartItemModel>
)
