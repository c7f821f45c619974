/*
 * Builds the four intro pages in order and sizes the indicator to match. It keeps the indicator in
 * step with the pager and finishes the intro when the last page's button is pressed, asking
 * FastIdIntroViewModel whether the scanner follows.
 */
package com.belremex.cccone.views.fastId.intro

import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity
import com.belremex.cccone.views.intro.BaseIntroductionViewController
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject

/**
 * Pages through the Fast ID intro: cover, printing, taping and scanning the QR code.
 */
class FastIdIntroViewController(activity: BaseActivity, view: FastIdIntroView) :
    BaseIntroductionViewController<FastIdIntroView>(activity, view) {

    @Inject
    lateinit var viewModel: FastIdIntroViewModel

    @Inject
    lateinit var uiNavigator: UINavigator

    override fun run() {
        // Pages are added in display order; setupIcons must run after all four so the indicator
        // shows four icons.
        addViewController(FastIdIntroCoverViewController(activity, this))
        addViewController(FastIdIntroPrintViewController(activity, this))
        addViewController(FastIdIntroTapeViewController(activity, this))
        addViewController(FastIdIntroScanViewController(activity, this))
        view.setupIcons(viewControllers.size)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        view.pageIndicatorView.setSelectedIcon(position)
    }

    /**
     * Ends the intro; the first time through it goes on to the scanner.
     */
    fun onGetStarted() {
        // Read before onIntroCompleted, which clears the shared flag; read afterwards it would
        // always be false and the scanner would never open.
        val isFirstTime = viewModel.isFirstTime
        viewModel.onIntroCompleted()
        if (isFirstTime) {
            uiNavigator.setNextUI(FastIdScannerActivity::class.java)
                .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
                .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
                .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
                .showNextUI()
        }
        // The intro always finishes; on a first pass the scanner has already been requested above.
        activity.finishAfterTransition()
    }
}
