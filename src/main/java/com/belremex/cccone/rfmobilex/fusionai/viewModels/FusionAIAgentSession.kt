/*
 * Holds one agent session as an immutable serializable record whose id defaults to a random UUID
 * string and whose status defaults to "Not Started"; its three timestamps go through
 * ISODateTimeWithOffsetSerializer, and each getter formats one of them with
 * toStandardDateTimeString(true).
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels

import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentType
import com.belremex.cccone.xrfmobile.core.date.toStandardDateTimeString
import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Model that represents a session with an AI agent
 */
@OptIn(ExperimentalUuidApi::class)
@Serializable
data class FusionAIAgentSession(
    val sessionId: String = Uuid.random().toString(),
    val status : String = "Not Started", //A general summarized status of the session
    val agentType: FusionAIAgentType,
    @Serializable(ISODateTimeWithOffsetSerializer::class)
    val startDateTime: LocalDateTime,
    @Serializable(ISODateTimeWithOffsetSerializer::class)
    val completedDateTime: LocalDateTime? = null,
    @Serializable(ISODateTimeWithOffsetSerializer::class)
    val lastInteractionDateTime: LocalDateTime,
    val sessionState: String? = null
    ) {
    /**
     * The start time is required, so this result is never null.
     */
    fun getDateTimeFormatted(): String {
        return startDateTime.toStandardDateTimeString(true)
    }

    /**
     * Gives null whenever completedDateTime is null, its default, so callers must handle the
     * absent value.
     */
    fun getCompletedDateTimeFormatted(): String? {
        return completedDateTime?.let { it.toStandardDateTimeString(true) }
    }

    fun getLastInteractionDateTimeFormatted(): String {
        return lastInteractionDateTime.toStandardDateTimeString(true)
    }
}
