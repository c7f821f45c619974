/*
 * Shows a short message as a card at the bottom of an overlay window and closes it after a delay.
 * show builds a ComposeView and gives it its own lifecycle, view-model store and saved-state
 * owners. It places the view in an Overlay with no dim and no animations, then dismisses the
 * overlay after durationMs; a tap can dismiss it sooner. ToastView draws the card with an optional
 * one-line title and up to three lines of message.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class CCCToast {
    companion object {
        /**
         * Defaults are evaluated on each call. Without a context argument the foreground activity
         * is used, and the call throws if there is none. Unless a color is passed, backgroundColor
         * follows style: Error gets badgeColor and any other style gets primaryBlue.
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
            // The UI-thread scope creates the views on the main thread, and delay suspends without
            // blocking it.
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
                // The owner is restored with no saved state and then moved to CREATED before it is
                // set on the view tree. ComposeView needs a lifecycle owner in its view tree to
                // compose once it is attached.
                toastLifecycleOwner.performRestore(null)
                toastLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                composeView.setViewTreeLifecycleOwner(toastLifecycleOwner)
                composeView.setViewTreeViewModelStoreOwner(viewModelStoreOwner)
                composeView.setViewTreeSavedStateRegistryOwner(toastLifecycleOwner)

                val toastOverlay = Overlay(context)
                // The window may be null. A dim of zero keeps the screen behind the toast fully
                // visible.
                toastOverlay.getWindow()?.setDimAmount(0.0f)
                toastOverlay.tapToDismiss = true
                toastOverlay.setEntranceAnimation(0) // No entrance animation
                toastOverlay.setExitAnimation(0) // No exit animation
                toastOverlay.setContentView(composeView)
                toastOverlay.show()

                // Each call creates its own overlay and timer, so a later toast does not close an
                // earlier one. With the default duration, a toast stays for 5000 ms.
                delay(durationMs)
                toastOverlay.dismiss()
            }
        }
    }
}

/**
 * A weighted spacer pushes the card to the bottom. The card has a 16 dp margin and 16 dp rounded
 * corners.
 */
@Composable
fun ToastView(
    title: String? = null,
    message: String,
    textColor: Color,
    backgroundColor: Color,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f gives the spacer all the height the card does not use.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(
                    backgroundColor,
                    RoundedCornerShape(16.dp)
                )
        ) {
            Row {
                title?.let {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                        text = it,
                        color = textColor,
                        style = MaterialTheme.typography.titleSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = if (title == null) 16.dp else 8.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                text = message,
                color = textColor,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
    }
}
