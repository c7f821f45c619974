/*
 * Base for the intro pages: subclasses pass only a layout, and the intro controller is kept for
 * pages that call back into it.
 */
package com.belremex.cccone.views.fastId.intro

import android.view.View
import androidx.annotation.LayoutRes
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.ui.android.BaseActivity

/**
 * One page of the Fast ID intro, inflated from [layoutId].
 */
abstract class FastIdIntroPageViewController(
    activity: BaseActivity,
    @LayoutRes layoutId: Int,
    protected val introViewController: FastIdIntroViewController
) : ActivityViewController<BaseActivity, View>(activity, layoutId, introViewController) {

    /**
     * Empty, because pages without controls need no setup.
     */
    override fun run() {
    }
}
