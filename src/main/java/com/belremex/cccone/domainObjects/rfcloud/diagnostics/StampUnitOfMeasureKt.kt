/*
 * Delegates to tryParse, so unmatched text gives null, not UNKNOWN.
 */
package com.belremex.cccone.domainObjects.rfcloud.diagnostics

fun String.toStampUnitOfMeasure(): StampUnitOfMeasure? = StampUnitOfMeasure.tryParse(this)
