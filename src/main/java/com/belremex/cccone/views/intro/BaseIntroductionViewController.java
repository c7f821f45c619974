/*
 * Declares a shared base for intro screen controllers that pairs a BaseActivity with a
 * SlidingTabView subtype. Its constructors forward unchanged to SlidingTabViewController and
 * differ only in whether a parent view controller and a parent navigation controller are supplied.
 */
package com.belremex.cccone.views.intro;

import com.belremex.cccone.app.ui.SlidingTabView;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.cccone.app.ui.viewControllers.SlidingTabViewController;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.android.INavigationController;

/**
 * Adds no members beyond its constructors; the TView bound limits subclasses to views that extend
 * SlidingTabView.
 */
public abstract class BaseIntroductionViewController<TView extends SlidingTabView>
        extends SlidingTabViewController<BaseActivity, TView> {

    public BaseIntroductionViewController(BaseActivity context, TView view) {
        super(context, view);
    }

    public BaseIntroductionViewController(BaseActivity context, TView view,
                                          ActivityViewController<?, ?> parentViewController) {
        super(context, view, parentViewController);
    }

    public BaseIntroductionViewController(BaseActivity context, TView view,
                                          INavigationController parentNavigationController,
                                          ActivityViewController<?, ?> parentViewController) {
        super(context, view, parentNavigationController, parentViewController);
    }
}
