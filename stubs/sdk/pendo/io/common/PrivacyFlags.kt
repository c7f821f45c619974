// Stand-in for the Pendo SDK's sdk.pendo.io.common.PrivacyFlags and RecordingResponse, which no
// registry here serves. Only the members the SDK classes in this tree read: a native app, no plugin.
package sdk.pendo.io.common

import sdk.pendo.io.Pendo

object PrivacyFlags {
    val sdkVersion: String = "stand-in"
    val framework: Pendo.PendoOptions.Framework = Pendo.PendoOptions.Framework.NATIVE
    val frameworkType: String? = null
    val frameworkVersion: String? = null
    val pluginVersion: String? = null
}

class RecordingResponse
