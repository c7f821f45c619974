/*
 * Shows the What's New list by binding the whats_new layout and attaching a BulletedListDataSource
 * built from the injected view model's items. viewModel must be injected before run, since reading
 * an uninitialised lateinit property throws.
 */
package com.belremex.cccone.views.home.home_main.whatsNew

import android.app.Activity
import android.view.View
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.viewControllers.ViewBindingActivityViewController
import com.belremex.cccone.databinding.WhatsNewBinding
import javax.inject.Inject

class WhatsNewViewController(activity: Activity, parent: ActivityViewController<*, *>) :
        ViewBindingActivityViewController<Activity, WhatsNewBinding>(activity, parent, R.layout.whats_new) {

    @Inject
    lateinit var viewModel: WhatsNewViewModel

    override fun bindView(root: View) = WhatsNewBinding.bind(root)

    override fun run() = with(binding) {
        listView.adapter = BulletedListDataSource(viewModel.whatsNewItemModels, view.context)
    }

    override fun dispose() {
        // The list is disposed and its adapter cleared before super.dispose, so the data source
        // and its items are released along with the view.
        binding.listView.dispose()
        binding.listView.adapter = null
        super.dispose()
    }
}
