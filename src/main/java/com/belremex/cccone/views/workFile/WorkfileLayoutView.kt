package com.belremex.cccone.views.workFile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.belremex.cccone.databinding.WorkfileLayoutViewBinding
import com.belremex.cccone.views.workFile.menu.IOverlayDismissDelegate
import com.belremex.cccone.views.workFile.menu.WorkfileMenuView
import com.belremex.framework.ui.R
import com.belremex.framework.ui.android.Overlay
import com.belremex.framework.ui.widget.CCCCoordinatorLayout

import java.lang.ref.WeakReference

/**
 * The layout for the workFile
 * This container holds the main WorkFile activity views <br></br>
 *
 * @param ctx     context
 * @param attrs   attrs
 * @param defStyle style
 */
class WorkfileLayoutView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CCCCoordinatorLayout(ctx, attrs, defStyle), IOverlayDismissDelegate {
    /**
     * View binding for this layout.
     */
    private val binding = WorkfileLayoutViewBinding.inflate(
        LayoutInflater.from(getContext()), this, true)

    /**
     * Special workfile menu that is displayed to the user when the user taps the Actionbar Menu icon
     */
    val workfileMenu: WorkfileMenuView =
        WorkfileMenuView(ctx).apply {
            // The menu asks this view to close the overlay, so menu actions can dismiss it without
            // holding the overlay.
            overlayDismissDelegate = this@WorkfileLayoutView
        }

    /**
     * Weak reference to the context, so the overlay does not keep the context alive.
     */
    private val contextRef = WeakReference<Context>(ctx)

    /**
     * View container for the menu actions for the workfile
     */
    private val overlay by lazy {
        // Null if the context has already been collected, and because the lazy value is cached,
        // the overlay then stays null for the life of this view, which is why every use is
        // null-safe.
        contextRef.get()?.let {
            Overlay(it).apply {
                setContentView(workfileMenu)
                tapToDismiss = true
                shouldHideActionBar = false
                // Not full screen and the action bar stays visible, so the menu slides over
                // content only; tapping outside closes it.
                isFullScreen = false
                setEntranceAnimation(R.anim.slide_in_bottom)
                setExitAnimation(R.anim.slide_out_bottom)
            }
        }
    }

    /**
     * Root layout of the work file
     */
    val rootLayout: CoordinatorLayout
        get() = binding.rootLayout

    /**
     * Container to hold the workFile fragments when one is shown. this is the container for swapping in and out the fragments
     */
    val contentFrame: FrameLayout
        get() = binding.contentFrame

    /**
     * Show the Menu
     */
    fun showMenu() {
        overlay?.show()
    }

    /**
     * Hide the menu if it is currently shown
     */
    fun hideMenu() {
        overlay?.dismiss()
    }

    /**
     * Same effect as hideMenu; called by the menu through IOverlayDismissDelegate.
     */
    override fun dismissOverlay() {
        overlay?.dismiss()
    }

    /**
     * The menu is built by this view, so this view disposes it after the base disposal.
     */
    override fun onDispose() {
        super.onDispose()
        workfileMenu.dispose()
    }
}
