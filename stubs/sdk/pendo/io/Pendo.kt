// Stand-in for the Pendo SDK's entry points (sdk.pendo.io.Pendo, PendoInternal, pendoStateModifier),
// which no registry here serves. Only the members this project calls; it records nothing and sends
// nothing: the calls only keep the application context for the SDK classes in this tree.
package sdk.pendo.io

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

object Pendo {

    class PendoOptions private constructor(val additionalOptions: Map<String, Any?>?) {

        enum class Framework { NATIVE, FLUTTER, XAMARIN_FORMS, MAUI, REACT_NATIVE }

        class Builder {
            fun build() = PendoOptions(null)
        }
    }

    @JvmStatic
    fun setup(context: Context, appKey: String, options: PendoOptions?, callbacks: Any?) {
        PendoInternal.appContext = context.applicationContext
    }

    @JvmStatic
    fun startSession(visitorId: String?, accountId: String?, visitorData: Map<String, Any>?, accountData: Map<String, Any>?) {
    }

    @JvmStatic
    fun endSession() {
    }

    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>?) {
    }

    @JvmStatic
    fun setComposeNavigationController(navController: NavController?) {
    }
}

object PendoInternal {
    internal var appContext: Context? = null

    @JvmStatic
    fun getContext(): Context = appContext!!
}

/** Pendo would watch the given state (a bottom sheet's); the stand-in leaves the modifier as is. */
fun Modifier.pendoStateModifier(state: Any?): Modifier = this
