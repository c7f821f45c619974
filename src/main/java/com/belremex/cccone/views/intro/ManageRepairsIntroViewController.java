/*
 * Controls the last intro page. It has no setup work in run, and all of its behaviour happens on
 * activation and deactivation. On activation it starts the page's fade, makes sure the login
 * button is visible and triggers the one-shot login button restyle. On deactivation it finishes
 * any fade still running.
 */
package com.belremex.cccone.views.intro;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.ui.android.BaseActivity;

public class ManageRepairsIntroViewController extends ActivityViewController<BaseActivity, ManageRepairsIntroView> {

    private IntroRootViewDelegate viewDelegate;

    public ManageRepairsIntroViewController(
            BaseActivity theActivity,
            ManageRepairsIntroView introView,
            ActivityViewController<?,?> theParentController,
            IntroRootViewDelegate viewDelegate)
    {
        super(theActivity, introView, theParentController);
        setIconResourceId(R.drawable.error_red_on_white);
        this.viewDelegate = viewDelegate;
    }

    @Override
    protected void run() throws Exception {
        // Do nothing
    }

    @Override
    protected void onActivated() {
        super.onActivated();
        this.getView().beginAnimations();
        // ensureLoginControlsVisible runs first so the button is opaque and tagged before the
        // restyle sets its own style.
        viewDelegate.ensureLoginControlsVisible();
        viewDelegate.transformLoginButton();
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        this.getView().endAnimations();
    }
}
