package com.belremex.cccone.views.legal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.framework.core.common.ui.ItemSelectedListener
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.ListDataSource
import com.belremex.framework.ui.android.tools.IconUtil
import java.lang.ref.WeakReference

class LegalViewController(
        activity: BaseActivity,
        view: LegalView,
        navigator: INavigationController)
    : ActivityViewController<BaseActivity, LegalView>(activity, view, navigator) {

    override fun run() {
        setupToolbar()

        setTitle("Legal")

        // The listener is bound to navToNotice, so each row's click reaches this controller with
        // that row's LegalNotice.
        listAdapter = LegalListAdapter(activity, viewModel.items, ItemSelectedListener(::navToNotice))
        view.setAdapter(listAdapter)
    }

    override fun onActivated() {
        super.onActivated()
        // Clears the guard when onActivated runs, so a later row tap can open another license
        // screen.
        licenseLoaded = false
    }

    override fun dispose() {
        view.setAdapter(null)
        super.dispose()
    }

    private fun navToNotice(notice: LegalNotice) {
        if (!licenseLoaded) {
            // Set before inflating, so further taps do nothing instead of pushing a second license
            // screen.
            licenseLoaded = true

            // Inflated against this view for its layout params but not attached; the new
            // controller is registered with addViewController and then pushed if a navigator
            // exists.
            val licenseView = LayoutInflater.from(context).inflate(
                    R.layout.open_source_lib_license, view, false)
            val licenseController = LicenseViewController(activity, licenseView, notice, this)
                    .also(::addViewController)
            navigator?.pushViewController(licenseController)
        }
    }

    private fun setupToolbar() {
        (activity.findViewById<View>(R.id.toolbar) as? Toolbar)
                ?.also { activity.setSupportActionBar(it) }
                ?.apply {
                    setBackIndicatorEnabled(true)
                    setBackIndicatorDrawable(
                            IconUtil.getCloseIcon(activity, activity.resources, 16))
                }

        activity.window.statusBarColor = ContextCompat.getColor(context, R.color.secondaryBlue)
    }

    lateinit var listAdapter: LegalListAdapter

    val viewModel = LegalViewModel()

    var licenseLoaded = false

    class LegalListAdapter(
            activity: BaseActivity,
            items: List<LegalNotice>,
            listenerParam: ItemSelectedListener<LegalNotice>)
        : ListDataSource<LegalNotice>(items) {

        /**
         * Holds the activity weakly; createListItemView inflates with whatever context this
         * returns.
         */
        private val contextRef = WeakReference<Context>(activity)

        val listener: ItemSelectedListener<LegalNotice> = listenerParam

        /**
         * The recycled view is ignored, so each call inflates a fresh row for the item at that
         * position.
         */
        override fun getView(position: Int,
                             view: View?,
                             parent: ViewGroup): View
                = (requireItem(position))
                .let(::createListItemView)

        private fun createListItemView(notice: LegalNotice): TextView
                = View.inflate(contextRef.get(), R.layout.open_source_lib_title, null)
                .let { it as TextView }
                .apply { text = notice.displayTitle() }
                .apply { setOnClickListener { listener.onItemSelected(notice) } }
    }
}
