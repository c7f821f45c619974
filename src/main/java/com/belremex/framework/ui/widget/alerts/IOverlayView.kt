package com.belremex.framework.ui.widget.alerts

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

import androidx.annotation.AnimRes

import com.belremex.framework.ui.android.appDialog.IDismissable

/**
 * Presented through a Dialog, which getDialog returns and which may be null.
 */
interface IOverlayView : IDismissable {

    /**
     * Sets the animation resource for the exit animation
     * @see setEntranceAnimation
     */
    fun setExitAnimation(@AnimRes animationId: Int)

    /**
     * Sets the animation resource for the entrance animation
     * @see setExitAnimation
     */
    fun setEntranceAnimation(@AnimRes animationId: Int)

    /**
     * The minimum amount of time (in milliseconds) to display the indicator for 
     */
    var minimumVisiblityDurationMs: Long

    /**
     * Flag to specify if the user can tap the screen to dismiss the overlay
     */
    var tapToDismiss: Boolean

    /**
     * Tests if the overlay view is currently being shown
     */
    val isShowing: Boolean
    
    /**
     * The dialog which controls the entire presentation of the overlay view 
     */
    fun getDialog(): Dialog?
    
    /**
     * Shows the overlay view
     */
    fun show()
    
    /**
     * Sets the content view to use in the overlay
     */
    fun setContentView(contentView: View)
    
    /**
     * Sets the listener to invoke on dimiss of the overlay
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener)
}
