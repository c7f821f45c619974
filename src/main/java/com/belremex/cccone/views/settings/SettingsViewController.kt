/*
 * Drives the settings screen. The run method fills the view from the view model's items and wires
 * the HTTP interceptor item, so switching it on opens a Compose dialog for editing the stored
 * interceptor config and switching it off clears that config. Permission results go to every item
 * that can handle them. The showDialog method builds the dialog's Compose host and gives it its
 * own lifecycle, view-model store and saved-state owners, because ComposeView looks these up from
 * the view tree it is attached to.
 */
package com.belremex.cccone.views.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.CCCLifecycleOwner
import com.belremex.cccone.app.ui.compose.theme.CCCOneTheme
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.settings.items.HttpInterceptorConfigView
import com.belremex.cccone.views.settings.items.HttpInterceptorSettingItem
import com.belremex.cccone.xrfmobile.services.core.HttpInterceptorConfig
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.security.CheckPermissionResult
import com.belremex.framework.core.android.security.ICheckPermissionResultHandler
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.Overlay
import com.belremex.framework.ui.views.settings.SettingItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingsViewController(activity: BaseActivity, view: SettingsView) :
    ActivityViewController<BaseActivity, SettingsView>(activity, view) {

    /**
     * Both injected fields must be set before run is called, because reading a lateinit field
     * before it is set throws.
     */
    @Inject
    lateinit var sharedPreferences: IRFSharedPreferences

    @Inject
    lateinit var viewModel: SettingsViewModel

    override fun run() {
        title = "Settings"
        setScreenName("settings_screen")

        view.setDatasource(viewModel.items)
        // Only the first interceptor item gets the handler, and if the list has none, nothing is
        // wired.
        val httpInterceptorItem = viewModel.items.filterIsInstance<HttpInterceptorSettingItem>().firstOrNull()

        httpInterceptorItem?.apply {
            onChecked = {
                if(it && !isChecked) {
                    // The dialog opens only when the item turns on from an unchecked state. Any
                    // other change clears the stored config, including a true value that arrives
                    // while the item is already checked.
                    showDialog { overlay ->
                        val config = sharedPreferences.httpInterceptorConfig
                        // Keying remember on the controller and the overlay keeps the same confirm
                        // callback across recompositions of this dialog.
                        val onConfirm = remember(this@SettingsViewController, overlay) {
                            fun (config: HttpInterceptorConfig) {
                                sharedPreferences.httpInterceptorConfig = config
                                overlay.hide()
                            }
                        }
                        HttpInterceptorConfigView(config, onConfirm)
                    }
                } else {
                    sharedPreferences.httpInterceptorConfig = null
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Each item that implements the handler gets its own result instance built from the same
        // permissions and grants. The requestCode is not passed on to the items.
        viewModel.items.forEach {
            if(it is ICheckPermissionResultHandler) {
                it.onCheckPermissionResult(CheckPermissionResult.createInstance(permissions, grantResults))
            }
        }
    }

    fun showDialog(contentBuilder: @Composable (overlay: Overlay) -> Unit) {
        // This work runs on the UI-thread scope because views must be created and shown on the
        // main thread.
        CoroutineApplicationScope.uiThreadScope.launch {
            val composeView = ComposeView(activity)
            val store = ViewModelStore()
            // Each dialog gets a fresh store, so any view models created inside the dialog are
            // kept apart from the activity's.
            val viewModelStoreOwner = object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore get() = store
            }

            val overlay = Overlay(activity)
            val lifecycleOwner = CCCLifecycleOwner()
            // The owner is restored with null, meaning no saved state, before the lifecycle moves
            // through CREATED to STARTED. Lifecycle-aware Compose code inside the dialog therefore
            // sees an active state.
            lifecycleOwner.performRestore(null)
            lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)

            composeView.setViewTreeLifecycleOwner(lifecycleOwner)
            composeView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
            composeView.setViewTreeSavedStateRegistryOwner(lifecycleOwner)
            // The content is wrapped in the app theme and is given the overlay, so it can hide
            // itself.
            composeView.setContent {
                CCCOneTheme {
                    contentBuilder(overlay)
                }
            }

            overlay.setContentView(composeView)
            overlay.show()

            // The overlay's own window needs the same owners so Compose can resolve them from its root
            overlay.window?.decorView?.apply {
                setViewTreeLifecycleOwner(lifecycleOwner)
                setViewTreeViewModelStoreOwner(viewModelStoreOwner)
                setViewTreeSavedStateRegistryOwner(lifecycleOwner)
            }
        }
    }
}
