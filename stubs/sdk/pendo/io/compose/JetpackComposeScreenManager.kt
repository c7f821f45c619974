// Stand-in for the Pendo SDK's sdk.pendo.io.compose.JetpackComposeScreenManager, which no registry here
// serves. ScreenManagerFactory in this tree creates it; it watches no screens.
package sdk.pendo.io.compose

import sdk.pendo.io.Pendo
import sdk.pendo.io.screen.ScreenManager

class JetpackComposeScreenManager(private val pendoOptions: Pendo.PendoOptions) : ScreenManager
