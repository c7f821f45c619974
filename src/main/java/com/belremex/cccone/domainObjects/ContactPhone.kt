package com.belremex.cccone.domainobjects

/**
 * Every field is optional; phoneType stays null unless explicitly set.
 */
data class ContactPhone(
   var number: String ?= null,
   var extension: String ?= null,
   var phoneType: RFAppWorkfileContactPhoneType ?= null
)
