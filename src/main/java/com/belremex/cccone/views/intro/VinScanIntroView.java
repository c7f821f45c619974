/*
 * Slides the phone image and the VIN scan photo up from below the screen to their laid-out
 * positions. configureAnimations runs once, after layout. It records each image's laid-out Y,
 * computes an offscreen distance and moves both images there. beginAnimations then animates both
 * images back over PHOTO_PHONE_ANIMATION_DURATION_MS, under the same one-run and
 * must-be-configured rules as the other pages. endAnimations finishes each animation that is still
 * running.
 */
package com.belremex.cccone.views.intro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.belremex.cccone.databinding.IntroVinScanBinding;

public class VinScanIntroView extends BaseIntroView {
    private IntroVinScanBinding binding;

    private ValueAnimator photoPhoneAnimator;
    private ValueAnimator photoPhoneVinScanAnimator;
    private float photoPhoneInitialY = 0f;
    private float photoPhoneVinScanInitialY = 0f;
    private int photoPhoneTranslateDistance;
    private int photoPhoneVinScanTranslateDistance;

    public VinScanIntroView(Context context) {
        super(context);
    }

    public VinScanIntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        binding = IntroVinScanBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
    }

    @Override
    public void configureAnimations() {
        if (!didViewConfigure) {
            // After initial layout, we can now figure out the positions for our layout elements:
            photoPhoneInitialY = binding.vinScanPhotoPhone.getY();
            photoPhoneVinScanInitialY = binding.vinScanPhotoImage.getY();
            // Both distances equal the screen height plus the phone's measured height. For
            // example, a screen height of 1920 and a phone height of 600 give 2520, which puts the
            // top of each image below the bottom edge.
            photoPhoneVinScanTranslateDistance = photoPhoneTranslateDistance = screenSize.getHeight() + binding.vinScanPhotoPhone.getMeasuredHeight();
            // prep animations by moving the images offscreen:
            this.beginPreAnimations();
            didViewConfigure = true;
        }
    }

    /**
     * This sets absolute Y values, not offsets, so the images start at the computed distance
     * whatever their laid-out positions were.
     */
    public void beginPreAnimations() {
        // Initially offscreen:
        binding.vinScanPhotoPhone.setY(photoPhoneTranslateDistance);
        binding.vinScanPhotoImage.setY(photoPhoneVinScanTranslateDistance);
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

        // Each animator runs from the offscreen Y back to the laid-out Y recorded in
        // configureAnimations, and its listener casts each frame's animated value to float for
        // setY.
        photoPhoneAnimator = ValueAnimator.ofFloat(photoPhoneTranslateDistance, photoPhoneInitialY);
        photoPhoneVinScanAnimator = ValueAnimator.ofFloat(photoPhoneVinScanTranslateDistance, photoPhoneVinScanInitialY);
        photoPhoneAnimator.setDuration(IntroductionViewController.PHOTO_PHONE_ANIMATION_DURATION_MS);
        photoPhoneVinScanAnimator.setDuration(IntroductionViewController.PHOTO_PHONE_ANIMATION_DURATION_MS);

        photoPhoneAnimator.addUpdateListener(
                valueAnimator -> binding.vinScanPhotoPhone.setY((float) valueAnimator.getAnimatedValue())
        );
        photoPhoneVinScanAnimator.addUpdateListener(
                valueAnimator -> binding.vinScanPhotoImage.setY((float) valueAnimator.getAnimatedValue())
        );

        // Both animators start back to back with the same duration, so the two images move
        // together.
        photoPhoneAnimator.start();
        photoPhoneVinScanAnimator.start();
    }

    /**
     * Each animator is checked on its own, so one that never started or has already finished is
     * skipped.
     */
    public void endAnimations() {
        if (photoPhoneAnimator != null
                && photoPhoneAnimator.isStarted()
                && photoPhoneAnimator.isRunning()) {

            photoPhoneAnimator.end();
        }

        if (photoPhoneVinScanAnimator != null
                && photoPhoneVinScanAnimator.isStarted()
                && photoPhoneVinScanAnimator.isRunning()) {

            photoPhoneVinScanAnimator.end();
        }
    }
}
