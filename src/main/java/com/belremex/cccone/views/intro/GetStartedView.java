/*
 * Shows the get started intro page: a brand image slides up from below the screen, a welcome image
 * and label then fade in, and finally a Delegate is told the sequence is done. The brand image's
 * own layout change listener replaces the base class global layout listener and calls
 * configureAnimations. The didViewConfigure and animationsBeginRequested flags let a
 * beginAnimations call arriving before or after that first layout result in one run.
 */
package com.belremex.cccone.views.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belremex.cccone.databinding.IntroGetStartedBinding;
import com.belremex.framework.core.android.tools.AnimationUtil;
import com.belremex.framework.core.android.tools.ScreenUtil;

public class GetStartedView extends BaseIntroView {

    /**
     * Called when the welcome fade-in ends; GetStartedIntroViewController implements it and
     * forwards the call to the root delegate.
     */
    public interface Delegate{
        void initialAnimationsDone();
    }

    private IntroGetStartedBinding binding;
    ValueAnimator brandImageAnimator;
    ValueAnimator welcomeAnimator;
    int brandImageTranslateDistance;
    float brandImageInitialY;
    Delegate delegate;

    public GetStartedView(Context context) {
        super(context);
    }

    public GetStartedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    {
        // Runs after the base constructor and init have finished, so it must not touch binding or
        // delegate; these values are only read after layout.
        brandImageTranslateDistance = 0;
        brandImageInitialY = 0f;
    }

    public ImageView getBrandImage() {
        return binding.brandImage;
    }
    public ImageView getWelcomeImage() {
        return binding.welcomeImage;
    }
    public TextView getGetStartedLabel() {
        return binding.getStartedLabel;
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        // Set before super.init so the base class skips its global layout listener; the base class
        // initializer has already set it to true by this point.
        this.addGlobalLayoutListener = false;
        super.init(attrs, defStyle);


        binding = IntroGetStartedBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // The brand image's own layout change listener drives the animation setup here,
        // instead of the global layout listener of the base class.
        binding.brandImage.addOnLayoutChangeListener(new OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // This block is run at the end of layout where the view's dimensions
                // have been calculated. Animation configuration and beginning is
                // performed here.
                configureAnimations();
                // A beginAnimations call made before this first layout only set the flag, so it is
                // replayed here now that the resting Y is known.
                if (animationsBeginRequested) {
                    beginAnimations();
                }

                // Remove this listener to prevent it from being called again.
                binding.brandImage.removeOnLayoutChangeListener(this);
            }
        });
    }

    @Override
    protected void configureAnimations() {
        if (!didViewConfigure) {
            // Captured as the slide target; the welcome image and label are then hidden so the
            // later fade starts from fully transparent.
            brandImageInitialY = binding.brandImage.getY();

            binding.welcomeImage.setImageAlpha(0);
            binding.getStartedLabel.setAlpha(0f);

            didViewConfigure = true;
        }
    }

    /**
     * Begins the animations for the brand image and welcome image/message.
     */
    @Override
    protected void beginAnimations() {
        // Not configured yet means the request is remembered for the layout listener; already run
        // means the sequence plays at most once per view.
        if (!didViewConfigure || didAnimationsRun) {
            animationsBeginRequested = true;
            return;
        }

        didAnimationsRun = true;
        animationsBeginRequested = false;

        // Computed at start time; for example, a 1920 pixel screen and a 300 pixel brand image put
        // the start at Y 2220, below the visible area.
        brandImageTranslateDistance =
                ScreenUtil.getScreenSize(getContext()).getHeight() + binding.brandImage.getMeasuredHeight();

        // setup brandImage for animation
        binding.brandImage.setY(brandImageTranslateDistance);

        brandImageAnimator = ValueAnimator.ofFloat(brandImageTranslateDistance, brandImageInitialY);
        brandImageAnimator.setDuration(1750);

        // slide the brand image up from below the screen to brandImageInitialY
        brandImageAnimator.addUpdateListener(animation ->
                binding.brandImage.setY((Float) (animation.getAnimatedValue()))
        );

        // The fade is built only when the slide ends, so the delegate is called 1750 plus 750
        // milliseconds after the start.
        brandImageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final float welcomeAnimatorValueFromZeroToOne = 0f;
                final float welcomeAnimatorValueToOne = 1f;

                welcomeAnimator = ValueAnimator.ofFloat(welcomeAnimatorValueFromZeroToOne,
                        welcomeAnimatorValueToOne);
                welcomeAnimator.setDuration(750);
                welcomeAnimator.addUpdateListener(updatedAnimator -> {
                    float alpha = (Float) updatedAnimator.getAnimatedValue();
                    binding.getStartedLabel.setAlpha(alpha);
                    binding.welcomeImage.setImageAlpha(AnimationUtil.viewAlphaToImageAlpha(alpha));
                });
                welcomeAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (null != delegate) {
                            delegate.initialAnimationsDone();
                        }
                    }
                });
                welcomeAnimator.start();
            }
        });

        brandImageAnimator.start();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Ending the brand animator fires its end listener, which builds and starts the welcome fade.
     */
    public void endAnimations() {
        if (null != brandImageAnimator
                && brandImageAnimator.isStarted()
                && brandImageAnimator.isRunning()) {
            brandImageAnimator.end();
        }
        if (null != welcomeAnimator
                && welcomeAnimator.isStarted()
                && welcomeAnimator.isRunning()) {
            welcomeAnimator.end();
        }
    }
}
