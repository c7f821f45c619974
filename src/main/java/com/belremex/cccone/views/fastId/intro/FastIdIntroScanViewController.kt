package com.belremex.cccone.views.fastId.intro

import com.belremex.cccone.R
import com.belremex.cccone.databinding.FastidIntroScanBinding
import com.belremex.framework.ui.android.BaseActivity

/**
 * Last intro page: shows how to scan and ends the intro.
 */
class FastIdIntroScanViewController(activity: BaseActivity, introViewController: FastIdIntroViewController) :
    FastIdIntroPageViewController(activity, R.layout.fastid_intro_scan, introViewController) {

    override fun run() {
        FastidIntroScanBinding.bind(view).btnGetStarted.setOnClickListener { introViewController.onGetStarted() }
    }
}
