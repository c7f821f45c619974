// Stand-in for the Pendo SDK's sdk.pendo.io.sdk.flutter.FlutterScreenManager and IFlutterBridge, which
// no registry here serves. ScreenManagerFactory in this tree creates it; it watches no screens.
package sdk.pendo.io.sdk.flutter

import sdk.pendo.io.Pendo
import sdk.pendo.io.screen.ScreenManager

interface IFlutterBridge

class FlutterScreenManager(
    private val pendoOptions: Pendo.PendoOptions,
    private val flutterBridge: IFlutterBridge?
) : ScreenManager
