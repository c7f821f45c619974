package com.belremex.framework.ui.widget.alerts

import android.content.Context

/**
 * The context is held weakly, so every view creation may find no valid context; check
 * isContextValid or use requireContext.
 */
interface IDialogViewsFactory {

    /**
     * Gets the context that is used by this factory
     */
    fun getContext(): Context?

    /**
     * Sets the context for creating views
     * @param ctx The context to use for creating views
     */
    fun setContext(ctx: Context?)
    
    /**
     * Tests if the factory's context is valid or not
     * @return True if the factory has a valid context, false otherwise
     */
    fun isContextValid(): Boolean

    /**
     * Non nullable variation of getContext.
     * @return The non optional context
     * @throws IllegalArgumentException if the factory has no valid context
     */
    fun requireContext(): Context

    /**
     * Creates an instance of a busy indicator view
     * @return A busy indicator view
     */
    fun createBusyIndicator(): IBusyIndicatorView

    /**
     * Creates an overlay view
     * @return An overlay view
     */
    fun createOverlayView(): IOverlayView

    /**
     * Creates a loading view
     * @return A loading view
     */
    fun createLoadingView(): ILoadingView
    
    /**
     * Creates a loading view with custom options
     * @param title The initial title of the loading view
     */
    fun createLoadingView(title: String = "", circlesColor: Int = 0, cloudTint: Int = 0): ILoadingView

    /**
     * Creates an instance of a loading cloud view
     * @return A loading cloud view
     */
    fun createLoadingCloudView(): ILoadingCloudView

    /**
     * Creates an instance of a tinted loading cloud view
     * @param color The tint color to apply to the cloud after creating it
     * @return A loading cloud view
     */
    fun createLoadingCloudView(color: Int): ILoadingCloudView
}
