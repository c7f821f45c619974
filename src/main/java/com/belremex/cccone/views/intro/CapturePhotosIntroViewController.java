/*
 * Drives the capture photos intro page as a child of a parent view controller. Activation starts
 * the page's slide-in and asks the root delegate to make the login controls visible. Deactivation
 * ends any animation still running, which leaves the images at their resting positions.
 */
package com.belremex.cccone.views.intro;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.ui.android.BaseActivity;

public class CapturePhotosIntroViewController extends ActivityViewController<BaseActivity, CapturePhotosIntroView> {
    private IntroRootViewDelegate viewDelegate;

    public CapturePhotosIntroViewController(BaseActivity context, CapturePhotosIntroView view,
                                            ActivityViewController<?, ?> parentViewController,
                                            IntroRootViewDelegate viewDelegate) {
        super(context, view, parentViewController);

        this.setIconResourceId(R.drawable.error_red_on_white);
        this.viewDelegate = viewDelegate;
    }

    /**
     * Nothing happens on run; all behaviour is tied to activation and deactivation.
     */
    @Override
    protected void run() throws Exception {
    }

    @Override
    protected void onActivated() {
        super.onActivated();
        view.beginAnimations();

        viewDelegate.ensureLoginControlsVisible();
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        view.endAnimations();
    }
}
