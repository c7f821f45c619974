/*
 * Holds one top-level string constant, ViewResult, used within this navigation package.
 */
package com.belremex.cccone.views.workFile.areas.totalLoss.navigation

const val ViewResult = "Result"
