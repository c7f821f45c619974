/*
 * Serializable record of one part account; every property is mutable, and only partType may be
 * null.
 */
package com.belremex.cccone.domainObjects.rfcloud.repairer

import kotlinx.serialization.Serializable

/**
 * Equality and hashCode cover all ten properties, so changing any of them alters how the object
 * hashes.
 */
@Serializable
public data class PartAccount(
    public var partType: String?,
    public var accountTypeDefinitionName: String,
    public var accountDefinitionID: Int,
    public var accountType: String,
    public var name: String,
    public var isActive: Boolean,
    public var isCustom: Boolean,
    public var accountID: Int,
    public var sequence: Int,
    public var grossProfitGoalPercent: Double,
)
