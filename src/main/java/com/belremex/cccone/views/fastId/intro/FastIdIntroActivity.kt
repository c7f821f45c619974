/*
 * Builds FastIdIntroView as the screen's content and runs FastIdIntroViewController against it
 * with any saved state. It then registers the controller with the activity's disposables.
 */
package com.belremex.cccone.views.fastId.intro

import android.os.Bundle
import com.belremex.cccone.app.BaseRFActivity

/**
 * Shows the Fast ID intro pages.
 */
class FastIdIntroActivity : BaseRFActivity() {

    private lateinit var introViewController: FastIdIntroViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val introView = FastIdIntroView(this)
        setContentView(introView)

        introViewController = FastIdIntroViewController(this, introView)
        introViewController.execute(savedInstanceState)
        addDisposable(introViewController)
    }
}
