package com.belremex.cccone.xrfmobile.core.string

/**
 * Converts a string to title case, by capitalizing the first character of each word separated by whitespace.
 * The rest of each word is converted to lowercase.
 */
fun String.toTitleCase(): String {
    // Blank input keeps its whitespace untrimmed.
    if (this.isBlank()) {
        return this
    }

    // Runs of whitespace collapse to one space, e.g. "  hELLO   wORLD " gives "Hello World".
    return this.trim().split("\\s+".toRegex()).joinToString(" ") { word ->
        var wordString = word.lowercase()
        if (wordString.isNotEmpty()) {
            val firstLetter = wordString[0]
            wordString =
                (if (firstLetter.isLowerCase()) firstLetter.titlecase() else firstLetter.toString()) + wordString.substring(1)
        }

        wordString
    }
}
