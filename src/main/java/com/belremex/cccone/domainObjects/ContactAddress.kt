/*
 * Holds a postal address as mutable nullable text fields that all default to null.
 */
package com.belremex.cccone.domainobjects

data class ContactAddress(
   var streetAddress: String ?= null,
   var streetAddress2: String ?= null,
   var city: String ?= null,
   var stateCode: String ?= null,
   var zip: String ?= null,
   var zipExtension: String ?= null
)
