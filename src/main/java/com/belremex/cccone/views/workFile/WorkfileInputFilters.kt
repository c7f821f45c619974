package com.belremex.cccone.views.workFile

import android.text.InputFilter

import com.belremex.framework.core.common.tools.FilterCharacterSets
import com.belremex.framework.ui.android.InputFilters

/**
 * InputFilters for when a user enters a license plate on a workfile
 */
fun createLicensePlateInputFilters(): Array<InputFilter> {
    // Filters run in array order, so emoji and invalid characters are stripped before the text is
    // upper-cased and then cut to at most 10 characters.
    return arrayOf(
        InputFilters.EmojiFilter(),
        InputFilters.InvalidCharacters(FilterCharacterSets.ATTACHMENT_INVALID_CHARACTER_SET),
        InputFilter.AllCaps(),
        InputFilter.LengthFilter(10))
}

/**
 * InputFilters for when a user enters a photo label
 */
fun createPhotoLabelInputFilters(): Array<InputFilter>
{
    // Same order as the plate filters with no upper-casing; "#" is rejected in addition to the
    // photo editor set, and labels stop at 50 characters.
    return arrayOf(
        InputFilters.EmojiFilter(),
        InputFilters.InvalidCharacters(FilterCharacterSets.PHOTO_EDITOR_INVALID_CHARACTER_SET + "#"),
        InputFilter.LengthFilter(50)
    )
}
