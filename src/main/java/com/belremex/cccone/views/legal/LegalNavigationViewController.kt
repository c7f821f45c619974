/*
 * Navigation controller for the legal screens whose content frame is the contentFrame view of the
 * bound legal layout; run does nothing, so the screens must be pushed by the caller.
 */
package com.belremex.cccone.views.legal

import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.app.ui.viewControllers.NavigationViewController
import com.belremex.cccone.databinding.ActivityLegalLayoutBinding
import com.belremex.framework.ui.android.BaseActivity

/**
 * Hosts the legal screens; the notices list and the license screens are pushed into its content frame.
 */
class LegalNavigationViewController(
        activity: BaseActivity,
        contentView: View)
    : NavigationViewController<BaseActivity, View>(activity, contentView) {

    /**
     * Binds to an existing view, so it must be inflated from the layout ActivityLegalLayoutBinding is
     * generated from.
     */
    private val binding: ActivityLegalLayoutBinding = ActivityLegalLayoutBinding.bind(contentView)

    /**
     * Resolved through the binding on each access, so it is always the FrameLayout inside the view
     * passed to the constructor.
     */
    override val contentFrame: FrameLayout
        get() = binding.contentFrame

    /**
     * Intentionally empty; screens are pushed onto the content frame by the activity.
     */
    override fun run() {
    }
}
