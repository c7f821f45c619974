package com.belremex.cccone.xrfmobile.core.configuration

/**
 * Holds the complete build configuration data
 */
var buildConfig: BuildConfigInfo = BuildConfigInfo()
