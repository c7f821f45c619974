/*
 * Holds only a flag telling whether an estimate build succeeded.
 */
package com.belremex.cccone.domainobjects.jumpstart

class BuildEstimateResponse(
    val isSuccess: Boolean
)
