package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Represents a labor account associated with a timecard.
 *
 * @property id The identifier of the labor account
 * @property name The name of the labor account
 * @property sequence The sequence number for the labor account
 * @property isActive Indicates whether the labor account is active
 * @property accountType The type of account, defined by [TimecardAccountType]
 * @property accountTypeDefinitionName The name of the account type definition
 * @property laborType The type of labor, defined by [TimecardLaborType]
 * @property isCustom Indicates whether the labor account is a custom entry
 * @property grossProfitGoalPercent The gross profit goal percentage for the labor account
 * @property accountDefinitionId The unique identifier for the labor account definition
 */
@Serializable
data class TimecardLaborAccount(
    val id: Int? = null,
    val name: String,
    val sequence: Int? = null,
    val isActive: Boolean,
    val accountType: TimecardAccountType,
    val accountTypeDefinitionName: String,
    val laborType: TimecardLaborType,
    val isCustom: Boolean,
    val grossProfitGoalPercent: Double,
    val accountDefinitionId: Int,
) {
    /**
     * Factory for search results, which carry only a labor account id and name, so every other
     * field gets a fixed default here.
     */
    companion object {
        /**
         * Converts a [ROSearchLaborAccount] to a [TimecardLaborAccount].
         *
         * @param roSearchLaborAccount The search labor account to convert
         * @return A new [TimecardLaborAccount] instance
         */
        fun fromROSearchLaborAccount(roSearchLaborAccount: ROSearchLaborAccount): TimecardLaborAccount {
            // The result is always active, a LaborAccount of labor type LAB, not custom, with zero
            // gross profit goal and an empty definition name. accountDefinitionId reuses
            // laborAccountId, so both ids are equal. For example, an account id of 42 gives id =
            // 42 and accountDefinitionId = 42. sequence stays null.
            return TimecardLaborAccount(
                id = roSearchLaborAccount.laborAccountId,
                name = roSearchLaborAccount.laborAccountName,
                sequence = null,
                isActive = true,
                accountType = TimecardAccountType.LaborAccount,
                accountTypeDefinitionName = "",
                laborType = TimecardLaborType.LAB,
                isCustom = false,
                grossProfitGoalPercent = 0.0,
                accountDefinitionId = roSearchLaborAccount.laborAccountId,
            )
        }
    }
}
