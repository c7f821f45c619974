/*
 * Classifies a launch as new install, upgrade, or existing install.
 */
package com.belremex.cccone.services.appInstall

enum class AppInstallType
{
    New, Upgrade, Existing;

    fun isNewOrUpgrade() : Boolean
    {
        return this == New || this == Upgrade
    }
}
