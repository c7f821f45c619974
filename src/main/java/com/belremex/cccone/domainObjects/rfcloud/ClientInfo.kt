package com.belremex.cccone.domainObjects.rfcloud

import kotlinx.serialization.Serializable

/*
* Defines the object representing the client information.
* */
@Serializable
data class ClientInfo(
    val osVersion: String,
    val device: String,
    val ipAddress: String,
    val applicationVersion: String,
    val screenDimensions: String = ""
)
