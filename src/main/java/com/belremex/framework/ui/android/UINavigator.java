package com.belremex.framework.ui.android;

import android.os.Bundle;

/**
 * Moves to the next screen, with optional transition animations and arguments.
 */
public interface UINavigator {
    /**
     * UI animation resources have not been assigned.
     */
    public static final int ANIMATION_UNSET= -1;

    /**
     * Bundle keys under which the enter and exit transitions for later screens are passed along.
     */
    public static final String SUBSQ_ENTER_TRANS_RES = "SUBSQ_ENTER_TRANS_RES";

    public static final String SUBSQ_EXIT_TRANS_RES = "SUBSQ_EXIT_TRANS_RES";

    void showNextUI();
    void showNextUI(Bundle nextUIStateArguments);
    void showNextUI(Integer animationResourceId);

    /**
     * @param animationResourceId
     * @param nextUIStateArguments
     * @throws IllegalArgumentException
     */
    void showNextUI(Integer animationResourceId, Bundle nextUIStateArguments)
            throws IllegalArgumentException;

    void showNextUI(Integer animationResourceId, String nextUIRouting, Integer animationResourceResId);

    /**
     * @param nextUI next UI screen class
     */
    UINavigator setNextUI(Class<?> nextUI);

    /**
     * @param animationResourceId - next UI
     */
    UINavigator setEnterTransitionResourceId(int animationResourceId);

    /**
     * @param animationResourceId of subsequent UI
     */
    UINavigator setExitTransitionResourceId(int animationResourceId);

    /**
     * Supply the enter and exit transition to be used on subsequent activities.
     */
    UINavigator setSubsequentTransitions(int enterTransResourceId, int exitTransResourceId);

    /**
     * listener is invoked to ask for next UI
     * in a next UI sequence
     */
    public abstract UINavigator setUINavigatorListener(UINavigatorListener listener);

}
