/*
 * Names three outcomes: still focusing, focused, or failed.
 */
package com.belremex.cccone.app.camera.fusionai

internal enum class FocusResult { FOCUSING, FOCUSED, FAILED }
