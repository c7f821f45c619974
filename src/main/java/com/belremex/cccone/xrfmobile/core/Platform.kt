/*
 * Contract describing the running platform: its name, device model and OS version.
 */
package com.belremex.cccone.xrfmobile.core

interface Platform {
    val name: String
    val model: String
    val osVersion: String
}
