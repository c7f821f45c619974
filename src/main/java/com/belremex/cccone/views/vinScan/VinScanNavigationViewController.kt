package com.belremex.cccone.views.vinScan

import android.view.View
import android.widget.FrameLayout
import com.belremex.cccone.app.ui.viewControllers.NavigationViewController
import com.belremex.cccone.databinding.ActivityVinScannerBinding
import com.belremex.cccone.views.vinScan.createWorkfile.CreateWorkfileViewController
import com.belremex.framework.ui.android.BaseActivity

/**
 * The binding defaults to a fresh inflation from the activity's layout inflater, and its root
 * becomes the controller's view, so the content frame always belongs to that same layout.
 */
class VinScanNavigationViewController(
    activity: BaseActivity,
    private val binding: ActivityVinScannerBinding = ActivityVinScannerBinding.inflate(activity.layoutInflater),
) : NavigationViewController<BaseActivity, View>(activity, binding.root) {

    /*** @return The FrameLayout where screens are added when navigating to a new screen **/
    override val contentFrame: FrameLayout get() = binding.contentFrame

    override fun onBackPressed(): Boolean {
        val topController = topViewController
        // Returning true reports the back press as handled, so the screen stays put while a
        // workfile create is still in flight; otherwise normal stack popping applies.
        return if (topController is CreateWorkfileViewController && topController.createWorkfileInProgress.get()) {
            // Disable back navigation when creating workfile until a response is received
            true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * No work to start here; screens are pushed onto the content frame by navigation.
     */
    override fun run() {}
}
