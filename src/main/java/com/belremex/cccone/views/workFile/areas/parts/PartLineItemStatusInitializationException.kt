package com.belremex.cccone.views.workFile.areas.parts

/**
 * Thrown when a part line item's status cannot be set up.
 */
class PartLineItemStatusInitializationException(msg: String) : Exception(msg)
