package com.belremex.cccone.app.ui.compose.component

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.compose.theme.badgeColor
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.ui.android.Overlay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CCCToast {
    companion object {
        /**
         * The default context throws if no activity is in the foreground.
         */
        fun show(
            context: Context = CCCOneApplication.instance.foregroundActivity!!,
            title: String? = null,
            message: String,
            style: ToastStyle = ToastStyle.Normal,
            durationMs: Long = 5000L,
            textColor: Color = Color.White,
            backgroundColor: Color =
                if (style == ToastStyle.Error) badgeColor
                else primaryBlue
        ) {
            // Views must be built and shown on the UI thread, and the delay must not block it.
            CoroutineApplicationScope.uiThreadScope.launch {
                val composeView = ComposeView(context).apply {
                    setContent { ToastView(title, message, textColor, backgroundColor) }
                }
                // The overlay view is not attached to an activity, so it gets its own owners
                val toastViewModelStore = ViewModelStore()
                val viewModelStoreOwner = object : ViewModelStoreOwner {
                    override val viewModelStore: ViewModelStore
                        get() = toastViewModelStore
                }

                val toastLifecycleOwner = ToastLifecycleOwner()
                // Saved state must be restored before the lifecycle reaches CREATED, and with null
                // there is nothing to restore.
                toastLifecycleOwner.performRestore(null)
                // Compose needs at least a CREATED lifecycle owner to compose content in a
                // detached window.
                toastLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                composeView.setViewTreeLifecycleOwner(toastLifecycleOwner)
                composeView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
                composeView.setViewTreeSavedStateRegistryOwner(toastLifecycleOwner)

                val toastOverlay = Overlay(context)
                // A zero dim amount keeps the screen behind the toast undimmed.
                toastOverlay.getWindow()?.setDimAmount(0.0f)
                toastOverlay.setTapToDismiss(true)
                toastOverlay.setEntranceAnimation(0) // No entrance animation
                toastOverlay.setExitAnimation(0) // No exit animation
                toastOverlay.setContentView(composeView)
                toastOverlay.show()

                // After durationMs, 5000 by default, the toast is dismissed even if it was already
                // tapped away.
                delay(durationMs)
                toastOverlay.dismiss()
            }
        }
    }
}
