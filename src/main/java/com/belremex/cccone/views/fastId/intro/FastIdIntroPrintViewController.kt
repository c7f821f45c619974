/*
 * Second intro page: it only supplies the print layout to the shared page base and adds no
 * behaviour.
 */
package com.belremex.cccone.views.fastId.intro

import com.belremex.cccone.R
import com.belremex.framework.ui.android.BaseActivity

class FastIdIntroPrintViewController(activity: BaseActivity, introViewController: FastIdIntroViewController) :
    FastIdIntroPageViewController(activity, R.layout.fastid_intro_print, introViewController)
