/*
 * Acts as a quit callback that resumes the waiting continuation with 0 when shouldQuit is true and
 * does nothing when it is false. The isActive check skips a continuation that has already
 * completed or been cancelled. Any exception is traced together with the message text.
 */
package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

import com.belremex.framework.core.common.api.Tracer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ScanQuitHandler(
    private val cont: CancellableContinuation<Int>,
    private val chatMsg: DiagnosticScanSelectionChatMessage,
) : (Boolean) -> Unit {
    override fun invoke(shouldQuit: Boolean) {
        try {
            if (shouldQuit) {
                if (cont.isActive)
                    cont.resume(0) // we should quit scan.
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "Message - ${chatMsg.message} - causes an error: ${e.localizedMessage}")
        }
    }
}
