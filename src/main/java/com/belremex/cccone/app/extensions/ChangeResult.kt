package com.belremex.cccone.app.extensions

/**
 * Helper class for tracking changes to a value (last value + current value) and a rule for
 * determining if both values are considered as changed.
 */
data class ChangeResult<T>(
    val last: T,
    val current: T,
    val changeCondition: (T, T) -> Boolean = { last, current -> last != current }
) {

    // Uses changeCondition rather than plain inequality, so a custom rule can treat differing
    // values as unchanged.
    fun hasChanged() = changeCondition(last, current)

}
