/*
 * Hosts the intro pager, its sliding tab layout, a page indicator and the login button, and
 * exposes them through getters. On inflation it detaches the tab strip from its parent and gives
 * it full opacity only if the login button is already visible. As a GetStartedView.Delegate, it
 * fades the login button and page indicator from transparent to opaque, once per view.
 */
package com.belremex.cccone.views.intro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.SlidingTabView;
import com.belremex.cccone.databinding.IntroViewBinding;
import com.belremex.framework.ui.widget.PulsatingPageIndicatorView;
import com.belremex.framework.ui.widget.SlidingTabLayout;
import com.belremex.framework.ui.widget.SlidingTabStrip;

public class IntroView extends SlidingTabView implements GetStartedView.Delegate {

    private IntroViewBinding binding;
    public static final int ICON_DIAMETER_DP = 6;
    public static final int ICON_PADDING_DP = 10;
    /**
     * Color resource ids handed to the page indicator by setupIcons.
     */
    int pulsateColor = R.color.primaryBlue;
    int selectedColor = R.color.midGrey;
    int unselectedColor = R.color.divider_grey;
    boolean didAnimationsRun;
    ValueAnimator loginAnimator;
    public static final int LOGIN_ALPHA_ANIMATION_DURATION_MS = 750;
    public static final float LOGIN_TRANSFORM_EXTRA_BOTTOM_MARGIN_DP = .5f;

    {
        didAnimationsRun = false;
    }

    public IntroView(Context context) {
        super(context);
    }

    public IntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        binding = IntroViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        SlidingTabStrip tabStrip = binding.slidingTabLayout.getTabStrip();

        // remove tab strip from this layout
        ViewGroup stripParent = (ViewGroup) tabStrip.getParent();
        stripParent.removeView(tabStrip);

        // Reads the alpha the inflated layout gives the login button, so the strip starts opaque
        // only when the layout shows the button.
        boolean loginVisible = (binding.loginBtn.getAlpha() > 0f);

        // the tab strip is only shown once the login button is visible
        tabStrip.setAlpha(loginVisible ? 1f : 0f);
    }

    public void setupIcons(int resourceId) {
        // Diameter and padding are passed as the dp constants above; the three colors are resource
        // ids, not color values.
        binding.pageIndicatorView.setupIcons(resourceId,
                ICON_DIAMETER_DP,                               // diameter
                ICON_PADDING_DP,                            // padding
                selectedColor,
                unselectedColor,
                pulsateColor
        );
    }

    /**
     * Alpha {0.0,1.0} -where 0=transparent and 1=visible; this method makes login button visible
     */
    @Override
    public void initialAnimationsDone() {
        // The fade runs at most once, so repeated notifications have no effect.
        if (!didAnimationsRun) {
            didAnimationsRun = true;
            final float loginFromZeroToOne = 0f;
            final float loginFromNegOneToZero = 1f;
            loginAnimator =
                    ValueAnimator.ofFloat(loginFromZeroToOne, loginFromNegOneToZero);
            loginAnimator.setDuration(LOGIN_ALPHA_ANIMATION_DURATION_MS);
            // Both views share one animated value, so the button and page indicator reach full
            // opacity together after 750 milliseconds.
            loginAnimator.addUpdateListener(animation -> {
                float alphaValue = (Float) (animation.getAnimatedValue());
                binding.loginBtn.setAlpha(alphaValue);
                binding.pageIndicatorView.setAlpha(alphaValue);
            });
            loginAnimator.start();
        }
    }

    @Override
    public SlidingTabLayout getSlidingTabLayout() {
        return binding.slidingTabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }
    public Button getLoginBtn() { return binding.loginBtn; }
    public PulsatingPageIndicatorView getPageIndicatorView(){ return binding.pageIndicatorView; }
}
