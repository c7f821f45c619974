/*
 * Contract exposing an installation identifier and detection of the running app's install type.
 */
package com.belremex.cccone.services.appInstall

interface IApplicationInstallService
{
    val installType: AppInstallType
    val appInstallationID: String
    fun updateInstallationType()
    fun generateAppInstallIdIfNeccessary(): String
}
