/*
 * Turns raw integer codes into enum constants by scanning each enum's values for a matching value;
 * a code that matches none yields null rather than throwing.
 */
package com.belremex.cccone.domainobjects

fun Int.asWorkerType() : WorkerType? {
    for (type in WorkerType.values()) {
        if (this == type.value) return type
    }

    return null
}

fun Int.asWagePayType() : WagePayType? {
    // For example, 2.asWagePayType() gives Hourly and 4 gives null.
    for (type in WagePayType.values()) {
        if (this == type.value) return type
    }

    return null
}

fun Int.asTeamType() : TeamType? {
    for (type in TeamType.values()) {
        if (this == type.value) return type
    }

    return null
}

fun Int.asLaborType() : LaborType? {
    for (type in LaborType.values()) {
        if (this == type.value) return type
    }

    return null
}
