/*
 * Turns a Throwable into an ErrorReport that is flagged for upload and display. createInstance
 * looks up the user name from the dependency container and falls back to an empty string when no
 * SharedAppViewModel is registered. It then builds the message text from the caller's message, the
 * stack trace and optional client info. Device model, OS and app version strings are read from
 * platform, build config and app info.
 */
package com.belremex.cccone.rfmobilex.error

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.appInfo
import com.belremex.cccone.xrfmobile.core.configuration.buildConfig
import com.belremex.cccone.xrfmobile.core.platform
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.error.NoDefinitionFoundException

class ErrorReportFactory : IErrorReportFactory<Throwable>, KoinComponent {

    /**
     * Client info is always passed as null here, so the crash log never gets a ClientInfo section.
     */
    override fun createInstance(ex: Throwable, message: String, isFatal: Boolean): ErrorReport {
        var user = ""
        // Koin throws NoDefinitionFoundException when no SharedAppViewModel definition exists;
        // catching it keeps user as an empty string instead of failing the whole report.
        try {
            user = get<SharedAppViewModel>().userName
        } catch (_: NoDefinitionFoundException) {
        }

        return create(ex, message, user = user, applicationClientInfo = null, isCrash = isFatal)
    }

    private fun create(
        throwable: Throwable,
        message: String,
        user: String,
        applicationClientInfo: ApplicationClientInfo?,
        isCrash: Boolean = false
    ): ErrorReport {
        val crashLog = generateCrashLog(throwable, message, applicationClientInfo)
        val machine = platform.model
        val os = generateOSString()
        val appVersion = generateApplicationVersionString()
        return ErrorReport(
            machine = machine,
            user = user,
            os = os,
            message = crashLog,
            applicationVersion = appVersion,
            isUploadRequired = true,
            isDisplayRequired = true,
            isCrash = isCrash
        )
    }

    private fun create(
        message: String,
        user: String,
        applicationClientInfo: ApplicationClientInfo?
    ): ErrorReport {
        var messageWithClientInfo = message
        messageWithClientInfo += "\n\n" + generateClientInfoString(applicationClientInfo)

        return ErrorReport(
            machine = platform.model,
            user = user,
            os = generateOSString(),
            message = messageWithClientInfo,
            applicationVersion = generateApplicationVersionString(),
            isUploadRequired = true,
            isDisplayRequired = true
        )
    }

    /**
     * Produces text such as "Error: disk full", a blank line, "StackTrace: " and the trace, with a
     * blank line and the client info block appended only when client info is non-null.
     */
    private fun generateCrashLog(
        throwable: Throwable,
        message: String,
        applicationClientInfo: ApplicationClientInfo?
    ): String {
        return StringBuilder("Error: ")
            .apply {
                append(message)
                append("\n\nStackTrace: \n")
                append(throwable.stackTraceToString())
                if (applicationClientInfo != null) {
                    append("\n\n")
                    append(generateClientInfoString(applicationClientInfo))
                }
            }
            .toString()
    }

    /**
     * With null input this returns only the "ClientInfo: " header and a newline, with nothing
     * after it.
     */
    private fun generateClientInfoString(applicationClientInfo: ApplicationClientInfo?): String {
        return "ClientInfo: \n" + (applicationClientInfo?.let {
            Json.encodeToString(
                ApplicationClientInfo.serializer(),
                it
            )
        } ?: "")
    }

    /**
     * Debug builds report the build number and release builds report the app version, both after
     * the "RFMobile-" prefix.
     */
    private fun generateApplicationVersionString(): String {
        return if (buildConfig.isDebug) "RFMobile-" + appInfo.buildNumber
        else "RFMobile-" + appInfo.appVersion
    }

    /**
     * Joins the platform name and OS version with a single space.
     */
    private fun generateOSString(): String {
        return "${platform.name} ${platform.osVersion}"
    }
}
