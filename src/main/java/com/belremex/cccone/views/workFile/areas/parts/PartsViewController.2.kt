package com.belremex.cccone.views.workFile.areas.parts

/**
 * Title shown alongside the parts load failure message below.
 */
const val PARTS_ERROR_TITLE = "Parts error"

const val PARTS_ERROR_MESSAGE = "Unable to load parts"
