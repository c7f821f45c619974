package com.belremex.framework.ui.android.appDialog

/**
 * Allows `IDismissable` to be "assigned" to the conforming object so that it
 * has a way to dismiss a `Dialog` even if it doesn't keep a reference.
 */
interface ISupportDismissableDelegate {
    /**
     * Hands the conformer a way to dismiss its host dialog later.
     */
    fun setDismissableDelegate(dismissable: IDismissable?)
}
