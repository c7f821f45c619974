package com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems

import kotlinx.serialization.Serializable

/// TabItemModel is a wrapper around a tab's data item, paired with a name.

@Serializable
data class TabItemModel<T>(val name: String, val data: T)
