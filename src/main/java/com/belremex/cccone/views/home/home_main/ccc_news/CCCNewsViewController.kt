/*
 * Shows the news tile on the home screen. run fills the tile's text from the injected view model.
 * Tapping the tile opens the view model's web page and records an analytics event. Both lateinit
 * fields must be injected before run is called, because reading either one earlier throws.
 */
package com.belremex.cccone.views.home.home_main.ccc_news

import android.app.Activity
import android.view.View
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.CccNewsViewBinding
import com.belremex.cccone.tools.Launcher
import com.belremex.framework.ui.ViewExtensions
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

class CCCNewsViewController(
    activity: BaseActivity,
    layoutResourceID: Int,
    parent: ActivityViewController<*, *>
) : ActivityViewController<Activity, View>(activity, layoutResourceID, parent) {
    @Inject
    lateinit var viewModel: CCCNewsViewModel

    @Inject
    lateinit var launcher: Launcher

    /**
     * Binds to the first child of view when the controller is constructed, before injection
     * happens, so it must not touch the injected fields.
     */
    private val binding = CccNewsViewBinding.bind(ViewExtensions.firstChild(view))

    override fun run() {
        binding.cccNewsText.text = viewModel.text

        binding.cccNewsView.isClickable = true
        binding.cccNewsView.setOnClickListener {
            launcher.launchWebPage(viewModel.url, "")

            analyticsService.trackEvent(
                "Home",
                "CCC_news_link_selected", ""
            )
        }
    }
}
