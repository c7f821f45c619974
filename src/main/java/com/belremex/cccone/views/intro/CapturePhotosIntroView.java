/*
 * Shows the capture photos intro page, where a phone image and a dented car image slide up from
 * below the screen into their laid-out positions. The base class layout listener calls
 * configureAnimations once dimensions are known; that records each image's resting Y and parks
 * both images off screen. beginAnimations then runs two ValueAnimators back to those positions,
 * and endAnimations jumps any running animator to its final value.
 */
package com.belremex.cccone.views.intro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.belremex.cccone.databinding.IntroCapturePhotosBinding;

public class CapturePhotosIntroView extends BaseIntroView {

    public CapturePhotosIntroView(Context context) {
        super(context);
    }
    public CapturePhotosIntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Assigned in init while the base constructor runs, which is before this class's field
     * initializers, so it must keep no initializer or the inflated binding would be overwritten
     * with null.
     */
    private IntroCapturePhotosBinding binding;
    private float photoPhoneInitialY;
    private float photoPhoneDentedCarInitialY;
    private int photoPhoneTranslateDistance;
    private int photoPhoneDentedCarTranslateDistance;
    private ValueAnimator photoPhoneAnimator;
    private ValueAnimator photoPhoneDentedCarAnimator;

    {
        // Runs only after the base constructor and init have finished, so it may reset these Y
        // fields but must not touch binding.
        photoPhoneInitialY = 0f;
        photoPhoneDentedCarInitialY = 0f;
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);

        binding = IntroCapturePhotosBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void configureAnimations() {
        if (!didViewConfigure) {
            didViewConfigure = true;

            photoPhoneInitialY = binding.capturePhotoPhone.getY();
            photoPhoneDentedCarInitialY = binding.capturePhotoDentedCar.getY();

            // start position below the screen, from which both images move back to their **current** location
            photoPhoneTranslateDistance = photoPhoneDentedCarTranslateDistance =
                    screenSize.getHeight() + binding.capturePhotoPhone.getMeasuredHeight();

            // Example: with a screen height of 1920 and a phone measured at 400, both images are
            // moved to Y 2320, fully below the visible area; the car reuses the phone's height for
            // its distance.
            preAnimations();
        }
    }

    public void preAnimations() {
        binding.capturePhotoPhone.setY(photoPhoneTranslateDistance);
        binding.capturePhotoDentedCar.setY(photoPhoneDentedCarTranslateDistance);
    }

    @Override
    public void beginAnimations() {
        // If layout is not configured yet, the request is remembered so the layout listener starts
        // the animations right after configuring; once they have run, later calls only set the
        // flag and return.
        if (!didViewConfigure || didAnimationsRun) {
            animationsBeginRequested = true;
            return;
        }

        didAnimationsRun = true;
        animationsBeginRequested = false;

        photoPhoneAnimator = ValueAnimator.ofFloat(photoPhoneTranslateDistance, photoPhoneInitialY);
        photoPhoneDentedCarAnimator = ValueAnimator.ofFloat(photoPhoneDentedCarTranslateDistance, photoPhoneDentedCarInitialY);

        photoPhoneAnimator.setDuration(IntroductionViewController.PHOTO_PHONE_ANIMATION_DURATION_MS);
        photoPhoneDentedCarAnimator.setDuration(IntroductionViewController.PHOTO_PHONE_ANIMATION_DURATION_MS);

        // slide the phone up from below the screen to photoPhoneInitialY
        photoPhoneAnimator.addUpdateListener(animation ->
                binding.capturePhotoPhone.setY((Float) (animation.getAnimatedValue()))
        );

        // slide the dented car up from below the screen to photoPhoneDentedCarInitialY
        photoPhoneDentedCarAnimator.addUpdateListener(animation ->
                binding.capturePhotoDentedCar.setY((Float) (animation.getAnimatedValue()))
        );

        photoPhoneAnimator.start();
        photoPhoneDentedCarAnimator.start();
    }

    public void endAnimations() {
        // ValueAnimator.end jumps to the final value, so an interrupted slide leaves the image at
        // its resting Y; animators that were never created are skipped.
        if (null != photoPhoneAnimator
                && photoPhoneAnimator.isStarted()
                && photoPhoneAnimator.isRunning()) {
            photoPhoneAnimator.end();
        }
        if (null != photoPhoneDentedCarAnimator
                && photoPhoneDentedCarAnimator.isStarted()
                && photoPhoneDentedCarAnimator.isRunning()) {
            photoPhoneDentedCarAnimator.end();
        }
    }
}
