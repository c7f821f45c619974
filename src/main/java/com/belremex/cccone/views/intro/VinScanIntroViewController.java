/*
 * Controls the VIN scan intro page. On activation it starts the page's slide-in and makes sure the
 * login button is visible, but it does not restyle the button. On deactivation it finishes any
 * slide still running, and run does nothing.
 */
package com.belremex.cccone.views.intro;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.ui.android.BaseActivity;

public class VinScanIntroViewController extends ActivityViewController<BaseActivity, VinScanIntroView> {

    private IntroRootViewDelegate viewDelegate;

    public VinScanIntroViewController(
            BaseActivity theActivity,
            VinScanIntroView introView,
            ActivityViewController<?, ?> theParentController,
            IntroRootViewDelegate viewDelegate) {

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
        viewDelegate.ensureLoginControlsVisible();
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        this.getView().endAnimations();
    }
}
