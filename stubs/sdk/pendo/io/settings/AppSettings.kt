// Stand-in for the Pendo SDK's sdk.pendo.io.settings.AppSettings, which no registry here serves. Only
// what DeviceInfoKt in this tree reads.
package sdk.pendo.io.settings

class AppSettings private constructor() {
    val type: String = "android"

    companion object {
        private val instance = AppSettings()

        @JvmStatic
        fun getInstance(): AppSettings = instance
    }
}
