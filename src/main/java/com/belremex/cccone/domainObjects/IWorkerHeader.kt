package com.belremex.cccone.domainobjects

/**
 * Defines a Work header.
 *
 */
interface IWorkerHeader {
    /**
     * Nullable, so a header may carry no worker ID.
     */
    val workerID: Int?

    val displayName: String?
}
