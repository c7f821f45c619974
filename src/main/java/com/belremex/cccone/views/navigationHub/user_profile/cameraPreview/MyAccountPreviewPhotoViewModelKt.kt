/*
 * Holds the agreement sentence and the phrase in it meant as a link. ClickableSubstring occurs
 * once in AgreementText, so edits must keep both matching.
 */
@file:JvmName("MyAccountPreviewPhotoViewModelKt")

package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

const val AgreementText = "I agree to the Name, Image and Likeness Release, available here. I have the rights to publish these images and grant Example Co the right to use and publish them as specifically described in the Name, Image, and Likeness Release."

const val ClickableSubstring = "available here"
