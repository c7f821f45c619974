package com.belremex.cccone.views.intro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belremex.framework.core.android.tools.ScreenUtil;
import com.belremex.framework.core.common.objectmodel.Size;

/**
 * Base for intro pages whose animations need measured dimensions: configureAnimations runs after
 * layout, and beginAnimations runs only after configuration, or is deferred through
 * animationsBeginRequested.
 */
public abstract class BaseIntroView extends ConstraintLayout {

    // Set once the animations have been started; they are only started once.
    boolean didAnimationsRun;

    // Stores and indicates whether view configurations (such as layout measures) have
    // been successfully completed. This should happen no more than once at initialization
    // regardless of the UIThread activity that follows.
    boolean didViewConfigure;
    // Indicates whether or not animations must contain an extra start from configuration
    // step to direct animation start (beginAnimations).
    boolean animationsBeginRequested;
    // Subclasses set this to false before calling super.init to drive the configuration
    // step from their own layout listener instead of the global layout listener.
    boolean addGlobalLayoutListener;
    {
        didAnimationsRun = false;
        didViewConfigure = false;
        animationsBeginRequested = false;
        addGlobalLayoutListener = true;
    }

    protected final Size screenSize;

    public BaseIntroView(Context context) {
        super(context);
        // Screen height is used by subclasses to place views below the visible area before sliding
        // them in.
        screenSize = ScreenUtil.getScreenSize(context);
        init(null, 0);
    }

    public BaseIntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenSize = ScreenUtil.getScreenSize(context);
        // attrs and defStyle are not forwarded, so init always receives null and 0.
        init(null, 0);
    }

    protected void init(AttributeSet attrs, int defStyle) {

        // Animations can currently only start once the associated view's dimensions are
        // properly configured. This can happen at different times for each view, so an
        // opportunity presents itself to use the layout listener to guide animation
        // start.
        if (addGlobalLayoutListener) {
            // The listener runs once; a begin request made before layout is replayed here, after
            // configuration.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This block is run at the end of layout where the view's dimensions
                    // have been calculated. Animation configuration is performed here,
                    // while animation beginning is optional.
                    configureAnimations();
                    if (animationsBeginRequested) {
                        beginAnimations();
                    }

                    // Remove this listener to prevent it from being called again.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    // needs to have a successful flow where configureAnimations completed before called
    protected abstract void beginAnimations();
    protected abstract void configureAnimations();
}
