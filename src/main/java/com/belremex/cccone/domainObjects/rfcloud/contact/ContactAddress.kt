/*
 * The serializable postal address of a contact; each part may be absent, and defaults to null when
 * its key is missing.
 */
package com.belremex.cccone.domainObjects.rfcloud.contact

import kotlinx.serialization.Serializable

@Serializable
data class ContactAddress(
    val streetAddress: String? = null,
    val streetAddress2: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val zip: String? = null,
    val zipExtension: String? = null
)
