/*
 * Holds a base URL and a hashkey together as one read-only value.
 */
package com.belremex.cccone.views.repairMethods

class RepairMethodsConfig(
    val baseUrl: String,
    val hashkey: String
)
