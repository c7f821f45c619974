/*
 * Holds a phone number, optional extension and RFAppWorkfileContactPhoneType, all mutable and null
 * by default.
 */
package com.belremex.cccone.domainobjects

import com.belremex.cccone.domainObjects.rfcloud.workfile.RFAppWorkfileContactPhoneType

data class ContactPhone(
   var number: String ?= null,
   var extension: String ?= null,
   var phoneType: RFAppWorkfileContactPhoneType ?= null
)
