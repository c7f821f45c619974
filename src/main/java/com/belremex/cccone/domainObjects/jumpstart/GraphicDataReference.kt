/*
 * Links a reference id to an optional list of numeric callouts.
 */
package com.belremex.cccone.domainobjects.jumpstart

class GraphicDataReference(
    val referenceId: String?,
    val callouts: List<Number>?
)
