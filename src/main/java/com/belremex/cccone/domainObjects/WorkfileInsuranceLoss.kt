/*
 * Read-only holder for an insurance loss's date, category and type; each field starts null and has
 * only a getter here.
 */
package com.belremex.cccone.domainobjects

import java.util.Date

class WorkfileInsuranceLoss {
    private val lossDateTime: Date? = null

    private val lossCategory: String? = null

    fun getLossDateTime(): Date? {
        return lossDateTime
    }

    fun getLossCategory(): String? {
        return lossCategory
    }

    fun getTypeOfLoss(): String? {
        return typeOfLoss
    }

    private val typeOfLoss: String? = null
}
