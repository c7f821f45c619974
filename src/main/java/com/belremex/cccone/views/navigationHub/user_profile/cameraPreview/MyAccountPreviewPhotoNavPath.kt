/*
 * Two string path constants, each equal to its name.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

// Paths
const val PreviewPhoto = "PreviewPhoto"
const val ViewAgreement = "ViewAgreement"
