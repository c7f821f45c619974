package com.belremex.cccone.domainObjects.rfcloud.contact

import kotlinx.serialization.Serializable

/**
 * CCC One estimating contact phone
 */
@Serializable
data class ContactPhone(
    /**
     * The phone number
     */
    val number: String? = null,
    /**
     * The extension
     */
    val extension: String? = null,
    /**
     * The phone type
     */
    val phoneType: ContactPhoneType? = null
)
