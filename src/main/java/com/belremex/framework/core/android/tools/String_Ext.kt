/*
 * Null-tolerant string helpers over Kotlin's standard library. countMatches relies on Kotlin's
 * split keeping empty pieces, so "aaaa" split by "aa" gives three pieces and a count of 2. An
 * empty sub returns 0 because split would cut between every character.
 */
package com.belremex.framework.core.android.tools

/**
 * Two nulls are equal; null and "" are not.
 */
fun String?.equalsIgnoreCase(other: String?): Boolean = this.equals(other, ignoreCase = true)

/**
 * Null for a null or blank string, the string itself otherwise.
 */
fun String?.nullIfBlank(): String? = if (this.isNullOrBlank()) null else this

fun Iterable<String>.joinByNewline(): String = joinToString("\n")

/**
 * The number of non-overlapping occurrences of [sub].
 */
fun String.countMatches(sub: String): Int = if (sub.isEmpty()) 0 else split(sub).size - 1

/**
 * Removes [prefix] once from the start, when the string starts with it.
 */
fun String.removeStart(prefix: String): String = removePrefix(prefix)

/**
 * Cuts the string to [maxLength] characters followed by "..." when it is longer.
 */
fun String?.ellipsize(maxLength: Int): String? =
    if (this != null && length > maxLength) take(maxLength) + "..." else this

/**
 * E.g. ["a", "b"] gives "a, b", and an empty array gives "".
 */
fun Array<String>.stringify(): String = joinToString(", ")

fun IntArray.stringify(): String = joinToString(", ")
