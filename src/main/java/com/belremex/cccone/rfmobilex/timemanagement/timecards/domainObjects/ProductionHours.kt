/*
 * Holds a weekly production schedule with an open flag plus optional open and close times for each
 * day, for serialization with kotlinx.serialization; times are plain strings, unchecked and
 * unrelated to the flag.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

/**
 * Decoding requires every day's open flag, which has no default, while a missing time decodes as
 * null.
 */
@Serializable
data class ProductionHours(
    val sundayIsOpen: Boolean,
    val sundayOpenTime: String? = null,
    val sundayCloseTime: String? = null,
    val mondayIsOpen: Boolean,
    val mondayOpenTime: String? = null,
    val mondayCloseTime: String? = null,
    val tuesdayIsOpen: Boolean,
    val tuesdayOpenTime: String? = null,
    val tuesdayCloseTime: String? = null,
    val wednesdayIsOpen: Boolean,
    val wednesdayOpenTime: String? = null,
    val wednesdayCloseTime: String? = null,
    val thursdayIsOpen: Boolean,
    val thursdayOpenTime: String? = null,
    val thursdayCloseTime: String? = null,
    val fridayIsOpen: Boolean,
    val fridayOpenTime: String? = null,
    val fridayCloseTime: String? = null,
    val saturdayIsOpen: Boolean,
    val saturdayOpenTime: String? = null,
    val saturdayCloseTime: String? = null,
) {
}
