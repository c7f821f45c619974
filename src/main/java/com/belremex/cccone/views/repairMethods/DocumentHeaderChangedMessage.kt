package com.belremex.cccone.views.repairMethods

/**
 * The payload of a "DocumentHeaderChangedMessage": the heading of the shown article.
 */
class DocumentHeaderChangedMessage (
    val title: String
)
