/*
 * Mutable serializable part-account record of ids, names, flags, sequence and gross profit goal;
 * only partType accepts null.
 */
package com.belremex.cccone.domainobjects.repairer

import java.io.Serializable

data class RFAppPartAccount(
    var partType: String?,
    var accountTypeDefinitionName: String,
    var accountDefinitionID: Int,
    var accountType: String,
    var name: String,
    var isActive: Boolean,
    var isCustom: Boolean,
    var accountID: Int,
    var sequence: Int,
    var grossProfitGoalPercent: Double
) : Serializable
