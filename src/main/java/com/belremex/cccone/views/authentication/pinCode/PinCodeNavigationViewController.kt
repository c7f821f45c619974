/*
 * Drives the PIN login screen's navigation: it binds the given view to ActivityPinLoginBinding and
 * gives the base controller that layout's content frame to host pages; run does nothing.
 */
package com.belremex.cccone.views.authentication.pinCode

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.app.ui.viewControllers.NavigationViewController
import com.belremex.cccone.databinding.ActivityPinLoginBinding
import com.belremex.framework.ui.android.BaseActivity

class PinCodeNavigationViewController(
        activity: BaseActivity,
        view: View)
    : NavigationViewController<BaseActivity, View>(activity, view) {

    private val binding: ActivityPinLoginBinding = ActivityPinLoginBinding.bind(view)

    override val contentFrame: FrameLayout
        get() = binding.contentFrame

    override fun run() {
    }
}
