/*
 * Route name strings for the jumpstart navigation steps, one constant each.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.navigation

const val SelectParts = "SelectParts"

const val SelectQuestions = "SelectQuestions"

const val BuildEstimate = "BuildEstimate"

const val InitLoading = "InitLoading"
