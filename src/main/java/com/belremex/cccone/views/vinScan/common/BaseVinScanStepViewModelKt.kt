@file:JvmName("BaseVinScanStepViewModelKt")

package com.belremex.cccone.views.vinScan.common

/**
 * Shown by buildSheetTitle while no build sheet info exists or it was not used.
 */
const val checkingBuildSheetMsg = "Checking for build data..."

const val applyBuildSheetMsg = "Applying build data..."

const val createOpportunityMsg = "Creating Opportunity..."

const val downloadBuildSheetMsg = "Downloading build data..."

const val decodeMsg = "Decoding VIN..."
