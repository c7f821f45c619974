/*
 * Runs the introduction screen as a parent controller over four page controllers and keeps the
 * login button state that those pages share. run builds the pages in a fixed order, tells the view
 * how many indicator icons to draw, and sends login taps to the delegate. Each pager selection
 * deactivates the previous page, executes the new one and moves the indicator. Pages reach the
 * login button through the IntroRootViewDelegate methods here. Whether the button has been shown
 * is kept as a sentinel tag on the button itself, while the one-shot restyle is tracked by
 * loginButtonTransformed.
 */
package com.belremex.cccone.views.intro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController;
import com.belremex.framework.core.android.tools.ScreenUtil;
import com.belremex.framework.core.common.imaging.ColorUtil;
import com.belremex.framework.ui.android.BaseActivity;
import com.belremex.framework.ui.widget.ViewPagerEx;

/**
 * Drives the introduction pages and the shared login button.
 */
public final class IntroductionViewController extends BaseIntroductionViewController<IntroView> implements IntroRootViewDelegate
{
    /**
     * Package-private so the page views in this package can use the same durations, for example
     * ManageRepairsIntroView for its fade and VinScanIntroView for its slide.
     */
    static final int IMAGE_ALPHA_ANIMATION_DURATION_MS = 1750;
    static final int PHOTO_PHONE_ANIMATION_DURATION_MS = 1500;

    static final int VIEW_ALPHA_SHORT_ANIMATION_DURATION_MS = 750;

    /**
     * Private sentinel stored as the login button's view tag and compared by identity in
     * loginButtonHasDisplayed, so no other tag value can match it.
     */
    private static final Object LOGIN_VISIBLE_TAG = new Object();

    /**
     * These four values are resolved once in the constructor and used only when
     * transformLoginButton restyles the button.
     */
    private final int primaryBlueColor;
    private final String colorWhiteStr;
    private final int depth3Pixels;
    private final int extraBottomPaddingPx;

    private boolean loginButtonTransformed = false;
    protected IIntroductionDelegate delegate;

    public IntroductionViewController(
            BaseActivity theActivity,
            IntroView introView,
            ActivityViewController<?, ?> theParentController,
            IIntroductionDelegate delegate)
    {
        super(theActivity, introView, theParentController);
        this.delegate = delegate;
        this.colorWhiteStr = ColorUtil.colorResToStr(theActivity, android.R.color.white);
        this.depth3Pixels = theActivity.getResources().getDimensionPixelSize(R.dimen.elevationDepth3);
        this.primaryBlueColor = ContextCompat.getColor(theActivity, R.color.primaryBlue);
        // The int cast truncates the converted value, so any fractional pixel is dropped; for
        // example, a result of 1.5 becomes 1.
        this.extraBottomPaddingPx = (int) ScreenUtil.convertDipToPixel(theActivity, 0.5f);

        // enable paging on the view pager
        ((ViewPagerEx)introView.getViewPager()).setPagingEnabled(true);
    }

    public interface IIntroductionDelegate  {
        void onLoginSelected();
    }

    @Override
    protected void run() throws Exception {
        // The pages must exist before any selection, because onPageSelected indexes into
        // viewControllers.
        setupViewControllers();

        // setup listeners and click handlers
        getView().getLoginBtn().setOnClickListener((v-> delegate.onLoginSelected()));
    }

    private void setupViewControllers()
    {
        // The plain Activity is used to build the page views, while the controllers receive the
        // activity field.
        Activity act = getActivity();

        // setup sub-controllers
        addViewController(new GetStartedIntroViewController(activity, new GetStartedView(act), this, this));
        // The order of addition sets the page index: 0 get started, 1 capture photos, 2 VIN scan,
        // 3 manage repairs.
        addViewController(new CapturePhotosIntroViewController(activity, new CapturePhotosIntroView(act), this, this));
        addViewController(new VinScanIntroViewController(activity, new VinScanIntroView(act), this, this));
        addViewController(new ManageRepairsIntroViewController(activity, new ManageRepairsIntroView(act), this, this));

        // This must come after the additions so the icon count matches the number of pages, four
        // here.
        getView().setupIcons(this.viewControllers.size());
    }


    /**
     * Called after the initial run-in animations; forwards to the view
     * unless the login button is already transformed or displayed.
     */
    @Override
    public void initialAnimationsDone() {
        // The view is only told when neither flag is set, so it is not told again after a page has
        // already shown or restyled the button.
        if (!loginButtonTransformed && !loginButtonHasDisplayed()) {
            getView().initialAnimationsDone();
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        // This is null on the first selection, when there is no earlier page to deactivate.
        if(selectedTabViewController != null)
        {
            selectedTabViewController.deactivate();
        }

        // The position is used directly as an index into the list built in setupViewControllers,
        // so it must be in the range 0 to 3.
        selectedTabViewController = (ActivityViewController<?, ? extends View>) this.viewControllers.get(position);
        selectedTabViewController.execute(this.savedInstanceState);

        // update the page indicator dots:
        getView().getPageIndicatorView().setSelectedIcon(position);
    }


    /**
     * Ensures that the login button is visible
     */
    @Override
    public void ensureLoginControlsVisible() {
        // Nothing changes if the button is already fully opaque, and in that case no tag is set
        // here either.
        if (getView().getLoginBtn().getAlpha() < 1.0f) {
            getView().getLoginBtn().setTag(LOGIN_VISIBLE_TAG);
            getView().getLoginBtn().setAlpha(1.0f);
            getView().getPageIndicatorView().setAlpha(1.0f);
        }
    }

    /**
     * Transformation for the login button
     */
    @Override
    public void transformLoginButton() {
        // This runs only once. The flag is set before the drawable lookup, so if the drawable is
        // null the restyle is never tried again.
        if(!loginButtonTransformed) {
            loginButtonTransformed = true;
            Drawable drawable = ContextCompat.getDrawable(activity, com.belremex.framework.ui.R.drawable.material_btn_primary_bg);
            if (drawable != null) {
                // mutate gives this drawable its own state, so later changes to it do not affect
                // other users of the same resource.
                drawable.mutate();

                Button loginBtn = getView().getLoginBtn();

                loginBtn.setBackgroundColor(primaryBlueColor);
                loginBtn.setBackground(drawable);
                loginBtn.setElevation(depth3Pixels);
                loginBtn.setTextColor(Color.parseColor(colorWhiteStr));
                loginBtn.setAlpha(1.0f);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) loginBtn.getLayoutParams();
                // The margin is added to the current value, and the one-shot guard keeps it from
                // being added more than once.
                params.bottomMargin+=extraBottomPaddingPx;
                loginBtn.setLayoutParams(params);

                // Tagging here makes loginButtonHasDisplayed report true even if
                // ensureLoginControlsVisible never set the tag.
                loginBtn.setTag(LOGIN_VISIBLE_TAG);

                loginBtn.invalidate();
                getView().invalidate();
            }
        }
    }

    /**
     * Gets whether the login button has been made visible
     */
    @Override
    public boolean loginButtonHasDisplayed() {
        return (getView().getLoginBtn().getTag() == LOGIN_VISIBLE_TAG);
    }
}
