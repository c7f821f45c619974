/*
 * Wraps a single immutable base URL string used as cloud services configuration.
 */
package com.belremex.cccone.domainobjects.payroll

data class CloudServicesConfig(
    val baseUrl: String
)
