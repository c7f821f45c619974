package com.belremex.cccone.domainObjects.eaas.contact

import kotlinx.serialization.Serializable

/**
 * Represents the phone information for a contact
 *
 * @param number The phone number for the contact
 * @param extension The extension of the contact's phone number, may be null
 * @param type The type of phone for the contact
 */
@Serializable
data class ContactPhoneInformation(
    val number: String? = null,
    val extension: String? = null,
    val type: ModernPhoneType? = null,
)
