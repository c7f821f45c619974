/*
 * Null-tolerant comparisons for dates, ints and strings. When both values are present, ascending
 * versions use natural order and descending versions swap the operands. When either value is null,
 * the result comes from optionalsComparison, which places non-null values before nulls in both
 * directions. For example, 5.ascendingComparison(null) gives -1 and null.ascendingComparison(null)
 * gives 0.
 */
package com.belremex.framework.core.common.collections

import java.util.Date
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

//Comparator functions should return a -1 if lhs is less than rhs, 0 if they are equal, and a 1 if lhs is greater than rhs

fun Int?.ascendingComparison(other: Int?) : Int {
    return if(this != null && other != null) {
        this.compareTo(other)
    } else {
        optionalsComparison(this, other)
    }
}

fun OffsetDateTime?.ascendingComparison(other: OffsetDateTime?) : Int {
    return if(this != null && other != null) {
        this.compareTo(other)
    } else {
        optionalsComparison(this, other)
    }
}

fun LocalDate?.ascendingComparison(other: LocalDate?) : Int {
    return if(this != null && other != null) {
        this.compareTo(other)
    } else {
        optionalsComparison(this, other)
    }
}

/**
 * Swapping the operands puts later dates first, while a null still sorts after every date.
 */
fun LocalDate?.descendingComparison(other: LocalDate?) : Int {
    return if(this != null && other != null) {
        other.compareTo(this)
    } else {
        optionalsComparison(this, other)
    }
}

fun Date?.descendingComparison(other: Date?) : Int {
    return if(this != null && other != null) {
        other.compareTo(this)
    } else {
        optionalsComparison(this, other)
    }
}

fun Date?.ascendingComparison(other: Date?) : Int {
    return if(this != null && other != null) {
        this.compareTo(other)
    } else {
        optionalsComparison(this, other)
    }
}

/**
 * String.compareTo is case-sensitive and compares by character code, so "Z" sorts before "a".
 */
fun String?.ascendingComparison(other: String?) : Int {
    return if(this != null && other != null) {
        this.compareTo(other)
    } else {
        optionalsComparison(this, other)
    }
}

/**
 * Ignores the sort direction, so nulls always sort last, and two nulls compare as equal.
 */
private fun optionalsComparison(lhs: Any?, rhs: Any?): Int {
    return when {
        lhs != null && rhs == null -> -1
        rhs != null && lhs == null -> 1
        else -> 0
    }
}
