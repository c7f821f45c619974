package com.belremex.cccone.views.repairMethods

/**
 * Represents an empty JavaScript message.
 */
class PrintDocumentMessage
