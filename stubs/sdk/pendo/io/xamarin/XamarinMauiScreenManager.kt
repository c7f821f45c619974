// Stand-in for the Pendo SDK's sdk.pendo.io.xamarin.XamarinMauiScreenManager, which no registry here
// serves. ScreenManagerFactory in this tree creates it; it watches no screens.
package sdk.pendo.io.xamarin

import sdk.pendo.io.Pendo
import sdk.pendo.io.screen.ScreenManager

class XamarinMauiScreenManager(private val pendoOptions: Pendo.PendoOptions) : ScreenManager
