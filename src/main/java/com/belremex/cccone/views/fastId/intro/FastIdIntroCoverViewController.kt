/*
 * First intro page: it only supplies the cover layout to the shared page base and adds no
 * behaviour.
 */
package com.belremex.cccone.views.fastId.intro

import com.belremex.cccone.R
import com.belremex.framework.ui.android.BaseActivity

class FastIdIntroCoverViewController(activity: BaseActivity, introViewController: FastIdIntroViewController) :
    FastIdIntroPageViewController(activity, R.layout.fastid_intro_cover, introViewController)
