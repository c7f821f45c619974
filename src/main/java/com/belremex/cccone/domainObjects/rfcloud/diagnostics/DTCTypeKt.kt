@file:JvmName("DTCTypeKt")

package com.belremex.cccone.domainObjects.rfcloud.diagnostics

/**
 * Attempts to parse the provided string value and return a DTCType or null depending on if parsing
 * was successful or not.
 */
public fun String.toDTCType(): DTCType? = DTCType.tryParse(this)
