package com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels

/**
 * Label values are sent as written; changing the spelling splits analytics data.
 */
const val analyticLabelInstalledOptions = "has_installed_optons"
const val analyticLabelNoInstalledOptions = "no_installed_options"
