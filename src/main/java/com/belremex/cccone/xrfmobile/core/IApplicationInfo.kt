/*
 * Contract for the app's version name and its display build number.
 */
package com.belremex.cccone.xrfmobile.core

interface IApplicationInfo {
    val appVersion: String
    val buildNumber: String
}
