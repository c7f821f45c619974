/*
 * Holds a single immutable base URL string as configuration.
 */
package com.belremex.cccone.domainobjects.payroll

data class OneCoreConfig(
    val baseUrl: String
)
