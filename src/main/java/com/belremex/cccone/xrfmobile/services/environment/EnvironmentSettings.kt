/*
 * Serializable wrapper for the list of environments decoded from configuration JSON.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class EnvironmentSettings(val environments: List<EnvironmentSetting>)
