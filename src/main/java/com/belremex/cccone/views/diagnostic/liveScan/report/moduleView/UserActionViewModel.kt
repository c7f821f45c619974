package com.belremex.cccone.views.diagnostic.liveScan.report.moduleView

/**
 * Base class for user action view models
 */
open class UserActionViewModel
