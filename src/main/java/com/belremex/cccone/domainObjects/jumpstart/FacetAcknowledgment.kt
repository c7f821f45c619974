/*
 * Domain acknowledgment of a facet, with optional value, key and location.
 */
package com.belremex.cccone.domainobjects.jumpstart

class FacetAcknowledgment(val type: String, val value: String?, val universalKey: Number?, val locationId: String?,
                          val useLocation: Boolean)
