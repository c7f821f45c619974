/*
 * Worker header whose ID and display name may both be null.
 */
package com.belremex.cccone.domainobjects

data class NullableWorkerHeader(override val workerID: Int?, override val displayName: String?) : IWorkerHeader
