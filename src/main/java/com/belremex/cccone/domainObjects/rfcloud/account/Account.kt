package com.belremex.cccone.domainObjects.rfcloud.account

import kotlinx.serialization.Serializable

/**
 * A part account (part type) of the repair facility.
 */
@Serializable
data class Account(
    val accountType: String,
    val accountTypeDefinition: String,
    val laborTaxable: Boolean,
    val laborTaxRate: Double,
    val accountTypeName: String,
    val name: String?,
    val id: Int,
    val code: String,
    val description: String,
    val status: Int,
    val isCostable: Boolean,
)
