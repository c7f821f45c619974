/*
 * Domain holder for one disambiguation answer; all six fields are nullable, and the last four
 * default to null.
 */
package com.belremex.cccone.domainobjects.jumpstart

class DisambiguationAnswer(
    val answerText: String?,
    val key: String?,
    val callouts: List<Number>? = null,
    val subGroupKeys: List<PartSubGroupKey>? = null,
    val acknowledgment: FacetAcknowledgment? = null,
    val subGroupCallouts: Map<String, Array<Number>>? = null
)
