/*
 * Carries the list of answer keys used to request an estimate build.
 */
package com.belremex.cccone.domainobjects.jumpstart

class BuildEstimateRequest(
    val answersKeys: List<String>
)
