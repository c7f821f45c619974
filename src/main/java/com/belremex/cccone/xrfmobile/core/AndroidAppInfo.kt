/*
 * Derives display version strings from the build configuration; buildNumber depends on the build
 * type, and a build that is neither debug nor release yields an empty string.
 */
package com.belremex.cccone.xrfmobile.core

import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format
import kotlinx.datetime.format.byUnicodePattern

class AndroidAppInfo : IApplicationInfo {
    override val buildNumber: String
        get() {
            if (buildConfig.isDebug) {
                // Debug version names must contain "(": only the text before the last one is kept,
                // so "1.2 (x)" gives "1.2 " with its space.
                val parenthesisIndex = buildConfig.versionName.lastIndexOf("(")
                val formattedVersionName = buildConfig.versionName.substring(0, parenthesisIndex)
                return "v$formattedVersionName ($buildTimeStamp.${buildConfig.versionCode})"
            }
            if (buildConfig.isRelease) {
                return "v" + buildConfig.versionName
            }
            return ""
        }

    override val appVersion: String
        get() = buildConfig.versionName

    /**
     * This is the current date when the property is read, not the date of the build.
     */
    private val buildTimeStamp: String
        get() {
            val format =
                LocalDateTime.Format {
                    byUnicodePattern("uuuuMMdd")
                }
            return LocalDateTime.now()
                .format(format)
        }
}
