/*
 * Domain response holding optional questions and graphics; toDto wraps it for parceling.
 */
package com.belremex.cccone.domainobjects.jumpstart

class DisambiguationResponse(val questions: List<DisambiguationQuestion>? = null, val graphics: List<GraphicData>? = null) {
    fun toDto(): DisambiguationResponseDto = DisambiguationResponseDto(this)
}
