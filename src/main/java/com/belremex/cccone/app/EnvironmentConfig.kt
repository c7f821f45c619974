package com.belremex.cccone.app

/**
 * Holds the list of known environments, their URLs and service configs
 */
data class EnvironmentConfig(
    val environments: List<EnvironmentConfigEntry>
)
