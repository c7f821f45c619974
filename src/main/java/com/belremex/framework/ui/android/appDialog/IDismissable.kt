package com.belremex.framework.ui.android.appDialog

import com.belremex.framework.core.common.objectmodel.Action

/**
 * Something that can be dismissed, optionally animated and with a completion action.
 */
interface IDismissable {
    /**
     * Implementations run the completion once the dismissal finishes.
     */
    fun dismiss(completion: Action?)
    fun dismiss(animated: Boolean, completion: Action?)
    fun dismiss()
}
