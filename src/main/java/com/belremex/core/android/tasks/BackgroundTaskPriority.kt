package com.belremex.core.android.tasks

/**
 * Declared from lowest to highest, so ordinal comparisons rank VeryHigh above High above Normal.
 */
enum class BackgroundTaskPriority {

    /**
     * Normal priority.
     */
    Normal,

    /**
     * High priority.
     */
    High,

    /**
     * Very high priority for background tasks that require immediate attention.
     */
    VeryHigh
}
