package com.belremex.cccone.views.diagnostic.liveScan.diagnosticChat

/**
 * Stages of the diagnostic chat bot flow.
 */
enum class ChatStage {
    /**
     * The chat bot starts here.
     */
    Start,
    /**
     * A live scan has been initiated.
     */
    LiveScan,
    /**
     * The chat bot flow has completed.
     */
    Complete,
    /**
     * The user has cancelled the chat bot flow.
     */
    Cancelled;
}
