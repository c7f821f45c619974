package com.belremex.cccone.views.repairMethods

/**
 * The payload of a "UrlChangedMessage": the page's new address.
 */
class UrlChangedMessage (
    val url: String
)
