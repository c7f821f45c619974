package com.belremex.cccone.domainobjects

import java.io.Serializable

/**
 * Identifies a worker by ID and display name.
 */
data class WorkerHeader(
    /**
     * The worker's primary identifier.
     */
    override val workerID: Int,
    /**
     * The name to show the user if applicable.
     */
    override val displayName: String
) : IWorkerHeader, Serializable {

    /**
     * Fixed id so serialized WorkerHeader instances stay readable across builds; change it only
     * when the stored form changes incompatibly.
     */
    companion object {
        @JvmStatic
        val serialVersionUID: Long = 20385621
    }
}
