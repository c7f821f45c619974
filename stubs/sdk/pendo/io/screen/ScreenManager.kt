// Stand-in for the Pendo SDK's screen managers (sdk.pendo.io.screen.ScreenManager, NativeScreenManager,
// SolutionOnlyScreenManager), which no registry here serves. ScreenManagerFactory in this tree picks
// one; the stand-ins watch no screens.
package sdk.pendo.io.screen

import sdk.pendo.io.Pendo

interface ScreenManager

class SolutionOnlyScreenManager : ScreenManager

class NativeScreenManager(private val pendoOptions: Pendo.PendoOptions) : ScreenManager
