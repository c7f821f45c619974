/*
 * Strips forbidden characters from text, keeping all other characters in their original order; SOP
 * item names are filtered against the attachment invalid character set.
 */
package com.belremex.cccone.services.workfile

import com.belremex.framework.core.common.tools.FilterCharacterSets

object WorkfileTextFiltering {
    /**
     * Built once when the object is first used, then shared by every filterSopItemName call.
     */
    private val invalidCharSet = FilterCharacterSets.ATTACHMENT_INVALID_CHARACTER_SET.toSet()

    fun filterSopItemName(sopItemName: String): String {
        return filterString(sopItemName, invalidCharSet)
    }

    /**
     * Copies each character not in forbiddenChars; for example "a/b" with '/' forbidden gives
     * "ab", and an empty forbidden set returns an equal string.
     */
    fun filterString(inputString: String, forbiddenChars: Set<Char>): String {
        val filteredString = StringBuilder()

        for (current in inputString) {
            if (!forbiddenChars.contains(current)) {
                filteredString.append(current)
            }
        }

        return filteredString.toString()
    }
}
