/*
 * Groups nullable lists of universal keys, predictions and settings, and converts the whole
 * response into its DTO form.
 */
package com.belremex.cccone.domainobjects.jumpstart

data class JumpStartBeginResponse(
    val universalKeys: List<UniversalKeyEntry>?,
    val predictions: List<UniversalKeyPrediction>?,
    val settings: List<JumpStartSettings>?
) {
    fun toDto(): JumpStartBeginResponseDto =
        JumpStartBeginResponseDto(this)
}
