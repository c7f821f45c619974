package com.belremex.framework.core.common.tools

/**
 * Characters that text fields must not accept, each set given as one string.
 */
object FilterCharacterSets {

    /**
     * Characters not allowed in names that end up in attachment file names.
     */
    const val ATTACHMENT_INVALID_CHARACTER_SET = "\\/:*?\"<>|"

    /**
     * Characters not allowed in text entered in the photo editor.
     */
    const val PHOTO_EDITOR_INVALID_CHARACTER_SET = ATTACHMENT_INVALID_CHARACTER_SET
}
