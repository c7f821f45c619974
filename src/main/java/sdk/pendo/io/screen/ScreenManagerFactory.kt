/*
 * Picks the ScreenManager implementation for the running app from its platform state. The two
 * flags are checked before the framework value. A track-events-only setup therefore wins over
 * Jetpack Compose, and Compose wins over any framework.
 */
package sdk.pendo.io.screen

import sdk.pendo.io.Pendo
import sdk.pendo.io.compose.JetpackComposeScreenManager
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.xamarin.XamarinMauiScreenManager
import sdk.pendo.io.sdk.flutter.FlutterScreenManager
import sdk.pendo.io.sdk.flutter.IFlutterBridge
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.sdk.react.ReactNativeScreenManager

object ScreenManagerFactory {

    fun createScreenManager(platformStateManager: PlatformStateManager, pendoOptions: Pendo.PendoOptions): ScreenManager {
        PendoLogger.i("ScreenManagerFactory getScreenManagerByFramework -> framework: ${platformStateManager.framework}")
        // Check if track events solution only
        if (platformStateManager.isTrackEventSolutionOnly) {
            return SolutionOnlyScreenManager()
        }
        // Check if Jetpack Compose app
        if (platformStateManager.isJetpackComposeApp) {
            // Use JetpackComposeScreenManager
            return JetpackComposeScreenManager(pendoOptions)
        }

        // Get screen manager instance by framework
        return when (platformStateManager.framework) {
            // The when has no else branch, so adding a Framework value makes this fail to compile
            // until a case is added.
            Pendo.PendoOptions.Framework.NATIVE -> NativeScreenManager(pendoOptions)
            // The Flutter bridge comes from additionalOptions under the flutterBridge key; a
            // missing map, a missing key or an object of another type passes null instead of
            // throwing.
            Pendo.PendoOptions.Framework.FLUTTER -> FlutterScreenManager(
                pendoOptions,
                pendoOptions.additionalOptions?.get("flutterBridge") as? IFlutterBridge)

            // Xamarin.Forms and MAUI share one manager.
            Pendo.PendoOptions.Framework.XAMARIN_FORMS,
            Pendo.PendoOptions.Framework.MAUI -> XamarinMauiScreenManager(pendoOptions)
            Pendo.PendoOptions.Framework.REACT_NATIVE -> ReactNativeScreenManager(pendoOptions)
        }
    }
}
