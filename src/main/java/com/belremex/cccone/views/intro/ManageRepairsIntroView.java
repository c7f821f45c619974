/*
 * Fades in the auto sparkle image on the manage repairs page. configureAnimations hides the image
 * once, and beginAnimations then runs a single fade over IMAGE_ALPHA_ANIMATION_DURATION_MS. A call
 * that comes before configuration, or after the fade has already run, only records the request.
 * endAnimations jumps a running fade to its final value.
 */
package com.belremex.cccone.views.intro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.belremex.cccone.databinding.IntroManageRepairsBinding;

public class ManageRepairsIntroView extends BaseIntroView {
    private ValueAnimator autoSparkleImageAnimator;
    private IntroManageRepairsBinding binding;

    public ManageRepairsIntroView(Context context) {
        super(context);
    }

    public ManageRepairsIntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        binding = IntroManageRepairsBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
    }

    @Override
    public void configureAnimations() {
        if (!didViewConfigure) {
            // pre-initialize the auto sparkle image to not display (will fade in during animations)
            binding.manageRepairsAutoSparkle.setImageAlpha(0);
            didViewConfigure = true;
        }
    }

    @Override
    public void beginAnimations() {
        if (!didViewConfigure || didAnimationsRun) {
            // not configured yet or already run - just record the request:
            animationsBeginRequested = true;
            return;
        }

        didAnimationsRun = true;
        animationsBeginRequested = false;

        // The range 0 to 255 matches the int range of setImageAlpha. intValue truncates each
        // frame's value, so 127.8 becomes 127.
        autoSparkleImageAnimator = ValueAnimator.ofFloat(0, 255);
        autoSparkleImageAnimator.setDuration(IntroductionViewController.IMAGE_ALPHA_ANIMATION_DURATION_MS);
        autoSparkleImageAnimator.addUpdateListener(
                valueAnimator -> binding
                        .manageRepairsAutoSparkle
                        .setImageAlpha(((Float) valueAnimator.getAnimatedValue()).intValue())
                );
        autoSparkleImageAnimator.start();
    }

    public void endAnimations() {
        // The animator is null until the first fade starts, so calling this before then does
        // nothing.
        if (autoSparkleImageAnimator != null
            && autoSparkleImageAnimator.isStarted()
            && autoSparkleImageAnimator.isRunning()) {

            // end() moves the animator to its final value of 255 and calls the listener, so the
            // image is left fully opaque, not partly faded.
            autoSparkleImageAnimator.end();
        }
    }
}
