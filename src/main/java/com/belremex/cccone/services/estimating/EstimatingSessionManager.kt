/*
 * Keeps one session state per workfile id in memory and announces opens and closes on the event
 * bus. Services call onSessionOpened and onSessionClosed, and having a map entry is what counts as
 * an open session. Each change reaches observers as an EstimatingSessionStateChangedEvent, posted
 * later from the UI coroutine scope.
 */
package com.belremex.cccone.services.estimating

import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.squareup.otto.Bus
import kotlinx.coroutines.launch

/**
 * Manages the state of all the current established sessions for each workfile.
 */
class EstimatingSessionManager(
    private val eventBus: Bus,
) {

    private var sessions: MutableMap<Long, EstimatingSessionState> = mutableMapOf()

    fun onSessionOpened(workfileId: Long, sessionId: String) {
        Tracer.traceDebugC(
            tag = "Eaas-Session",
            message = "EaaS Session OPENED [workfileId=$workfileId, sessionId=$sessionId]"
        )
        val state = EstimatingSessionState(
            workfileId = workfileId,
            sessionId = sessionId,
            isSessionOpen = true,
            isDirty = false,
        )
        sessions[workfileId] = state
        fireOnStateChangedEvent(state)
    }

    /**
     * Posts a closed state for the associated workfile id and removes its session.
     */
    fun onSessionClosed(workfileId: Long) {
        Tracer.traceDebugC(tag = "Eaas-Session", message = "EaaS Session CLOSED [workfileId=$workfileId]")
        // The closed copy is posted before the entry is removed. Nothing is posted when the
        // workfile had no session.
        sessions[workfileId]?.let { fireOnStateChangedEvent(it.copy(isSessionOpen = false)) }
        sessions.remove(workfileId)
    }

    fun isSessionStateDirty(workfileId: Long): Boolean = sessions[workfileId]?.isDirty == true

    fun isSessionOpened(workfileId: Long): Boolean = sessions.containsKey(workfileId)

    fun setSessionStateIsDirty(workfileId: Long, isDirty: Boolean) {
        // Updates only an existing entry and posts no event.
        sessions[workfileId]?.let { sessions[workfileId] = it.copy(isDirty = isDirty) }
    }

    fun getState(workfileId: Long): EstimatingSessionState? = sessions[workfileId]

    fun getSessionID(workfileId: Long): String? = sessions[workfileId]?.sessionId

    fun clearAll() {
        // Drops every entry without posting any events.
        sessions.clear()
    }

    private fun fireOnStateChangedEvent(state: EstimatingSessionState) {
        // The post happens in a launched coroutine, so the event may arrive after later changes to
        // the map.
        CoroutineApplicationScope.uiThreadScope.launch {
            eventBus.post(EstimatingSessionStateChangedEvent(state))
        }
    }
}
