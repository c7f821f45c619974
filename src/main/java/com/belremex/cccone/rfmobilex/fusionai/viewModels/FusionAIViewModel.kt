package com.belremex.cccone.rfmobilex.fusionai.viewModels

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentType
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.io.ISecureFileSystemCache
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject

/**
 * Handles State storage and data transformation for the Fusion AI interaction.
 *
 */
class FusionAIViewModel(initialState: FusionAIModel) : CCCSharedViewModelBase() {

    // ----------------------
    // Properties
    // ----------------------

    /**
     * Backing field for property model
     */
    private val _model = MutableStateFlow(initialState)

    /**
     * Maintains state for the lifetime of the view model
     */
    public val model: StateFlow<FusionAIModel> = _model.asStateFlow()

    internal val fileSystemCache: ISecureFileSystemCache by inject()

    // ----------------------
    // Public Methods
    // ----------------------

    suspend fun onAgentSelected(agent: FusionAIAgentType, savedState: String? = null) {
       // This changes memory only and is not written to the cache.
       _model.value = model.value.copy(selectedAgentType = agent, selectedAgentSavedState = savedState)
    }

    /**
     * Marks the Session for the Id provided as completed and clears the current agent and saved state.
     *
     * @param sessionId
     */
    suspend fun endFusionSession(sessionId: String){
       // An unknown id is silently ignored here, unlike saveFusionSession, which throws. This
       // change is not persisted until save() runs.
       val session = model.value.sessions.find { it.sessionId == sessionId }
        if (session !== null){
            _model.value = model.value.copy(

                // Start new list of sessions
                sessions = (model.value.sessions.map { item ->
                    if (item.sessionId == sessionId) {
                        // Every item with a matching id becomes a copy of the first match.
                        session.copy(status = "Completed",  completedDateTime = LocalDateTime.now())
                    } else {
                        item
                    }
                }),

                // wipe the current states
                selectedAgentType = null,
                selectedAgentSavedState = null
            )
        }
    }

    /**
     * Starts a new Session
     *
     * @param agentType
     * @return FusionAIAgentSession
     */
    suspend fun startFusionSession(agentType: FusionAIAgentType):FusionAIAgentSession {
        val dateTime =  LocalDateTime.now()

        val newSession = FusionAIAgentSession(
            status = "Processing",
            agentType = agentType,
            startDateTime = dateTime,
            completedDateTime = null,
            lastInteractionDateTime = dateTime
        )

        // Assigning a new list rather than mutating lets the StateFlow emit the change.
        _model.value = model.value.copy(sessions = model.value.sessions + newSession)
        // Saving with no state sets the new session's state to null and persists the whole model.
        // The session was just appended, so the lookup cannot fail here.
        saveFusionSession(newSession.sessionId)

        return newSession
    }

    suspend fun save() {
        withContext(Dispatchers.IO) {

            // retrieve the cache through the view model's Koin scope.
            val cache: ISecureFileSystemCache = (if (this@FusionAIViewModel is KoinScopeComponent) {
                // A scoped view model resolves the cache from its own Koin scope; otherwise the
                // root scope is used.
                this@FusionAIViewModel.scope
            } else {
                getKoin().scopeRegistry.rootScope
            }).get<ISecureFileSystemCache>()

            // Writes the entire model, including all sessions, under the shared key, so every save
            // overwrites the previous snapshot.
            cache.set(FusionAIStateKey, model.value, FusionAIModel.serializer())
        }
    }

    /**
     * Updates the Session referenced by the Id with the new state.
     *
     * @param sessionId
     * @param state
     */
    suspend fun saveFusionSession(sessionId: String, state: String? = null){
       val session = model.value.sessions.find { it.sessionId == sessionId }
        if (session !== null){
            _model.value =  model.value.copy(sessions =
                model.value.sessions.map { item ->

                    // If this is the proper session set the state.
                    if (item.sessionId == sessionId){
                        tracerX.traceDebug("Saved Session State for sessionId: $sessionId, state = $state")
                        item.copy(sessionState = state)
                    }else {
                        // not an updated item.
                        item
                    }
                }
            )

        } else {
            // An unknown id throws before save(), so neither the in-memory model nor the cache
            // changes.
            throw CCCException("Cannot find Fusion Session by Id: $sessionId")
        }

        save()
    }

    internal suspend fun uploadArtifact(artifact: FusionAIArtifact) {
        return withContext(Dispatchers.IO) {
            // Store the file bytes in the cache.
            if (artifact.byteData != null) {
                fileSystemCache.setBytes(artifact.id, artifact.byteData)
            }
            delay(2000) // Delay for 2 seconds
        }
    }

    // ----------------------
    // Private and Internal Methods
    // ----------------------

    internal fun isSessionInProcess(fusionSessionId:String?): Boolean{
       // An unknown id yields null, which never equals "Processing", so the result is false.
       return model.value.sessions.find { it.sessionId == fusionSessionId}?.status == "Processing"
    }
}
