package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

/**
 * Configuration for the Time Management API.
 */
@Serializable
data class TimeManagementConfig(val baseUrl: String)
