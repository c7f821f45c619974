package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

/**
 * Upper limits on selected repair orders and teams.
 */
const val MAX_SELECTED_REPAIR_ORDERS = 15
const val MAX_SELECTED_TEAMS = 2
