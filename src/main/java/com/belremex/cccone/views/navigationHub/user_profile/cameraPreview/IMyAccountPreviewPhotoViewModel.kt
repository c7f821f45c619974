package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.flow.StateFlow

/**
 * This is the interface for a PreviewPhotoViewModel. It defines a number of default interface methods
 * for use in calling functions for a photo of the user (camera preview).
 *
 */
interface IMyAccountPreviewPhotoViewModel {

    /**
     * This function loads the [photoFlow] with the bitmap (photo) to view.
     */
    suspend fun loadPreviewPhoto() = Unit

    /**
     * This function updates the [checkAcceptedFlow] (enable save) after the check is toggled.
     */
    fun toggleCheckAccepted() = Unit

    /**
     * This function creates an AnnotatedString builder to display the release document URL link (image / likeness
     * agreement).
     */
    fun getAnnotatedAgreementText(): AnnotatedString {
        // The text to display as a string.
        val textToDisplay = "I agree to the Name, Image and Likeness Release, available here. I have " +
                "the rights to publish these images and grant CCC the right to use and publish them " +
                "as specifically described in the Name, Image, and Likeness Release."
        // The offsets below are only valid because the builder starts empty and the whole text is
        // appended first, so builder positions match indexes in textToDisplay.
        return buildAnnotatedString {
            // Determines the location of the <available here> string. This allows the inline
            // link to be applied to the position of the <available here> string.
            val availableHereLocationInString = textToDisplay.indexOf("available here")
            // The phrase must stay in textToDisplay exactly as spelled, or indexOf returns -1 and
            // the style range starts out of bounds.
            append(textToDisplay)
            // Only colour and underline are applied here, covering 14 characters (the length of
            // "available here") from its first occurrence.
            addStyle(
                SpanStyle(
                    color = Color(0xFF64B5F6),
                    textDecoration = TextDecoration.Underline
                ),
                start = availableHereLocationInString,
                end = availableHereLocationInString + "available here".length
            )
        }
    }

    // The photo to display on the Preview screen.
    val photoFlow: StateFlow<Bitmap?>

    // The check accepted state (enables/disables save button).
    val checkAcceptedFlow: StateFlow<Boolean>
}
