/*
 * The only intro page with a control: its Get Started button calls
 * FastIdIntroViewController.onGetStarted.
 */
package com.belremex.cccone.views.fastId.intro

import android.view.ViewGroup
import com.belremex.cccone.R
import com.belremex.cccone.databinding.FastidIntroScanBinding
import com.belremex.framework.ui.android.BaseActivity

/**
 * Last intro page: shows how to scan and ends the intro.
 */
class FastIdIntroScanViewController(activity: BaseActivity, introViewController: FastIdIntroViewController) :
    FastIdIntroPageViewController(activity, R.layout.fastid_intro_scan, introViewController) {

    /**
     * The binding is used only to reach the button and is not kept; the click forwards to the
     * intro controller, which decides whether to open the scanner.
     */
    override fun run() {
        // The page's view is the frame its layout was inflated into: bind the layout's root.
        FastidIntroScanBinding.bind((view as ViewGroup).getChildAt(0)).btnGetStarted.setOnClickListener { introViewController.onGetStarted() }
    }
}
