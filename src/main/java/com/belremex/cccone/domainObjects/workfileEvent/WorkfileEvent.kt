/*
 * Immutable record of one event: every field is a nullable string, including createdDateUtc and
 * manualTimeUtc, except the non-null flags isVoided and isSystemEvent.
 */
package com.belremex.cccone.domainobjects.workfileEvent

data class WorkfileEvent(
    val name: String?,
    val comments: String?,
    val createdDateUtc: String?,
    val status: String?,
    val isVoided: Boolean,
    val completedBy: String?,
    val source: String?,
    val isSystemEvent: Boolean,
    val code: String?,
    val manualTimeUtc: String?,
    val origin: String?,
    val type: String?)
