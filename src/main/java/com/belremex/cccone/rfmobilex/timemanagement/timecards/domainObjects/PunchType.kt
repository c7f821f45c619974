/*
 * Three kinds of punch, each serialized by its constant name.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
enum class PunchType {
    Work, Break, Repair
}
