/*
 * Holder for a nullable list of PartLineItem entries.
 */
package com.belremex.cccone.domainobjects

class Parts {
    var parts: List<PartLineItem>? = null
}
