package com.belremex.cccone.views.shopEmployeeRelease

import android.app.Activity
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.ui.android.BaseActivity

/**
* View controller that loads the shop employee release document into the web view
*/
class ShopEmployeeReleaseViewController(
    activity: Activity,
    view: ShopEmployeeReleaseView,
    private val viewModel: ShopEmployeeReleaseViewModel,
) : ActivityViewController<BaseActivity, ShopEmployeeReleaseView>(activity as BaseActivity, view) {

    override fun run() {
        // Assumes the view is still attached when run is called; a null view throws here.
        this.view!!.view.loadUrl(viewModel.releaseDocUrl)
    }
}
