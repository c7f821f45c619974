package com.belremex.cccone.views.legal

import android.content.res.AssetManager
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Scroller
import androidx.core.text.HtmlCompat
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.OpenSourceLibLicenseBinding
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

class LicenseViewController(
        activity: BaseActivity,
        view: View,
        private val notice: LegalNotice,
        parent: ActivityViewController<*, *>)
    : ActivityViewController<BaseActivity, View>(activity, view, parent) {

    @Inject lateinit var assetManager: AssetManager

    private val binding: OpenSourceLibLicenseBinding = OpenSourceLibLicenseBinding.bind(view)

    override fun run() {
        setTitle(notice.displayTitle())

        binding.text1.apply {
            // Disabled with no key listener so the text can't be edited, while the Scroller and
            // ScrollingMovementMethod provide vertical scrolling.
            setEnabled(false)
            setKeyListener(null)
            setScroller(Scroller(activity))
            isVerticalScrollBarEnabled = true
            movementMethod = ScrollingMovementMethod()
            if (notice.isOpenSourceLibrary()) {
                notice.openSourceLibrary!!.license(assetManager)
                        .let { setText(it) }
            } else {
                notice.copyrightNotice!!
                        .text()
                        .let {
                            if (notice.isHtmlText())
                                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                            else it
                        }
                        .let { setText(it) }
            }
        }
    }
}
