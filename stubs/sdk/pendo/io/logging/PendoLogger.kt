// Stand-in for the Pendo SDK's sdk.pendo.io.logging.PendoLogger, which no registry here serves: writes to
// the Android log.
package sdk.pendo.io.logging

import android.util.Log

object PendoLogger {
    fun i(message: String) {
        Log.i("Pendo", message)
    }
}
