package com.belremex.cccone.domainobjects

/**
 * Hours are nullable, so an unset count stays apart from zero; accountName throws if read before
 * it is set.
 */
class LaborHours {
    /**
     * Name of the labor account type.
     */
    lateinit var accountName: String

    /**
     * Number of hours assigned for this labor account.
     */
    var assignedHours: Double? = null

    /**
     * Number of hours for this labor account since data was clocked off.
     */
    var clockedHours: Double? = null


    /**
     * Labor Type (corresponds to LaborType enum)
     */
    var laborType: Int? = null
}
