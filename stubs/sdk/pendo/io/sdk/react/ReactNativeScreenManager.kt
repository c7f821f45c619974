// Stand-in for the Pendo SDK's sdk.pendo.io.sdk.react.ReactNativeScreenManager and PlatformStateManager,
// which no registry here serves. Only what ScreenManagerFactory in this tree reads.
package sdk.pendo.io.sdk.react

import sdk.pendo.io.Pendo
import sdk.pendo.io.screen.ScreenManager

class PlatformStateManager(
    val framework: Pendo.PendoOptions.Framework = Pendo.PendoOptions.Framework.NATIVE,
    val isTrackEventSolutionOnly: Boolean = false,
    val isJetpackComposeApp: Boolean = false
)

class ReactNativeScreenManager(private val pendoOptions: Pendo.PendoOptions) : ScreenManager
