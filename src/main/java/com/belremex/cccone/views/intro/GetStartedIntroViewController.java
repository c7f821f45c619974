/*
 * Drives the get started intro page and registers itself as that view's delegate. When the view's
 * fade-in finishes, it forwards the notice to the root delegate. On activation it starts the
 * animations only if the login button has not been shown yet.
 */
package com.belremex.cccone.views.intro;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.ui.android.BaseActivity;

public class GetStartedIntroViewController
        extends ActivityViewController<BaseActivity, GetStartedView>
        implements GetStartedView.Delegate{

    private IntroRootViewDelegate viewDelegate;

    public GetStartedIntroViewController(
            BaseActivity context,
            GetStartedView view,
            ActivityViewController<?, ?> parentViewController,
            IntroRootViewDelegate viewDelegate
    ){
        super(context, view, parentViewController);
        // Registered in the constructor, before any activation, so the view can always report the
        // end of its fade-in.
        view.setDelegate(this);
        this.setIconResourceId(R.drawable.error_red_on_white);
        this.viewDelegate = viewDelegate;
    }

    @Override
    protected void run() throws Exception {
    }

    @Override
    protected void onActivated() {
        super.onActivated();

        // only play the intro animations while the login button has not been shown yet
        if (!viewDelegate.loginButtonHasDisplayed()) {
            view.beginAnimations();
        }
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        view.endAnimations();
    }

    @Override
    public void initialAnimationsDone() {
        viewDelegate.initialAnimationsDone();
    }
}
