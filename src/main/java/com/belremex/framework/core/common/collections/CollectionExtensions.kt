/*
 * List extension helpers that build their results in fresh ArrayLists, so callers get copies
 * rather than views of the source. Several also take size hints from collectionSizeOrDefault.
 */
package com.belremex.framework.core.common.collections

const val DEFAULT_COLLECTION_SIZE = 10

/**
 * Gives a capacity hint for result lists: the real size for a Collection, otherwise the default,
 * because a plain Iterable cannot report its length without being traversed.
 */
fun <T> Iterable<T>.collectionSizeOrDefault(default: Int = DEFAULT_COLLECTION_SIZE): Int =
        if (this is Collection<*>) this.size else default

inline fun <T, R: Any> List<T>.compactMap(transform: (T) -> R?): List<R> {
    // Iterates over a snapshot so the transform may modify the source list
    return ArrayList(this).mapNotNullTo(ArrayList<R>(size), transform)
}

/**
 * Finds the first matching element, then removes an equal element, and returns whether the removal
 * changed the collection.
 */
fun <T> MutableCollection<T>.removeFirst(predicate: (T) -> Boolean): Boolean {
    val element = this.find(predicate)
    return if(element != null) {
        this.remove(element)
    } else {
        false
    }
}

fun <T, R> Iterable<T>.mapMutable(transform: (T) -> R): List<R> {
    return mapTo(ArrayList<R>(collectionSizeOrDefault()), transform)
}

/**
 * For example, [a, b, a] minus a gives [b, a], because the removed flag lets the later a through.
 */
fun <T> Iterable<T>.mutableMinus(element: T): List<T> {
    // Only the first occurrence of the element is left out
    var removed = false
    return filterTo(ArrayList<T>(collectionSizeOrDefault(DEFAULT_COLLECTION_SIZE))) {
        if (!removed && it == element) {
            removed = true
            false
        } else {
            true
        }
    }
}

fun <T> Iterable<T>.filterMutable(predicate: (T) -> Boolean): List<T> {
    return filterTo(ArrayList<T>(), predicate)
}

/**
 * Only the upper bound is checked, so any pos at or beyond size yields null instead of throwing.
 */
fun <T> List<T>.itemAt(pos: Int) : T? {
    return if(pos < this.size) this[pos] else null
}

/**
 * Sorting is stable, and a null selector result sorts before every non-null one.
 */
fun <T, R : Comparable<R>> List<T>.sortedByMutable(selector: (T) -> R?) : List<T> {
    return asSequence().sortedBy(selector).toMutableList()
}

fun <T> List<T>.sortedWithMutable(comparator: Comparator<in T>) : List<T> {
    return asSequence().sortedWith(comparator).toMutableList()
}

/**
 * Only the first match is replaced; for example, [1, 2, 4] with newElement 9 and an even test
 * becomes [1, 9, 4] and the call returns true.
 */
fun <T> MutableList<T>.replaceIf(newElement: T, predicate: (T) -> Boolean) : Boolean {
    val index = (0 until size).firstOrNull { predicate(this[it]) } ?: -1
    return if(index != -1) {
        this[index] = newElement
        true
    } else {
        false
    }
}
