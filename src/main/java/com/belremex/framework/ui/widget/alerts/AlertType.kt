package com.belremex.framework.ui.widget.alerts

/**
 * Identifies which kind of alert a controller presents; each controller interface fixes its own
 * value.
 */
enum class AlertType {

    /**
     * A view for indicating that a long running task is in progress. This can include a text description
     * of the task or an animation (i.e. spinner) or a combination of both.
     */
    Loading,

    /**
     * A long title dialog 
     */
    LongTitle,

    /**
     * An unknown error
     */
    Error,

    /**
     * A session error
     */
    SessionError
}
