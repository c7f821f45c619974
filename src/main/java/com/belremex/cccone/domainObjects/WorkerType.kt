/*
 * Enum pairing each worker kind with a fixed integer value.
 */
package com.belremex.cccone.domainobjects

enum class WorkerType(
    val value: Int
) {
    Worker(1),
    Team(2)
}
